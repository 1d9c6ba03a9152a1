package es.gob.velrelor.sir.interService.scheduled.service;

/**
 * Interfaz para dar servicio a los bloqueos producidos sobre los contenidos.
 */
public interface IBloqueoContenidoService {

	/**
	 * Método para bloquear
	 * @param id identificador
	 * @return si se a realizado o no
	 */
	boolean bloquear(Long id);

	/**
	 * Método para desbloquear un identificador
	 * @param id identficador
	 */
	void desbloquear(Long id);


}

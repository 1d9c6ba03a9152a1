package es.gob.velrelor.sir.interService.scheduled.service;

/**
 * Interfaz para dar servicio a los bloqueos producidos sobre los mensajes de control.
 */
public interface IBloqueoMcService {

	/** 
	 * Método para bloquear un elemento
	 * @param id identficador del elemento a bloquear
	 * @return si se ha realizado el bloqueo o no
	 */
	boolean bloquear(Long id);

	/**
	 * Método para desbloquear un elemento
	 * @param id identificador del elemento a desbloquear.
	 */
	void desbloquear(Long id);


}

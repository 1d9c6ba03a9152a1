package es.gob.velrelor.sir.interService.scheduled.service;

import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;

import java.util.List;

/**
 * Interfaz para dar servicicio a los bloqueos realizados sobre los asientos.
 */
public interface IBloqueoAsientoService {

	/**
	 * Método para bloquear
	 * @param id identificador
	 * @return si se ha realizado el bloqueo o no
	 */
	boolean bloquear(Long id);

	/**
	 * Método para desbloquear un elemento
	 * @param id identificador.
	 */
	void desbloquear(Long id);

	/**
	 * Método para obtener todos los asientos bloqueados
	 * @return lista de asientos bloqueados.
	 */
	List<BloqueoAsiento> getAsientosBloqueados();

	/**
	 * Método para desbloquear asientos pendientes de envio
	 * @param id identificador del asiento bloqueado
	 * @return si se ha producido desbloqueo o no
	 */
	boolean desbloquearAsientosPendientesEnvio(Long id);

	/**
	 * Método para realizar el desbloqueo según el tiempo transcurrido
	 * @param id identificador del bloqueo
	 * @return si se va ha realizar el desbloqueo o no
	 */
	boolean compruebaDesbloqueo(Long id);
}

package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de confirmación de recepción.
 */
public interface IConfirmarService {

	/**
	 * Envía al CIR el fichero de confirmación de recepción y borra el asiento.
	 * 
	 * @param confirmarRecibido
	 *            Confirmación de recibido.
	 * @throws InterException
	 */
	void confirmarRecibido(ConfirmarRecibidoBean confirmarRecibido) throws InterException;

}

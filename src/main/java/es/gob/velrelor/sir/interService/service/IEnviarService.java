package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de envío de asientos.
 */
public interface IEnviarService {

	/**
	 * Envía el Asiento a su oficina destinataria. Se genera la firma del
	 * fichero de intercambio.
	 * 
	 * @param asiento
	 *            Asiento finalmente guardado en base de datos.
	 * @return true si se ha podido enviar el asiento false en otro caso.
	 * @throws InterException
	 */
	boolean enviar(final Asiento asiento) throws InterException;

	/**
	 * Genera el asiento y genera ficheros de intercambio válidos.
	 * 
	 * @param asiento
	 *            Objeto java con los datos del asiento.
	 * @throws InterException
	 */
	void enviar(final AsientoBean asiento) throws InterException;

	/**
	 * Valida el asiento que se pretende enviar. Comprobar errores de tamaño de
	 * documento y de números nulls, etc.
	 * 
	 * @param asiento
	 *            Objeto java con los datos del asiento.
	 * @throws InterException
	 */
	void validar(final AsientoBean asiento) throws InterException;
}

package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.exception.InterException;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de asientos de entrada.
 */
public interface IEntradaService {

	/**
	 * Guarda los datos persistentes del asiento y sus anexos. 
	 * 
	 * @param xmlAsiento
	 *            Asiento en formato xml.
	 * @param firmaDeFichero
	 *            Firma digital del asiento.
	 * @throws InterException
	 */
	void recibirAsiento(final String xmlAsiento, final String firmaDeFichero) throws InterException;

	/**
	 * Recibe e inserta un nuevo mensaje de control.
	 * 
	 * @param xmlMensajeControl
	 *            Mensaje de control en formato xml.
	 * @param firmaDeFichero
	 *            Firma digital del mensaje de control.
	 * @throws InterException
	 */
	void recibirMensajeControl(final String xmlMensajeControl, final String firmaDeFichero) throws InterException;
}

/*
 * A checked exception that wraps the cause of a CSV Productor client error together with a
 * message.
 */
package es.gob.velrelor.sir.client.csvProductor.exception;

/** Error del cliente CSV Productor. */
public class CsvProductorException extends Exception {

	private static final long serialVersionUID = 1L;

	public CsvProductorException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

package es.gob.velrelor.sir.interService.interSincroDIR3.exception;

/**
 * Error de los servicios de datos DIR3.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}

package es.gob.velrelor.sir.gestionEni.exception;

/** Error al generar o leer un documento ENI. */
public class EniException extends Exception {

	private static final long serialVersionUID = 1L;

	public EniException(String mensaje) {
		super(mensaje);
	}

	public EniException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

package es.gob.velrelor.sir.sirCommons.exception;

/** Error al conectar con un servicio externo. */
public class ConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConnectionException(String mensaje) {
		super(mensaje);
	}

	public ConnectionException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

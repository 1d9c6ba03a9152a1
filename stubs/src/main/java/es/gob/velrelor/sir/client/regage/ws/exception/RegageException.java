// Stand-in for the RegAge registry client library: error answered by the registry.
package es.gob.velrelor.sir.client.regage.ws.exception;

public class RegageException extends Exception {

	private static final long serialVersionUID = 1L;

	public RegageException(String mensaje) {
		super(mensaje);
	}

	public RegageException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

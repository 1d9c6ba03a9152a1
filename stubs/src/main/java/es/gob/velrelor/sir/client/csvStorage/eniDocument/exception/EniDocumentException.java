// Stand-in for the CSV document store client library: error building an ENI document of the store.
package es.gob.velrelor.sir.client.csvStorage.eniDocument.exception;

public class EniDocumentException extends Exception {

	private static final long serialVersionUID = 1L;

	public EniDocumentException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

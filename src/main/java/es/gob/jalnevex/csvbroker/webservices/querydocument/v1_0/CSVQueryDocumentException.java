/*
 * A checked exception that JAX-WS maps to a SOAP fault named CSVQueryDocumentException, carrying
 * only a message.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0;

import javax.xml.ws.WebFault;

/** Fallo del servicio de consulta de documentos. */
@WebFault(name = "CSVQueryDocumentException", targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0")
public class CSVQueryDocumentException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The message becomes the fault text.
	 */
	public CSVQueryDocumentException(String mensaje) {
		super(mensaje);
	}
}

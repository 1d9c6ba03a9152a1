/*
 * Holds the single result of a document query, a DocumentoMtomResponse, which JAXB reads and
 * writes as the root element CSVQueryDocumentMtomSecurityResponse in this package's namespace.
 * Field access means JAXB binds the protected field directly, and the accessors serve Java
 * callers.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1;

import es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Respuesta de la consulta: el documento pedido (contenido MTOM). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "documentoMtomResponse" })
@XmlRootElement(name = "CSVQueryDocumentMtomSecurityResponse")
public class CSVQueryDocumentMtomSecurityResponse {

	protected DocumentoMtomResponse documentoMtomResponse;

	public DocumentoMtomResponse getDocumentoMtomResponse() {
		return documentoMtomResponse;
	}

	public void setDocumentoMtomResponse(DocumentoMtomResponse value) {
		this.documentoMtomResponse = value;
	}
}

/*
 * Carries the three inputs of a document query: the CSV code, a dir3 value and the DocumentoEni
 * flag. JAXB binds them to the queryDocumentSecurityRequest type, with the child elements in that
 * fixed order.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Petición de consulta de un documento por CSV. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queryDocumentSecurityRequest", propOrder = { "csv", "dir3", "documentoEni" })
public class QueryDocumentSecurityRequest {

	// With field access, JAXB maps these fields directly and not the getters.
	protected String csv;
	protected String dir3;
	protected DocumentoEni documentoEni;

	public String getCsv() {
		return csv;
	}

	public void setCsv(String value) {
		this.csv = value;
	}

	public String getDir3() {
		return dir3;
	}

	public void setDir3(String value) {
		this.dir3 = value;
	}

	public DocumentoEni getDocumentoEni() {
		return documentoEni;
	}

	public void setDocumentoEni(DocumentoEni value) {
		this.documentoEni = value;
	}
}

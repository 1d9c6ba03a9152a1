/*
 * Wraps one QueryDocumentSecurityRequest as the root element csvQueryDocumentSecurityWSS in the
 * querydocument v1 namespace. The wrapper travels in that namespace, while the request's own
 * fields stay in the model package's namespace.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.v1;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Envoltorio de la petición de consulta con seguridad WS-Security. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "queryDocumentSecurityRequest" })
@XmlRootElement(name = "csvQueryDocumentSecurityWSS")
public class CsvQueryDocumentSecurityWSS {

	// Marked required, so a schema generated from this class gives the element minOccurs 1.
	@XmlElement(required = true)
	protected QueryDocumentSecurityRequest queryDocumentSecurityRequest;

	public QueryDocumentSecurityRequest getQueryDocumentSecurityRequest() {
		return queryDocumentSecurityRequest;
	}

	public void setQueryDocumentSecurityRequest(QueryDocumentSecurityRequest value) {
		this.queryDocumentSecurityRequest = value;
	}
}

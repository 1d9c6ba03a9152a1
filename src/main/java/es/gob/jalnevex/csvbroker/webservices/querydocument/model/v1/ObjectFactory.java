package es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1;

import javax.xml.bind.annotation.XmlRegistry;

/** Registro JAXB de los tipos del modelo de consulta. */
@XmlRegistry
public class ObjectFactory {

	public CSVQueryDocumentMtomSecurityResponse createCSVQueryDocumentMtomSecurityResponse() {
		return new CSVQueryDocumentMtomSecurityResponse();
	}

	public QueryDocumentSecurityRequest createQueryDocumentSecurityRequest() {
		return new QueryDocumentSecurityRequest();
	}
}

package es.gob.jalnevex.csvbroker.webservices.querydocument.v1;

import javax.xml.bind.annotation.XmlRegistry;

/** Registro JAXB del envoltorio de la petición. */
@XmlRegistry
public class ObjectFactory {

	public CsvQueryDocumentSecurityWSS createCsvQueryDocumentSecurityWSS() {
		return new CsvQueryDocumentSecurityWSS();
	}
}

// Stand-in for the CSV document store web-service types: JAXB registry of the MTOM document model.
package es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public DocumentoMtomResponse createDocumentoMtomResponse() {
		return new DocumentoMtomResponse();
	}

	public ContenidoMtom createContenidoMtom() {
		return new ContenidoMtom();
	}
}

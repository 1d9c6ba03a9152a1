// Stand-in for the CSV document store web-service types: JAXB registry of the document model.
package es.gob.jalnevex.csvstorage.webservices.document.model.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ContenidoInfo createContenidoInfo() {
		return new ContenidoInfo();
	}
}

// Stand-in for the CSV document store web-service types: a document answered over MTOM.
package es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoMtomResponse", propOrder = {"contenido"})
public class DocumentoMtomResponse {

	protected ContenidoMtom contenido;

	public ContenidoMtom getContenido() {
		return contenido;
	}

	public void setContenido(ContenidoMtom contenido) {
		this.contenido = contenido;
	}
}

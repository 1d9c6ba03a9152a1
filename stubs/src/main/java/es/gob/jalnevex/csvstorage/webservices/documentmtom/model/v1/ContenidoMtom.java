// Stand-in for the CSV document store web-service types: binary content sent as an MTOM attachment.
package es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContenidoMtom", propOrder = {"contenido"})
public class ContenidoMtom {

	@XmlMimeType("application/octet-stream")
	protected DataHandler contenido;

	public DataHandler getContenido() {
		return contenido;
	}

	public void setContenido(DataHandler contenido) {
		this.contenido = contenido;
	}
}

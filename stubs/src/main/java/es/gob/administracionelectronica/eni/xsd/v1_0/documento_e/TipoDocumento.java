// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Documento ENI: metadatos, contenido y firmas. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoDocumento", propOrder = { "metadatos", "contenido", "firmas" })
@XmlRootElement(name = "documento")
public class TipoDocumento {

	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos", required = true)
	protected TipoMetadatos metadatos;
	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido")
	protected TipoContenido contenido;
	@XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma")
	protected Firmas firmas;

	public TipoMetadatos getMetadatos() {
		return metadatos;
	}

	public void setMetadatos(TipoMetadatos value) {
		this.metadatos = value;
	}

	public TipoContenido getContenido() {
		return contenido;
	}

	public void setContenido(TipoContenido value) {
		this.contenido = value;
	}

	public Firmas getFirmas() {
		return firmas;
	}

	public void setFirmas(Firmas value) {
		this.firmas = value;
	}
}

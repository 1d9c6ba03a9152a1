// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Estado de elaboración ENI. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoEstadoElaboracion", propOrder = { "valorEstadoElaboracion", "identificadorDocumentoOrigen" })
public class TipoEstadoElaboracion {

	@XmlElement(name = "ValorEstadoElaboracion", required = true)
	protected EnumeracionEstadoElaboracion valorEstadoElaboracion;
	@XmlElement(name = "IdentificadorDocumentoOrigen")
	protected String identificadorDocumentoOrigen;

	public EnumeracionEstadoElaboracion getValorEstadoElaboracion() {
		return valorEstadoElaboracion;
	}

	public void setValorEstadoElaboracion(EnumeracionEstadoElaboracion value) {
		this.valorEstadoElaboracion = value;
	}

	public String getIdentificadorDocumentoOrigen() {
		return identificadorDocumentoOrigen;
	}

	public void setIdentificadorDocumentoOrigen(String value) {
		this.identificadorDocumentoOrigen = value;
	}
}

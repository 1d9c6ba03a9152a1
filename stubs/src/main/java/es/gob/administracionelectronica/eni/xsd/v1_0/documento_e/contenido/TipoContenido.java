// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;

/** Contenido ENI: en binario o como texto XML, con su formato. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoContenido", propOrder = { "valorBinario", "datosXML", "nombreFormato" })
public class TipoContenido {

	@XmlElement(name = "ValorBinario")
	protected byte[] valorBinario;
	@XmlElement(name = "DatosXML")
	protected String datosXML;
	@XmlElement(name = "NombreFormato", required = true)
	protected String nombreFormato;
	@XmlAttribute(name = "Id")
	@XmlID
	protected String id;

	public byte[] getValorBinario() {
		return valorBinario;
	}

	public void setValorBinario(byte[] value) {
		this.valorBinario = value;
	}

	public String getDatosXML() {
		return datosXML;
	}

	public void setDatosXML(String value) {
		this.datosXML = value;
	}

	public String getNombreFormato() {
		return nombreFormato;
	}

	public void setNombreFormato(String value) {
		this.nombreFormato = value;
	}

	// There is no getId in this stub, unlike the schema-generated JAXB class, which has both
	// getter and setter for the Id attribute.
	public void setId(String value) {
		this.id = value;
	}
}

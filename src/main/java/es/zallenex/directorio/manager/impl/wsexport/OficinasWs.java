/*
 * Request for the office download, which JAXB binds straight from its five fields. formatoFichero
 * and tipoConsulta are marshalled even though only setters exist for them.
 */
package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Peticion de la descarga de oficinas; fechaInicio en formato dd/MM/yyyy.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oficinasWs")
public class OficinasWs {

	protected String usuario;
	protected String clave;
	protected FormatoFichero formatoFichero;
	/**
	 * COMPLETO is the only constant of TipoConsultaOF, so this holds either that or null.
	 */
	protected TipoConsultaOF tipoConsulta;
	/**
	 * Kept as text, so nothing here checks that the date parses; whatever string is set is sent as
	 * it stands.
	 */
	protected String fechaInicio;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setFormatoFichero(FormatoFichero formatoFichero) {
		this.formatoFichero = formatoFichero;
	}

	public void setTipoConsulta(TipoConsultaOF tipoConsulta) {
		this.tipoConsulta = tipoConsulta;
	}

	public String getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
}

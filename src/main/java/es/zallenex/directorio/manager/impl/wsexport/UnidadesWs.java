/*
 * Request for the unit download, built by JAXB from its seven fields. Beside the credentials,
 * format and query type, it carries a date range as two strings and an optional Estados list of
 * state codes to filter by.
 */
package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Peticion de la descarga de unidades; fechas en formato dd/MM/yyyy.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unidadesWs")
public class UnidadesWs {

	protected String usuario;
	protected String clave;
	protected FormatoFichero formatoFichero;
	protected TipoConsultaUO tipoConsulta;
	/**
	 * Both dates are plain strings, and nothing here checks that either one parses or that
	 * fechaInicio falls before fechaFin.
	 */
	protected String fechaInicio;
	protected String fechaFin;
	/**
	 * This stays null unless it is set. Estados only creates its item list when getItem() is
	 * called, so a set but untouched Estados marshals no items.
	 */
	protected Estados estados;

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

	public void setTipoConsulta(TipoConsultaUO tipoConsulta) {
		this.tipoConsulta = tipoConsulta;
	}

	public String getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public String getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(String fechaFin) {
		this.fechaFin = fechaFin;
	}

	public Estados getEstados() {
		return estados;
	}

	public void setEstados(Estados estados) {
		this.estados = estados;
	}
}

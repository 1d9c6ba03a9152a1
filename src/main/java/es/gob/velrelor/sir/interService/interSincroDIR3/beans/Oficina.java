/*
 * One office read by JAXB field binding, with its state as an Estado constant and its address as a
 * nested Direccion. Values come only from unmarshalling, since the class exposes getters alone.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Oficina del fichero Oficinas.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Oficina {

	protected String codigo;
	protected String denominacion;
	protected Estado estado;
	/**
	 * nivelAdministracion is a primitive int, so a missing element unmarshals as 0, whereas
	 * tipoOficina is an Integer and stays null when absent.
	 */
	protected int nivelAdministracion;
	protected Integer tipoOficina;
	protected String codUOResponsable;
	protected String codOFIResponsable;
	protected Direccion direccion;

	public String getCodigo() {
		return codigo;
	}

	public String getDenominacion() {
		return denominacion;
	}

	public Estado getEstado() {
		return estado;
	}

	public int getNivelAdministracion() {
		return nivelAdministracion;
	}

	public Integer getTipoOficina() {
		return tipoOficina;
	}

	public String getCodUOResponsable() {
		return codUOResponsable;
	}

	public String getCodOFIResponsable() {
		return codOFIResponsable;
	}

	public Direccion getDireccion() {
		return direccion;
	}
}

/*
 * One organic unit read by JAXB field binding. Each child element fills the field of the same
 * name, estado becomes an Estado constant, esEDP and comparteNif become Indicador constants, and
 * the address is a nested Direccion. Only getters exist, so the values come from unmarshalling.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Unidad organica del fichero Unidades.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Unidad {

	protected String codigo;
	protected String denominacion;
	protected Estado estado;
	/**
	 * A primitive int, so a unit without a nivelAdministracion element reads as 0 rather than
	 * null.
	 */
	protected int nivelAdministracion;
	protected String codTipoUnidad;
	protected String codUnidadSuperior;
	protected String codUnidadRaiz;
	/**
	 * Kept as an Indicador rather than a boolean; Indicador.fromValueToBoolean turns the text S
	 * into true and any other text, null included, into false.
	 */
	protected Indicador esEDP;
	protected String codEDPPrincipal;
	protected Indicador comparteNif;
	protected String nifCif;
	/**
	 * The codAmb fields hold codes as strings, so leading zeros are preserved, and each field is
	 * null when its element is missing.
	 */
	protected String codAmbEntGeografica;
	protected String codAmbPais;
	protected String codAmbComunidad;
	protected String codAmbProvincia;
	protected String codAmbMunicipio;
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

	public String getCodTipoUnidad() {
		return codTipoUnidad;
	}

	public String getCodUnidadSuperior() {
		return codUnidadSuperior;
	}

	public String getCodUnidadRaiz() {
		return codUnidadRaiz;
	}

	public Indicador getEsEDP() {
		return esEDP;
	}

	public String getCodEDPPrincipal() {
		return codEDPPrincipal;
	}

	public Indicador getComparteNif() {
		return comparteNif;
	}

	public String getNifCif() {
		return nifCif;
	}

	public String getCodAmbEntGeografica() {
		return codAmbEntGeografica;
	}

	public String getCodAmbPais() {
		return codAmbPais;
	}

	public String getCodAmbComunidad() {
		return codAmbComunidad;
	}

	public String getCodAmbProvincia() {
		return codAmbProvincia;
	}

	public String getCodAmbMunicipio() {
		return codAmbMunicipio;
	}

	public Direccion getDireccion() {
		return direccion;
	}
}

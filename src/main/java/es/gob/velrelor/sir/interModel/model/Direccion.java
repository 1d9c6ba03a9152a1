/*
 * Mutable postal and electronic contact data for a party: country, province and municipality
 * codes, free-text address, postal code, email, phone, electronic address and a notification
 * channel code. Every field is a nullable object with a plain getter and setter. None of them
 * validates format or consistency between codes.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;

/**
 * Dirección de un interesado o representante (LI_DIRECCION).
 */
public class Direccion implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador de la dirección. */
	protected Long cdDireccion;
	/**
	 * Location is held as three separate codes, so callers must set all of them to describe a
	 * place; nothing here derives one code from another.
	 */
	protected String cdPais;
	protected String cdProvincia;
	protected String cdMunicipio;
	protected String dsDireccion;
	protected String cdPostal;
	protected String dsEmail;
	protected String nuTelefono;
	/**
	 * The electronic address is kept apart from dsEmail, and both may be set at once.
	 */
	protected String dsDireccionElectronica;
	/**
	 * The notification channel is a code string, and no check ties it to which contact fields are
	 * filled.
	 */
	protected String cdCanalNotif;

	public Direccion() {
		super();
	}

	public Long getCdDireccion() {
		return cdDireccion;
	}

	public void setCdDireccion(Long cdDireccion) {
		this.cdDireccion = cdDireccion;
	}

	public String getCdPais() {
		return cdPais;
	}

	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
	}

	public String getCdProvincia() {
		return cdProvincia;
	}

	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

	public String getCdMunicipio() {
		return cdMunicipio;
	}

	public void setCdMunicipio(String cdMunicipio) {
		this.cdMunicipio = cdMunicipio;
	}

	public String getDsDireccion() {
		return dsDireccion;
	}

	public void setDsDireccion(String dsDireccion) {
		this.dsDireccion = dsDireccion;
	}

	public String getCdPostal() {
		return cdPostal;
	}

	public void setCdPostal(String cdPostal) {
		this.cdPostal = cdPostal;
	}

	public String getDsEmail() {
		return dsEmail;
	}

	public void setDsEmail(String dsEmail) {
		this.dsEmail = dsEmail;
	}

	public String getNuTelefono() {
		return nuTelefono;
	}

	public void setNuTelefono(String nuTelefono) {
		this.nuTelefono = nuTelefono;
	}

	public String getDsDireccionElectronica() {
		return dsDireccionElectronica;
	}

	public void setDsDireccionElectronica(String dsDireccionElectronica) {
		this.dsDireccionElectronica = dsDireccionElectronica;
	}

	public String getCdCanalNotif() {
		return cdCanalNotif;
	}

	public void setCdCanalNotif(String cdCanalNotif) {
		this.cdCanalNotif = cdCanalNotif;
	}
}

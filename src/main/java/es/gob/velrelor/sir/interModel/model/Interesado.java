/*
 * Holds one interesado row as a plain serializable bean. Each field is only stored and returned
 * through its getter and setter, with no checks, defaults or conversions. The linked Asiento,
 * Direccion and Representante are held by reference and never copied.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;

/**
 * Interesado de un asiento (LI_INTERESADO), con su dirección y su representante.
 */
public class Interesado implements Serializable {

	/**
	 * Fixed at 1, so changing it makes instances serialized with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/** Identificador del interesado. */
	protected Long cdInteresado;
	/**
	 * Back reference to the owning asiento. Serializing this bean also serializes the Asiento it
	 * points to, so a non-null value must itself be serializable.
	 */
	protected Asiento asiento;
	/**
	 * Direccion and Representante are held the same way: stored by reference, never copied, and
	 * null until a setter is called.
	 */
	protected Direccion direccion;
	protected Representante representante;
	protected String cdTpDocIndentif;
	protected String docIndentif;
	protected String dsRazonSocial;
	protected String dsNombre;
	protected String dsPrApellido;
	protected String dsSgApellido;
	/**
	 * Boxed so it can stay null; unboxing a null tpPersona into a char throws
	 * NullPointerException.
	 */
	protected Character tpPersona;
	protected String dsObservaciones;

	/**
	 * Leaves every field null; callers fill the bean through the setters.
	 */
	public Interesado() {
		super();
	}

	public Long getCdInteresado() {
		return cdInteresado;
	}

	public void setCdInteresado(Long cdInteresado) {
		this.cdInteresado = cdInteresado;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	/**
	 * Returns the stored instance itself, so changes made to it through this getter also change
	 * what this interesado holds.
	 */
	public Direccion getDireccion() {
		return direccion;
	}

	public void setDireccion(Direccion direccion) {
		this.direccion = direccion;
	}

	public Representante getRepresentante() {
		return representante;
	}

	public void setRepresentante(Representante representante) {
		this.representante = representante;
	}

	public String getCdTpDocIndentif() {
		return cdTpDocIndentif;
	}

	public void setCdTpDocIndentif(String cdTpDocIndentif) {
		this.cdTpDocIndentif = cdTpDocIndentif;
	}

	public String getDocIndentif() {
		return docIndentif;
	}

	public void setDocIndentif(String docIndentif) {
		this.docIndentif = docIndentif;
	}

	public String getDsRazonSocial() {
		return dsRazonSocial;
	}

	public void setDsRazonSocial(String dsRazonSocial) {
		this.dsRazonSocial = dsRazonSocial;
	}

	public String getDsNombre() {
		return dsNombre;
	}

	public void setDsNombre(String dsNombre) {
		this.dsNombre = dsNombre;
	}

	public String getDsPrApellido() {
		return dsPrApellido;
	}

	public void setDsPrApellido(String dsPrApellido) {
		this.dsPrApellido = dsPrApellido;
	}

	public String getDsSgApellido() {
		return dsSgApellido;
	}

	public void setDsSgApellido(String dsSgApellido) {
		this.dsSgApellido = dsSgApellido;
	}

	public Character getTpPersona() {
		return tpPersona;
	}

	public void setTpPersona(Character tpPersona) {
		this.tpPersona = tpPersona;
	}

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}
}

/*
 * Contact of an office: it links a CatTipoContacto, the owning OficinasDIR3 and a state to one
 * CDatosContacto string. After construction, the state is the only field that can be changed,
 * through setCatEstadoEntidad.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Contacto de una oficina DIR3.
 */
public class ContactoOfi implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither constructor sets this id, so it stays null unless assigned elsewhere.
	 */
	protected Long NIdContacto;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatTipoContacto catTipoContacto;
	protected OficinasDIR3 oficinasDir3;
	protected String CDatosContacto;

	public ContactoOfi() {
	}

	/**
	 * Takes everything except the id; the office and type references are stored without null
	 * checks.
	 */
	public ContactoOfi(CatEstadoEntidad catEstadoEntidad, CatTipoContacto catTipoContacto, OficinasDIR3 oficinasDir3, String CDatosContacto) {
		this.catEstadoEntidad = catEstadoEntidad;
		this.catTipoContacto = catTipoContacto;
		this.oficinasDir3 = oficinasDir3;
		this.CDatosContacto = CDatosContacto;
	}

	public CatTipoContacto getCatTipoContacto() {
		return catTipoContacto;
	}

	public OficinasDIR3 getOficinasDir3() {
		return oficinasDir3;
	}

	/**
	 * Replaces the state reference while leaving the office, type and data unchanged.
	 */
	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}
}

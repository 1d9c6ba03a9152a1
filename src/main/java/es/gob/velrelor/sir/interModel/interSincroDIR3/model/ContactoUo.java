/*
 * Contact of an organic unit, mirroring ContactoOfi but owned by a UnidadesDIR3 instead of an
 * office. After construction, only the state can be changed.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Contacto de una unidad organica DIR3.
 */
public class ContactoUo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Neither constructor sets this id, so it stays null unless assigned elsewhere.
	 */
	protected Long NIdContacto;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatTipoContacto catTipoContacto;
	protected UnidadesDIR3 unidadesDir3;
	protected String CDatosContacto;

	public ContactoUo() {
	}

	/**
	 * Takes everything except the id; the unit and type references are stored without null checks.
	 */
	public ContactoUo(CatEstadoEntidad catEstadoEntidad, CatTipoContacto catTipoContacto, UnidadesDIR3 unidadesDir3, String CDatosContacto) {
		this.catEstadoEntidad = catEstadoEntidad;
		this.catTipoContacto = catTipoContacto;
		this.unidadesDir3 = unidadesDir3;
		this.CDatosContacto = CDatosContacto;
	}

	public CatTipoContacto getCatTipoContacto() {
		return catTipoContacto;
	}

	public UnidadesDIR3 getUnidadesDir3() {
		return unidadesDir3;
	}

	/**
	 * Replaces the state reference while leaving the unit, type and data unchanged.
	 */
	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}
}

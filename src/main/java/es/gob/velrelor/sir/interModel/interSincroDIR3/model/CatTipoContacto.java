/*
 * Contact-type entry keyed by idTipoContacto. ContactoOfi and ContactoUo expose it through
 * getCatTipoContacto.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de tipos de contacto.
 */
public class CatTipoContacto implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String idTipoContacto;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String descTipoContacto;

	public CatTipoContacto() {
	}

	/**
	 * Plain assignment of key, state and description.
	 */
	public CatTipoContacto(String idTipoContacto, CatEstadoEntidad catEstadoEntidad, String descTipoContacto) {
		this.idTipoContacto = idTipoContacto;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descTipoContacto = descTipoContacto;
	}

	public String getIdTipoContacto() {
		return idTipoContacto;
	}
}

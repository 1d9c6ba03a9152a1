/*
 * Non-organic unit-type entry with an Integer key, idTipoUnidad, a state and a description. The
 * class offers no getters.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de tipos de unidad no organica.
 */
public class CatTipoUnidadNoOrganica implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Integer idTipoUnidad;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String CDescTipo;

	public CatTipoUnidadNoOrganica() {
	}

	/**
	 * Stores key, state and description unchecked.
	 */
	public CatTipoUnidadNoOrganica(Integer idTipoUnidad, CatEstadoEntidad catEstadoEntidad, String CDescTipo) {
		this.idTipoUnidad = idTipoUnidad;
		this.catEstadoEntidad = catEstadoEntidad;
		this.CDescTipo = CDescTipo;
	}
}

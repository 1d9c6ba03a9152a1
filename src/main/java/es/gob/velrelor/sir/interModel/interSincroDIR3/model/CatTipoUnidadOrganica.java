/*
 * Organic unit-type entry whose idTipoUnidad is a String, unlike the Integer field of the same
 * name in CatTipoUnidadNoOrganica.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de tipos de unidad organica.
 */
public class CatTipoUnidadOrganica implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String idTipoUnidad;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String CDescTipo;

	public CatTipoUnidadOrganica() {
	}

	/**
	 * Stores key, state and description unchecked.
	 */
	public CatTipoUnidadOrganica(String idTipoUnidad, CatEstadoEntidad catEstadoEntidad, String CDescTipo) {
		this.idTipoUnidad = idTipoUnidad;
		this.catEstadoEntidad = catEstadoEntidad;
		this.CDescTipo = CDescTipo;
	}

	public String getIdTipoUnidad() {
		return idTipoUnidad;
	}
}

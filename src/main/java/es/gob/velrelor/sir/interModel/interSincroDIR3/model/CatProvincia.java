/*
 * Province entry keyed by cdProvincia, linked upward to a CatComunidadAutonoma and referenced by
 * CatLocalidad.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de provincias.
 */
public class CatProvincia implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdProvincia;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatComunidadAutonoma catComunidadAutonoma;
	protected String dsProvincia;

	public CatProvincia() {
	}

	/**
	 * Nothing here checks that the community or the state is non-null, or that the community's
	 * country is set.
	 */
	public CatProvincia(String cdProvincia, CatEstadoEntidad catEstadoEntidad, CatComunidadAutonoma catComunidadAutonoma, String dsProvincia) {
		this.cdProvincia = cdProvincia;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catComunidadAutonoma = catComunidadAutonoma;
		this.dsProvincia = dsProvincia;
	}

	public String getCdProvincia() {
		return cdProvincia;
	}
}

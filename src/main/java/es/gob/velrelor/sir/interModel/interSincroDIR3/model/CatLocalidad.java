/*
 * Locality entry keyed by the composite CatLocalidadId and linked to a CatProvincia, which
 * completes the chain locality → province → community → country.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de localidades.
 */
public class CatLocalidad implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The province code inside this key and the catProvincia reference are set independently, so
	 * the constructor does not check that they agree.
	 */
	protected CatLocalidadId id;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatProvincia catProvincia;
	protected String dsLocalidad;

	public CatLocalidad() {
	}

	public CatLocalidad(CatLocalidadId id, CatEstadoEntidad catEstadoEntidad, CatProvincia catProvincia, String dsLocalidad) {
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catProvincia = catProvincia;
		this.dsLocalidad = dsLocalidad;
	}

	public CatLocalidadId getId() {
		return id;
	}
}

/*
 * Autonomous-community catalog entry keyed by cdComunidad and linked to its CatPais and to a
 * CatEstadoEntidad. CatProvincia and office addresses point to it.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de comunidades autonomas.
 */
public class CatComunidadAutonoma implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdComunidad;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatPais catPais;
	protected String dsComunidad;

	public CatComunidadAutonoma() {
	}

	/**
	 * Stores all four references as given, with no null or consistency checks.
	 */
	public CatComunidadAutonoma(String cdComunidad, CatEstadoEntidad catEstadoEntidad, CatPais catPais, String dsComunidad) {
		this.cdComunidad = cdComunidad;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catPais = catPais;
		this.dsComunidad = dsComunidad;
	}

	public String getCdComunidad() {
		return cdComunidad;
	}
}

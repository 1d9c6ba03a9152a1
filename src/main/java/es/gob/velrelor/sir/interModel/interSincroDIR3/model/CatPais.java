/*
 * Country catalog entry keyed by cdPais. It is the top of the locality → province → community →
 * country chain.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de paises.
 */
public class CatPais implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdPais;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String dsPais;

	public CatPais() {
	}

	/**
	 * Stores the key, state and name as given.
	 */
	public CatPais(String cdPais, CatEstadoEntidad catEstadoEntidad, String dsPais) {
		this.cdPais = cdPais;
		this.catEstadoEntidad = catEstadoEntidad;
		this.dsPais = dsPais;
	}

	public String getCdPais() {
		return cdPais;
	}
}

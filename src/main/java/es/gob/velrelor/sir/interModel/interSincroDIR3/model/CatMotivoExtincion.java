/*
 * Extinction-reason entry keyed by the String NIdMotivo, carrying a state reference and a name.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de motivos de extincion.
 */
public class CatMotivoExtincion implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String NIdMotivo;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String CDenomMotivo;

	public CatMotivoExtincion() {
	}

	/**
	 * Assigns the key, state and name as given, without validation.
	 */
	public CatMotivoExtincion(String NIdMotivo, CatEstadoEntidad catEstadoEntidad, String CDenomMotivo) {
		this.NIdMotivo = NIdMotivo;
		this.catEstadoEntidad = catEstadoEntidad;
		this.CDenomMotivo = CDenomMotivo;
	}

	public String getNIdMotivo() {
		return NIdMotivo;
	}
}

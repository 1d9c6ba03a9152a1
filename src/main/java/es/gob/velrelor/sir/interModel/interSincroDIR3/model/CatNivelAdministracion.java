/*
 * Administration-level entry keyed by cIdNivelAdmin, with a state and a description. OficinasDIR3
 * points to it.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de niveles de administracion.
 */
public class CatNivelAdministracion implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cIdNivelAdmin;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String cDescNivel;

	public CatNivelAdministracion() {
	}

	/**
	 * Plain field assignment; null arguments are stored unchanged.
	 */
	public CatNivelAdministracion(String cIdNivelAdmin, CatEstadoEntidad catEstadoEntidad, String cDescNivel) {
		this.cIdNivelAdmin = cIdNivelAdmin;
		this.catEstadoEntidad = catEstadoEntidad;
		this.cDescNivel = cDescNivel;
	}

	public String getCIdNivelAdmin() {
		return cIdNivelAdmin;
	}
}

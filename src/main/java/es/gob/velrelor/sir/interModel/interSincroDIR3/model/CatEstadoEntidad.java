/*
 * State catalog entry that most other DIR3 model classes reference through a catEstadoEntidad
 * field. CIdEstadoEntidad is its key, matching the String key of CatEstadoEntidadDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de estados de entidad.
 */
public class CatEstadoEntidad implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdEstadoEntidad;
	protected String dsEstado;
	protected String cdEstado;

	public CatEstadoEntidad() {
	}

	/**
	 * Arguments go straight to fields in the order key, description, code, unvalidated.
	 */
	public CatEstadoEntidad(String CIdEstadoEntidad, String dsEstado, String cdEstado) {
		this.CIdEstadoEntidad = CIdEstadoEntidad;
		this.dsEstado = dsEstado;
		this.cdEstado = cdEstado;
	}

	public String getCIdEstadoEntidad() {
		return CIdEstadoEntidad;
	}
}

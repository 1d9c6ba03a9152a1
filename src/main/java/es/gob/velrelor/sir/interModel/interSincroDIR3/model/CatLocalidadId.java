/*
 * Two-part value key made of locality code and province code. Its equals and hashCode both compare
 * these two parts, so two ids with equal codes identify the same locality.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identificador de localidad: localidad y provincia.
 */
public class CatLocalidadId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String cdLocalidad;
	protected String cdProvincia;

	public CatLocalidadId() {
	}

	public CatLocalidadId(String cdLocalidad, String cdProvincia) {
		this.cdLocalidad = cdLocalidad;
		this.cdProvincia = cdProvincia;
	}

	@Override
	public boolean equals(Object o) {
		// instanceof also returns false for null, and it lets a subclass instance with equal codes
		// compare equal.
		if (!(o instanceof CatLocalidadId)) {
			return false;
		}
		CatLocalidadId otro = (CatLocalidadId) o;
		// Objects.equals treats two null codes as equal, so two ids built with the no-argument
		// constructor are equal.
		return Objects.equals(cdLocalidad, otro.cdLocalidad) && Objects.equals(cdProvincia, otro.cdProvincia);
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, keeping the hash contract. With both codes null it
		// yields 31*(31*1+0)+0 = 961.
		return Objects.hash(cdLocalidad, cdProvincia);
	}
}

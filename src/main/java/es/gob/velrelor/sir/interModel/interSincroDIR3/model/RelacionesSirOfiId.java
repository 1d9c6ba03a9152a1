/*
 * Composite key that pairs an office code with an organic unit code. Equality and hashing use the
 * same two fields, so instances work as map keys or set members.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identificador de relacion SIR: oficina y unidad.
 */
public class RelacionesSirOfiId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdOficina;
	protected String CIdUnidadOrganica;

	public RelacionesSirOfiId() {
	}

	public RelacionesSirOfiId(String CIdOficina, String CIdUnidadOrganica) {
		this.CIdOficina = CIdOficina;
		this.CIdUnidadOrganica = CIdUnidadOrganica;
	}

	/**
	 * A null argument fails instanceof and returns false. Null fields compare equal to null, so
	 * two keys with both codes null are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RelacionesSirOfiId)) {
			return false;
		}
		RelacionesSirOfiId otro = (RelacionesSirOfiId) o;
		return Objects.equals(CIdOficina, otro.CIdOficina) && Objects.equals(CIdUnidadOrganica, otro.CIdUnidadOrganica);
	}

	@Override
	public int hashCode() {
		return Objects.hash(CIdOficina, CIdUnidadOrganica);
	}
}

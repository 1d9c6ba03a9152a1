/*
 * Composite key made of a latest and a previous organic unit code. Order matters: the pair (A, B)
 * is not equal to (B, A), because equals compares each field only with its counterpart.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identificador de relacion historica: unidad ultima y anterior.
 */
public class RelacionesUnidadesHistId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdUdOrganicaUltima;
	protected String CIdUdOrganicaAnterior;

	public RelacionesUnidadesHistId() {
	}

	public RelacionesUnidadesHistId(String CIdUdOrganicaUltima, String CIdUdOrganicaAnterior) {
		this.CIdUdOrganicaUltima = CIdUdOrganicaUltima;
		this.CIdUdOrganicaAnterior = CIdUdOrganicaAnterior;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RelacionesUnidadesHistId)) {
			return false;
		}
		RelacionesUnidadesHistId otro = (RelacionesUnidadesHistId) o;
		return Objects.equals(CIdUdOrganicaUltima, otro.CIdUdOrganicaUltima) && Objects.equals(CIdUdOrganicaAnterior, otro.CIdUdOrganicaAnterior);
	}

	/**
	 * Hashes the two codes in the same order that equals compares them, so equal keys always share
	 * a hash. Null codes hash without error.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(CIdUdOrganicaUltima, CIdUdOrganicaAnterior);
	}
}

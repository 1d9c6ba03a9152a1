/*
 * Key made of a state id and the id of its asiento. There are no setters, so outside this package
 * and its subclasses the values come only from the two-argument constructor.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Clave de un estado de asiento: el estado y el asiento al que pertenece.
 */
public class EstadoAsientoId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long cdEstadoAsiento;
	protected Long cdAsiento;

	public EstadoAsientoId() {
		super();
	}

	public EstadoAsientoId(Long cdEstadoAsiento, Long cdAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
		this.cdAsiento = cdAsiento;
	}

	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	public Long getCdAsiento() {
		return cdAsiento;
	}

	@Override
	public boolean equals(Object o) {
		// The casts run only after instanceof succeeds, so null or other types give false. Ids
		// compare by Long value, and two null ids match.
		return o instanceof EstadoAsientoId && Objects.equals(cdEstadoAsiento, ((EstadoAsientoId) o).cdEstadoAsiento)
				&& Objects.equals(cdAsiento, ((EstadoAsientoId) o).cdAsiento);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cdEstadoAsiento, cdAsiento);
	}
}

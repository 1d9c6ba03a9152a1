/*
 * Links an office to an organic unit under a composite key, and carries the entity state and both
 * linked objects. The full constructor sets all four fields together, while the empty constructor
 * leaves them null.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Relacion SIR entre oficina y unidad organica.
 */
public class RelacionesSirOfi implements Serializable {

	private static final long serialVersionUID = 1L;

	protected RelacionesSirOfiId id;
	protected CatEstadoEntidad catEstadoEntidad;
	protected UnidadesDIR3 unidadesDir3;
	protected OficinasDIR3 oficinasDir3;

	public RelacionesSirOfi() {
	}

	public RelacionesSirOfi(RelacionesSirOfiId id, CatEstadoEntidad catEstadoEntidad, UnidadesDIR3 unidadesDir3, OficinasDIR3 oficinasDir3) {
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.unidadesDir3 = unidadesDir3;
		this.oficinasDir3 = oficinasDir3;
	}
}

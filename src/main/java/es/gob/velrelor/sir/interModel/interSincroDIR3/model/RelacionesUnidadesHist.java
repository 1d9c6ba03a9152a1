/*
 * Records a historical link from the latest organic unit to an earlier one, with entity state and
 * extinction reason. The link is keyed by a separate RelacionesUnidadesHistId, and the constructor
 * does not check that the key's codes match the two unit objects.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Relacion historica entre unidades: ultima y anterior.
 */
public class RelacionesUnidadesHist implements Serializable {

	private static final long serialVersionUID = 1L;

	protected RelacionesUnidadesHistId id;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatMotivoExtincion catMotivoExtincion;
	protected UnidadesDIR3 unidadUltima;
	protected UnidadesDIR3 unidadesAnterior;

	public RelacionesUnidadesHist() {
	}

	public RelacionesUnidadesHist(RelacionesUnidadesHistId id, CatEstadoEntidad catEstadoEntidad, CatMotivoExtincion catMotivoExtincion, UnidadesDIR3 unidadUltima, UnidadesDIR3 unidadesAnterior) {
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catMotivoExtincion = catMotivoExtincion;
		this.unidadUltima = unidadUltima;
		this.unidadesAnterior = unidadesAnterior;
	}
}

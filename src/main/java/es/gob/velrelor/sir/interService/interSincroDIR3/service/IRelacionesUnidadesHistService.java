package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;

/**
 * Servicio de relaciones historicas de unidades (LI_RELACIONES_UNIDADES_HIST).
 */
public interface IRelacionesUnidadesHistService {

	/** Actualiza o inserta la fila; devuelve las filas afectadas. */
	int updateOrInsertRelacionUnidadesHist(RelacionesUnidadesHist modelo);
}

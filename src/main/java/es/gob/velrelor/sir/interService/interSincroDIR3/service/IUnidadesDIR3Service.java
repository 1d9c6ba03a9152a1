package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

/**
 * Servicio de unidades organicas DIR3 (LI_UNIDADES_DIR3).
 */
public interface IUnidadesDIR3Service {

	boolean hayUnidadesInsertadas();

	/** Unidad por su codigo, o null. */
	UnidadesDIR3 findByCodigo(String codigo);

	/** Actualiza o inserta la unidad; devuelve las filas afectadas. */
	int updateOrInsertUnidad(UnidadesDIR3 unidad);
}

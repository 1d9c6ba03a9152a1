/*
 * Declares an upsert for single autonomous-community rows plus two read paths: one by a single
 * code, and one that returns the whole catalogue as a code-keyed map.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatComunidadAutonoma.
 */
public interface ICatComunidadAutonomaService {

	void updateOrInsertCatComunidad(CatComunidadAutonoma modelo);

	CatComunidadAutonoma getComunidadAutonoma(String codigo);

	/** Catalogo completo por codigo. */
	Map<String, CatComunidadAutonoma> getMapaComunidadesAutonomas();
}

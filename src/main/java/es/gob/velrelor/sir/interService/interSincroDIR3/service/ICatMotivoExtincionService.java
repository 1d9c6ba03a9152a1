package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatMotivoExtincion.
 */
public interface ICatMotivoExtincionService {

	void updateOrInsertCatMotivoExtincion(CatMotivoExtincion modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatMotivoExtincion> getMapaCatMotivosExtincion();
}

package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatLocalidad.
 */
public interface ICatLocalidadService {

	void updateOrInsertCatLocalidad(CatLocalidad modelo);

	/** Catalogo completo por codigo. */
	Map<CatLocalidadId, CatLocalidad> getMapaLocalidades();
}

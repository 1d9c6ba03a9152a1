package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatEstadoEntidad.
 */
public interface ICatEstadoEntidadService {

	void updateOrInsertCatEstadoEntidad(CatEstadoEntidad modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatEstadoEntidad> getMapaEstadosEntidad();
}

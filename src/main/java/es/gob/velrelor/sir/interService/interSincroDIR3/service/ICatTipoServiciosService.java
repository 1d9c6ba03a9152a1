package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatTipoServicios.
 */
public interface ICatTipoServiciosService {

	void updateOrInsertCatTipoServicios(CatTipoServicios modelo);

	/** Catalogo completo por codigo. */
	Map<Long, CatTipoServicios> getMapaCatTipoServicios();
}

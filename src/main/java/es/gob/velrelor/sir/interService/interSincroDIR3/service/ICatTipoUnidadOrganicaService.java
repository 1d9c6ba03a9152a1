package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatTipoUnidadOrganica.
 */
public interface ICatTipoUnidadOrganicaService {

	void updateOrInsertCatTipoUnidadOrganica(CatTipoUnidadOrganica modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatTipoUnidadOrganica> getMapaTiposUnidadesOrganicas();
}

package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatProvincia.
 */
public interface ICatProvinciaService {

	void updateOrInsertCatProvincia(CatProvincia modelo);

	CatProvincia getProvincia(String codigo);

	/** Catalogo completo por codigo. */
	Map<String, CatProvincia> getMapaProvincias();
}

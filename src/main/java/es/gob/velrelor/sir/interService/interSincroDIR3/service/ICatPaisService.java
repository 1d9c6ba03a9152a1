package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatPais.
 */
public interface ICatPaisService {

	void updateOrInsertCatPais(CatPais modelo);

	CatPais getPais(String codigo);

	/** Catalogo completo por codigo. */
	Map<String, CatPais> getMapaPaises();
}

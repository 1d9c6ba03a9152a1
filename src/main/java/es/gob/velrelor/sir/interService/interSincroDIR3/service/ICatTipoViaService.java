package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatTipoVia.
 */
public interface ICatTipoViaService {

	void updateOrInsertCatTipoVia(CatTipoVia modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatTipoVia> getMapaTiposVia();
}

package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatTipoContacto.
 */
public interface ICatTipoContactoService {

	void updateOrInsertCatTipoContacto(CatTipoContacto modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatTipoContacto> getMapaCatTipoContactos();
}

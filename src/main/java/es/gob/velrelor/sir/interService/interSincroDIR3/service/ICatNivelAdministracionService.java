package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import java.util.Map;

/**
 * Servicio del catalogo DIR3 CatNivelAdministracion.
 */
public interface ICatNivelAdministracionService {

	void updateOrInsertCatNivelAdministracion(CatNivelAdministracion modelo);

	/** Catalogo completo por codigo. */
	Map<String, CatNivelAdministracion> getMapaNivelesAdministracion();
}

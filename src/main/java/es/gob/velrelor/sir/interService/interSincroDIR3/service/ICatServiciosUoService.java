/*
 * Declares only an upsert for unit-service catalogue rows; it offers no read methods.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;

/**
 * Servicio del catalogo DIR3 CatServiciosUo.
 */
public interface ICatServiciosUoService {

	void updateOrInsertCatServiciosUo(CatServiciosUo modelo);
}

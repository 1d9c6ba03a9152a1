/*
 * Declares an upsert for office-service catalogue rows and a lookup by a primitive long code,
 * which cannot be null.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;

/**
 * Servicio del catalogo DIR3 CatServicios.
 */
public interface ICatServiciosService {

	void updateOrInsertCatServicios(CatServicios modelo);

	CatServicios getServicio(long codigo);
}

/*
 * Declares a single write path for the non-organic-unit-type catalogue, with one upsert per model
 * and no lookup methods.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;

/**
 * Servicio del catalogo DIR3 CatTipoUnidadNoOrganica.
 */
public interface ICatTipoUnidadNoOrganicaService {

	void updateOrInsertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica modelo);
}

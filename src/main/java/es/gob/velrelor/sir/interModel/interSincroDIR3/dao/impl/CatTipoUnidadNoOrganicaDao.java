/*
 * Ties the DIR3 DAO base to the non-organic unit-type catalog. Its key is Integer, matching
 * idTipoUnidad, while the organic counterpart uses String for a field of the same name.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoUnidadNoOrganicaEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de tipos de unidad no organica.
 */
@Repository("catTipoUnidadNoOrganicaDao")
public class CatTipoUnidadNoOrganicaDao extends AbstractDIR3Dao<CatTipoUnidadNoOrganica, CatTipoUnidadNoOrganicaEntity, Integer> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatTipoUnidadNoOrganicaEntity> getEntityClass() {
    return CatTipoUnidadNoOrganicaEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatTipoUnidadNoOrganica> getModelClass() {
    return CatTipoUnidadNoOrganica.class;
  }
}

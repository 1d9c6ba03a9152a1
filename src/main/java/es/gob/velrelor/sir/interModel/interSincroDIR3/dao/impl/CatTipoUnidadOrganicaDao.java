/*
 * Ties the DIR3 DAO base to the organic unit-type catalog with a String key. Keep it distinct from
 * CatTipoUnidadNoOrganicaDao, whose key type is Integer.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoUnidadOrganicaEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de tipos de unidad organica.
 */
@Repository("catTipoUnidadOrganicaDao")
public class CatTipoUnidadOrganicaDao extends AbstractDIR3Dao<CatTipoUnidadOrganica, CatTipoUnidadOrganicaEntity, String> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatTipoUnidadOrganicaEntity> getEntityClass() {
    return CatTipoUnidadOrganicaEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatTipoUnidadOrganica> getModelClass() {
    return CatTipoUnidadOrganica.class;
  }
}

/*
 * Ties the DIR3 DAO base to the province catalog under a String key (cdProvincia). CatLocalidad
 * rows point to these provinces.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatProvinciaEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de provincias.
 */
@Repository("catProvinciaDao")
public class CatProvinciaDao extends AbstractDIR3Dao<CatProvincia, CatProvinciaEntity, String> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatProvinciaEntity> getEntityClass() {
    return CatProvinciaEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatProvincia> getModelClass() {
    return CatProvincia.class;
  }
}

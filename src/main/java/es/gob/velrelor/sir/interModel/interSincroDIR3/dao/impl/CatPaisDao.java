/*
 * Ties the DIR3 DAO base to the country catalog under a String key (cdPais), registered as
 * catPaisDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatPaisEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de paises.
 */
@Repository("catPaisDao")
public class CatPaisDao extends AbstractDIR3Dao<CatPais, CatPaisEntity, String> {

  /**
   * Entity class literal for the base, which cannot read erased type arguments.
   */
  @Override
  protected Class<CatPaisEntity> getEntityClass() {
    return CatPaisEntity.class;
  }

  /**
   * Model class literal for the same pairing.
   */
  @Override
  protected Class<CatPais> getModelClass() {
    return CatPais.class;
  }
}

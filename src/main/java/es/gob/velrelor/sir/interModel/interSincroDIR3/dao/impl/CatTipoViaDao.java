/*
 * Ties the DIR3 DAO base to the street-type catalog under a String key (CIdTipoVia). Office
 * addresses in OficinasDIR3 reference it through catTipoVia.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoViaEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de tipos de via.
 */
@Repository("catTipoViaDao")
public class CatTipoViaDao extends AbstractDIR3Dao<CatTipoVia, CatTipoViaEntity, String> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatTipoViaEntity> getEntityClass() {
    return CatTipoViaEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatTipoVia> getModelClass() {
    return CatTipoVia.class;
  }
}

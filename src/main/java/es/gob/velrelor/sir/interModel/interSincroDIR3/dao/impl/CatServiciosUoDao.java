/*
 * Ties the DIR3 DAO base to the unit-service catalog. Like CatServiciosDao it is keyed by Long,
 * here matching idServicioUo, and it is registered as catServiciosUoDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatServiciosUoEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de servicios de unidad organica.
 */
@Repository("catServiciosUoDao")
public class CatServiciosUoDao extends AbstractDIR3Dao<CatServiciosUo, CatServiciosUoEntity, Long> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatServiciosUoEntity> getEntityClass() {
    return CatServiciosUoEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatServiciosUo> getModelClass() {
    return CatServiciosUo.class;
  }
}

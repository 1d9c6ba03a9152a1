/*
 * Ties the DIR3 DAO base to the office-service catalog. Its Long key matches
 * CatServicios.idServicio, unlike the String keys of most catalogs here.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatServiciosEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de servicios de oficina.
 */
@Repository("catServiciosDao")
public class CatServiciosDao extends AbstractDIR3Dao<CatServicios, CatServiciosEntity, Long> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatServiciosEntity> getEntityClass() {
    return CatServiciosEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatServicios> getModelClass() {
    return CatServicios.class;
  }
}

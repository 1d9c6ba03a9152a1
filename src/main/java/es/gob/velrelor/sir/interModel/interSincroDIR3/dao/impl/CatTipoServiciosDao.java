/*
 * Ties the DIR3 DAO base to the service-type catalog, keyed by Long to match idTipoServicio.
 * CatServicios and CatServiciosUo both point to these rows.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoServiciosEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de tipos de servicio.
 */
@Repository("catTipoServiciosDao")
public class CatTipoServiciosDao extends AbstractDIR3Dao<CatTipoServicios, CatTipoServiciosEntity, Long> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatTipoServiciosEntity> getEntityClass() {
    return CatTipoServiciosEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatTipoServicios> getModelClass() {
    return CatTipoServicios.class;
  }
}

/*
 * Ties the DIR3 DAO base to the entity-state catalog. Its String key matches
 * CatEstadoEntidad.CIdEstadoEntidad, and it is exposed to Spring as catEstadoEntidadDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatEstadoEntidadEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de estados de entidad.
 */
@Repository("catEstadoEntidadDao")
public class CatEstadoEntidadDao extends AbstractDIR3Dao<CatEstadoEntidad, CatEstadoEntidadEntity, String> {

  /**
   * Supplies the entity class that the base cannot read from erased type arguments.
   */
  @Override
  protected Class<CatEstadoEntidadEntity> getEntityClass() {
    return CatEstadoEntidadEntity.class;
  }

  /**
   * Supplies the model class for the same mapping.
   */
  @Override
  protected Class<CatEstadoEntidad> getModelClass() {
    return CatEstadoEntidad.class;
  }
}

/*
 * Ties the DIR3 DAO base to the locality catalog. Unlike most catalogs here, its key is the
 * composite CatLocalidadId, so lookups by key depend on that class's value equality.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatLocalidadEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de localidades.
 */
@Repository("catLocalidadDao")
public class CatLocalidadDao extends AbstractDIR3Dao<CatLocalidad, CatLocalidadEntity, CatLocalidadId> {

  /**
   * Entity class literal, needed because generic arguments are erased at runtime.
   */
  @Override
  protected Class<CatLocalidadEntity> getEntityClass() {
    return CatLocalidadEntity.class;
  }

  /**
   * Model class literal paired with the entity above.
   */
  @Override
  protected Class<CatLocalidad> getModelClass() {
    return CatLocalidad.class;
  }
}

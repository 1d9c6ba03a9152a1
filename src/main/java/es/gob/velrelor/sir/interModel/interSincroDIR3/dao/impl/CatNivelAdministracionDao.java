/*
 * Ties the DIR3 DAO base to the administration-level catalog, with a String key matching
 * cIdNivelAdmin. OficinasDIR3 refers to these rows through its catNivelAdministracion field.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatNivelAdministracionEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de niveles de administracion.
 */
@Repository("catNivelAdministracionDao")
public class CatNivelAdministracionDao extends AbstractDIR3Dao<CatNivelAdministracion, CatNivelAdministracionEntity, String> {

  /**
   * Entity class literal for the base, which cannot read erased type arguments.
   */
  @Override
  protected Class<CatNivelAdministracionEntity> getEntityClass() {
    return CatNivelAdministracionEntity.class;
  }

  /**
   * Model class literal for the same pairing.
   */
  @Override
  protected Class<CatNivelAdministracion> getModelClass() {
    return CatNivelAdministracion.class;
  }
}

/*
 * Ties the generic DIR3 DAO base to the autonomous-community catalog. It pairs the
 * CatComunidadAutonoma model with its entity under a String key matching cdComunidad, and
 * registers the result as the Spring bean catComunidadAutonomaDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatComunidadAutonomaEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de comunidades autonomas.
 */
@Repository("catComunidadAutonomaDao")
public class CatComunidadAutonomaDao extends AbstractDIR3Dao<CatComunidadAutonoma, CatComunidadAutonomaEntity, String> {

  /**
   * Generic type arguments are erased at runtime, so this class literal is how the base learns the
   * concrete entity type.
   */
  @Override
  protected Class<CatComunidadAutonomaEntity> getEntityClass() {
    return CatComunidadAutonomaEntity.class;
  }

  /**
   * Matching class literal for the model side of the pairing.
   */
  @Override
  protected Class<CatComunidadAutonoma> getModelClass() {
    return CatComunidadAutonoma.class;
  }
}

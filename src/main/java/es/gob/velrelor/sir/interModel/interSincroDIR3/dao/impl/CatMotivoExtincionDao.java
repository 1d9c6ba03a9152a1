/*
 * Ties the DIR3 DAO base to the extinction-reason catalog. It is keyed by String to match
 * CatMotivoExtincion.NIdMotivo and registered with Spring as catMotivoExtincionDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatMotivoExtincionEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de motivos de extincion.
 */
@Repository("catMotivoExtincionDao")
public class CatMotivoExtincionDao extends AbstractDIR3Dao<CatMotivoExtincion, CatMotivoExtincionEntity, String> {

  /**
   * Names the entity class for the base, since erased generics carry no runtime type.
   */
  @Override
  protected Class<CatMotivoExtincionEntity> getEntityClass() {
    return CatMotivoExtincionEntity.class;
  }

  /**
   * Names the matching model class.
   */
  @Override
  protected Class<CatMotivoExtincion> getModelClass() {
    return CatMotivoExtincion.class;
  }
}

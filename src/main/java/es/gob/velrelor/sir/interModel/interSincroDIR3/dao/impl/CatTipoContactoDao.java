/*
 * Ties the DIR3 DAO base to the contact-type catalog under a String key (idTipoContacto). Both
 * ContactoOfi and ContactoUo reference these types.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoContactoEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;

import org.springframework.stereotype.Repository;

/**
 * DAO del catalogo de tipos de contacto.
 */
@Repository("catTipoContactoDao")
public class CatTipoContactoDao extends AbstractDIR3Dao<CatTipoContacto, CatTipoContactoEntity, String> {

  /**
   * Entity class literal, required because type arguments are erased.
   */
  @Override
  protected Class<CatTipoContactoEntity> getEntityClass() {
    return CatTipoContactoEntity.class;
  }

  /**
   * Model class literal for the same mapping.
   */
  @Override
  protected Class<CatTipoContacto> getModelClass() {
    return CatTipoContacto.class;
  }
}

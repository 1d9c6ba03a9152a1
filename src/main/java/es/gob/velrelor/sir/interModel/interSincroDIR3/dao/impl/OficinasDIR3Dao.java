/*
 * Ties the DIR3 DAO base to offices under a String key matching CIdOficina. The bean name
 * oficinasDir3Dao differs in case from the class name, so injection by name must use that exact
 * spelling.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.OficinasDIR3Entity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import org.springframework.stereotype.Repository;

/**
 * DAO de oficinas DIR3 (LI_OFICINAS_DIR3).
 */
@Repository("oficinasDir3Dao")
public class OficinasDIR3Dao extends AbstractDIR3Dao<OficinasDIR3, OficinasDIR3Entity, String> {

	/**
	 * Entity class literal, required because type arguments are erased.
	 */
	@Override
	protected Class<OficinasDIR3Entity> getEntityClass() {
		return OficinasDIR3Entity.class;
	}

	/**
	 * Model class literal for the same mapping.
	 */
	@Override
	protected Class<OficinasDIR3> getModelClass() {
		return OficinasDIR3.class;
	}
}

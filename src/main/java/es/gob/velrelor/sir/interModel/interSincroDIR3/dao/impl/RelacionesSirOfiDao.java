/*
 * Ties the DIR3 DAO base to office SIR relations. The key is the composite RelacionesSirOfiId
 * rather than a single value, and the bean is registered as relacionesSirOfiDao.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AbstractDIR3Dao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.RelacionesSirOfiEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;

import org.springframework.stereotype.Repository;

/**
 * DAO de relaciones SIR de oficina (LI_RELACIONES_SIR_OFI).
 */
@Repository("relacionesSirOfiDao")
public class RelacionesSirOfiDao extends AbstractDIR3Dao<RelacionesSirOfi, RelacionesSirOfiEntity, RelacionesSirOfiId> {

	/**
	 * Entity class literal, required because type arguments are erased.
	 */
	@Override
	protected Class<RelacionesSirOfiEntity> getEntityClass() {
		return RelacionesSirOfiEntity.class;
	}

	/**
	 * Model class literal for the same mapping.
	 */
	@Override
	protected Class<RelacionesSirOfi> getModelClass() {
		return RelacionesSirOfi.class;
	}
}

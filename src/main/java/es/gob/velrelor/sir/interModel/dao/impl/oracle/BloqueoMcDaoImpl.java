/*
 * Binds the generic AbstractDao to BloqueoMcEntity and its BloqueoMc model and registers it as
 * bean bloqueoMcDao, adding no operations of its own.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.IBloqueoMcDao;
import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.BloqueoMcEntity;
import es.gob.velrelor.sir.interModel.model.BloqueoMc;

import org.springframework.stereotype.Repository;

/**
 * Repository for BloqueoMcEntity rows: a row locks the object with the same id.
 */
@Repository("bloqueoMcDao")
public class BloqueoMcDaoImpl extends AbstractDao<BloqueoMc, Long, BloqueoMcEntity> implements IBloqueoMcDao {

	/**
	 * Type arguments are erased, so the base can only reach the mapped class through this token.
	 */
	@Override
	protected Class<BloqueoMcEntity> getEntityClass() {
		return BloqueoMcEntity.class;
	}

	@Override
	protected Class<BloqueoMc> getModelClass() {
		return BloqueoMc.class;
	}
}

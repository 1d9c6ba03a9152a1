/*
 * Binds the generic AbstractDao to BloqueoAsientoEntity and its BloqueoAsiento model, registers it
 * as the Spring bean bloqueoAsientoDao, and adds a full listing and a lookup by key that both
 * delegate to inherited methods.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.IBloqueoAsientoDao;
import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.BloqueoAsientoEntity;
import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository for BloqueoAsientoEntity rows: a row locks the object with the same id.
 */
@Repository("bloqueoAsientoDao")
public class BloqueoAsientoDaoImpl extends AbstractDao<BloqueoAsiento, Long, BloqueoAsientoEntity> implements IBloqueoAsientoDao {

	@Override
	protected Class<BloqueoAsientoEntity> getEntityClass() {
		return BloqueoAsientoEntity.class;
	}

	@Override
	protected Class<BloqueoAsiento> getModelClass() {
		return BloqueoAsiento.class;
	}

	/**
	 * Passes a null example to the inherited search instead of building a query of its own.
	 */
	@Override
	public List<BloqueoAsiento> findAll() {
		return search(null);
	}

	/**
	 * Plain pass-through to the inherited get with the same key.
	 */
	@Override
	public BloqueoAsiento findById(final Long cdBloq) {
		return get(cdBloq);
	}
}

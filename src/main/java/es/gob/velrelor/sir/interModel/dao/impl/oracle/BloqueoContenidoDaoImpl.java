/*
 * Binds the generic AbstractDao to BloqueoContenidoEntity and its BloqueoContenido model and
 * registers it as bean bloqueoContenidoDao, adding no operations of its own.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.IBloqueoContenidoDao;
import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.BloqueoContenidoEntity;
import es.gob.velrelor.sir.interModel.model.BloqueoContenido;

import org.springframework.stereotype.Repository;

/**
 * Repository for BloqueoContenidoEntity rows: a row locks the object with the same id.
 */
@Repository("bloqueoContenidoDao")
public class BloqueoContenidoDaoImpl extends AbstractDao<BloqueoContenido, Long, BloqueoContenidoEntity> implements IBloqueoContenidoDao {

	/**
	 * Class token the generic base works from at run time, because its type arguments are erased;
	 * it must stay the entity named in the extends clause.
	 */
	@Override
	protected Class<BloqueoContenidoEntity> getEntityClass() {
		return BloqueoContenidoEntity.class;
	}

	@Override
	protected Class<BloqueoContenido> getModelClass() {
		return BloqueoContenido.class;
	}
}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.model.Direccion;

/**
 * Base de los DAOs de Direccion.
 *
 * @param <E> Entidad mapeada
 */
public abstract class DireccionAbstractDao<E extends Direccion> extends AbstractDao<Direccion, Long, E> implements IDireccionDao {

	@Override
	protected Class<Direccion> getModelClass() {
		return Direccion.class;
	}
}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.model.Interesado;

/**
 * Base de los DAOs de Interesado.
 *
 * @param <E> Entidad mapeada
 */
public abstract class InteresadoAbstractDao<E extends Interesado> extends AbstractDao<Interesado, Long, E> implements IInteresadoDao {

	@Override
	protected Class<Interesado> getModelClass() {
		return Interesado.class;
	}
}

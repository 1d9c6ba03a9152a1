package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.model.Representante;

/**
 * Base de los DAOs de Representante.
 *
 * @param <E> Entidad mapeada
 */
public abstract class RepresentanteAbstractDao<E extends Representante> extends AbstractDao<Representante, Long, E> implements IRepresentanteDao {

	@Override
	protected Class<Representante> getModelClass() {
		return Representante.class;
	}
}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.model.Oficina;

import java.util.List;

/**
 * Base de los DAOs de Oficina: la clave es el código de la oficina.
 *
 * @param <E> Entidad mapeada
 */
public abstract class OficinaAbstractDao<E extends Oficina> extends AbstractDao<Oficina, String, E> implements IOficinaDao {

	@Override
	protected Class<Oficina> getModelClass() {
		return Oficina.class;
	}

	@Override
	public boolean isOficina(final String codOficina) {
		return getSession().get(getEntityClass(), codOficina) != null;
	}

	@Override
	public Oficina getOficina(final String codOficina) {
		return get(codOficina);
	}

	@Override
	public List<Oficina> getOficinas() {
		return search(null);
	}
}

package es.gob.velrelor.sir.interModel.dao.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Operaciones básicas de los DAOs sobre la sesión de Hibernate de la transacción en curso. Trabaja con modelos
 * hacia fuera y con entidades hacia Hibernate.
 *
 * @param <M> Modelo con el que trabaja el DAO
 * @param <K> Clave del modelo
 * @param <E> Entidad mapeada del modelo
 */
@Transactional("transactionManagerInter")
public abstract class AbstractDao<M extends Serializable, K extends Serializable, E extends M> implements IDao<M, K> {

	@Autowired
	private SessionFactory sessionFactory;

	/** Clase de la entidad mapeada. */
	protected abstract Class<E> getEntityClass();

	/** Clase del modelo que devuelve el DAO. */
	protected abstract Class<M> getModelClass();

	/** Consulta por ejemplo, paginada cuando maxResults es positivo. */
	protected Criteria createCriteria(Session session, E example, int firstResult, int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		return criteria.add(Example.create(example));
	}

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	/** Clave de Hibernate de una clave del modelo. */
	protected Serializable idEntidad(K id) {
		return id;
	}

	/** Clave del modelo guardado a partir de la clave de Hibernate. */
	@SuppressWarnings("unchecked")
	protected K idModelo(Serializable id, M modelo) {
		return (K) id;
	}

	@Override
	public M get(K id) {
		return toModel(getSession().get(getEntityClass(), idEntidad(id)));
	}

	@Override
	public K insert(M t) {
		final Map<Object, Object> pares = new IdentityHashMap<>();
		final Serializable id = getSession().save(ConversorModelo.convertir(t, getEntityClass(), pares));
		ConversorModelo.copiarIds(pares);
		return idModelo(id, t);
	}

	@Override
	public void update(M t) {
		saveOrUpdate(t);
	}

	@Override
	public void delete(K id) {
		final Object entidad = getSession().get(getEntityClass(), idEntidad(id));
		if (entidad != null) {
			getSession().delete(entidad);
		}
	}

	@Override
	public List<M> search(M t) {
		return searchPaginator(t, 0, 0);
	}

	@Override
	public List<M> searchPaginator(M t, int first, int pageSize) {
		return toModels(createCriteria(getSession(), toEntity(t), first, pageSize).list());
	}

	/**
	 * Guarda el modelo con sus asociaciones en cascada. La sesión se vacía antes, porque el grafo se vuelve a
	 * asociar entero y los DAOs solo entregan copias.
	 */
	@Override
	public int saveOrUpdate(M t) {
		final Session session = getSession();
		session.flush();
		session.clear();
		final Map<Object, Object> pares = new IdentityHashMap<>();
		session.saveOrUpdate(ConversorModelo.convertir(t, getEntityClass(), pares));
		ConversorModelo.copiarIds(pares);
		return 1;
	}

	/** Entidad de un modelo; de un modelo nulo, una entidad vacía (ejemplo que casa con todo). */
	protected E toEntity(M modelo) {
		return modelo == null ? ConversorModelo.instanciar(getEntityClass())
				: ConversorModelo.convertir(modelo, getEntityClass(), new IdentityHashMap<>());
	}

	protected M toModel(Object entidad) {
		return ConversorModelo.convertir(entidad, getModelClass(), new IdentityHashMap<>());
	}

	protected List<M> toModels(List<?> entidades) {
		final List<M> modelos = new ArrayList<>();
		for (Object entidad : entidades) {
			modelos.add(toModel(entidad));
		}
		return modelos;
	}

	/** Primer modelo de la lista, o null si está vacía. */
	protected M primero(List<?> entidades) {
		return entidades.isEmpty() ? null : toModel(entidades.get(0));
	}

	/** Claves numéricas de una consulta nativa, del tipo numérico que devuelva la base de datos. */
	protected List<Long> bigDecimalToLong(List<?> valores) {
		final List<Long> ids = new ArrayList<>();
		for (Object valor : valores) {
			ids.add(((Number) valor).longValue());
		}
		return ids;
	}

	protected List<Long> bigIntegerToLong(List<?> valores) {
		return bigDecimalToLong(valores);
	}
}

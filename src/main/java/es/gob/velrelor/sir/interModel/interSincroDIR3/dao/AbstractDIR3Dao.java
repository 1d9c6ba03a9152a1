package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.dao.base.ConversorModelo;
import es.gob.velrelor.sir.interModel.dao.base.IDao;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base de los DAO DIR3: opera sobre la entidad E y recibe/devuelve el modelo M. Las entidades redeclaran los campos
 * del modelo, por lo que los valores se copian campo a campo por nombre entre modelo y entidad.
 *
 * @param <M> modelo
 * @param <E> entidad mapeada
 * @param <K> identificador
 */
public abstract class AbstractDIR3Dao<M extends Serializable, E extends M, K extends Serializable> implements IDao<M, K> {

	@Autowired
	private SessionFactory sessionFactory;

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	protected abstract Class<E> getEntityClass();

	protected abstract Class<M> getModelClass();

	/** Criteria de busqueda por ejemplo; pagina solo si maxResults es positivo. */
	protected Criteria createCriteria(Session session, E example, int firstResult, int maxResults) {
		Criteria criteria = session.createCriteria(example.getClass());
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		criteria.add(Example.create(example));
		return criteria;
	}

	@SuppressWarnings("unchecked")
	@Override
	public M get(K id) {
		return (M) aModelo(cargar(id));
	}

	@SuppressWarnings("unchecked")
	@Override
	public K insert(M t) {
		K id = (K) getSession().save(aEntidad(t, nuevaEntidad()));
		escribir(ConversorModelo.campos(getModelClass()).get(campoId(getEntityClass()).getName()), t, id);
		return id;
	}

	@Override
	public void update(M t) {
		K id = idDe(t);
		E entidad = cargar(id);
		if (entidad == null) {
			throw new ObjectNotFoundException(id, getEntityClass().getName());
		}
		aEntidad(t, entidad);
	}

	@Override
	public void delete(K id) {
		E entidad = cargar(id);
		if (entidad != null) {
			getSession().delete(entidad);
		}
	}

	@Override
	public List<M> search(M t) {
		return searchPaginator(t, 0, 0);
	}

	/** Con ejemplo nulo devuelve todas las filas; si no, las que coinciden con sus campos no nulos. */
	@SuppressWarnings("unchecked")
	@Override
	public List<M> searchPaginator(M t, int first, int pageSize) {
		Criteria criteria;
		if (t == null) {
			criteria = getSession().createCriteria(getEntityClass());
			if (pageSize > 0) {
				criteria.setFirstResult(first);
				criteria.setMaxResults(pageSize);
			}
		} else {
			criteria = createCriteria(getSession(), aEntidad(t, nuevaEntidad()), first, pageSize);
		}
		List<M> lista = new ArrayList<M>();
		for (Object entidad : criteria.list()) {
			lista.add((M) aModelo(entidad));
		}
		return lista;
	}

	/** Actualiza la fila del identificador del modelo o la inserta si no existe; devuelve las filas afectadas. */
	@Override
	public int saveOrUpdate(M t) {
		E entidad = cargar(idDe(t));
		if (entidad == null) {
			insert(t);
		} else {
			aEntidad(t, entidad);
		}
		return 1;
	}

	@SuppressWarnings("unchecked")
	private K idDe(M t) {
		return (K) leer(ConversorModelo.campos(getModelClass()).get(campoId(getEntityClass()).getName()), t);
	}

	@SuppressWarnings("unchecked")
	private E cargar(K id) {
		return id == null ? null : (E) Hibernate.unproxy(getSession().get(getEntityClass(), id));
	}

	private E nuevaEntidad() {
		return ConversorModelo.instanciar(getEntityClass());
	}

	/** Copia el modelo en la entidad: las relaciones se convierten en referencias a su entidad por identificador. */
	private E aEntidad(M modelo, E entidad) {
		for (Field campo : camposEntidad(entidad.getClass())) {
			Field origen = ConversorModelo.campos(getModelClass()).get(campo.getName());
			if (origen == null || campo.isAnnotationPresent(OneToMany.class)) {
				continue;
			}
			Object valor = leer(origen, modelo);
			if (valor != null && campo.isAnnotationPresent(ManyToOne.class)) {
				Class<?> destino = campo.getAnnotation(ManyToOne.class).targetEntity();
				Field id = ConversorModelo.campos(ConversorModelo.modelo(destino)).get(campoId(destino).getName());
				valor = getSession().load(destino, (Serializable) leer(id, valor));
			}
			escribir(campo, entidad, valor);
		}
		return entidad;
	}

	/** Devuelve el modelo de una entidad (o proxy), con sus relaciones tambien como modelos. */
	private static Object aModelo(Object entidad) {
		if (entidad == null) {
			return null;
		}
		Object real = Hibernate.unproxy(entidad);
		Class<?> claseModelo = ConversorModelo.modelo(real.getClass());
		Object modelo = ConversorModelo.instanciar(claseModelo);
		for (Field campo : camposEntidad(real.getClass())) {
			Field destino = ConversorModelo.campos(claseModelo).get(campo.getName());
			if (destino != null && !campo.isAnnotationPresent(OneToMany.class)) {
				Object valor = leer(campo, real);
				escribir(destino, modelo, campo.isAnnotationPresent(ManyToOne.class) ? aModelo(valor) : valor);
			}
		}
		return modelo;
	}

	private static List<Field> camposEntidad(Class<?> claseEntidad) {
		List<Field> campos = new ArrayList<Field>();
		for (Class<?> clase = claseEntidad; ConversorModelo.mapeada(clase); clase = clase.getSuperclass()) {
			for (Field campo : clase.getDeclaredFields()) {
				if (!Modifier.isStatic(campo.getModifiers())) {
					campo.setAccessible(true);
					campos.add(campo);
				}
			}
		}
		return campos;
	}

	private static Field campoId(Class<?> claseEntidad) {
		for (Field campo : camposEntidad(claseEntidad)) {
			if (campo.isAnnotationPresent(Id.class) || campo.isAnnotationPresent(EmbeddedId.class)) {
				return campo;
			}
		}
		throw new IllegalStateException("Entidad sin identificador: " + claseEntidad.getName());
	}

	private static Object leer(Field campo, Object objeto) {
		try {
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void escribir(Field campo, Object objeto, Object valor) {
		try {
			campo.set(objeto, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

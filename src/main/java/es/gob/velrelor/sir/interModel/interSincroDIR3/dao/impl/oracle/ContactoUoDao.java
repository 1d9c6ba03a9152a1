/*
 * Applies the same query-by-example pattern to unit contact entities: createCriteria targets the
 * example's runtime class, adds paging only for a positive maxResults, and filters on the
 * example's property values.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.ContactoUoAbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.oracle.ContactoUoEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * DAO de ContactoUo.
 *
 */
@SuppressWarnings("rawtypes")
@Repository("contactoUoDao")
public class ContactoUoDao extends ContactoUoAbstractDao<ContactoUoEntity> {
	
	@SuppressWarnings("unchecked")
	@Override
	protected Criteria createCriteria(Session session,ContactoUoEntity example, int firstResult, int maxResults) {
		// Using example.getClass() means the query targets the concrete entity class passed in,
		// and a null example throws NullPointerException here before any query is built.
		Criteria criteria = session.createCriteria(example.getClass());
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		criteria.add(Example.create(example));
		return criteria;
	}

	/**
	 * Devuelve la clase del objeto a insertar/modificar/borrar.
	 * @return Clase del objeto
	 */
	protected Class<ContactoUoEntity> getEntityClass() {
		return ContactoUoEntity.class;
	}

	protected Class<ContactoUo> getModelClass() {
		return ContactoUo.class;
	}
}

/*
 * Builds Hibernate query-by-example criteria for office contact entities, pages the result when
 * asked, and names the entity and model classes this DAO works with.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.ContactoOfiAbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.oracle.ContactoOfiEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * DAO de ContactoOfi.
 *
 */
@SuppressWarnings("rawtypes")
@Repository("contactoOfiDao")
public class ContactoOfiDao extends ContactoOfiAbstractDao<ContactoOfiEntity> {

	@SuppressWarnings("unchecked")
	@Override
	protected Criteria createCriteria(Session session, ContactoOfiEntity example, int firstResult, int maxResults) {
		Criteria criteria = session.createCriteria(example.getClass());
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		// Example.create matches on the example's non-null simple properties, and Hibernate's
		// Example ignores the identifier and associations, so setting the state, contact type or
		// office on the example does not narrow the result.
		criteria.add(Example.create(example));
		return criteria;
	}

	/**
	 * Devuelve la clase del objeto a insertar/modificar/borrar.
	 * @return Clase del objeto
	 */
	protected Class<ContactoOfiEntity> getEntityClass() {
		return ContactoOfiEntity.class;
	}

	protected Class<ContactoOfi> getModelClass() {
		return ContactoOfi.class;
	}
}

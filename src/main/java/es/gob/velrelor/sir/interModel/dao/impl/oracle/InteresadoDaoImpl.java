/*
 * Hibernate repository for InteresadoEntity. It supplies the entity class and a paged
 * query-by-example criteria.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.InteresadoAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.InteresadoEntity;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("interesadoDao")
public class InteresadoDaoImpl extends InteresadoAbstractDao<InteresadoEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final InteresadoEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		// firstResult matters only when maxResults is positive; otherwise all matching rows are
		// returned from the start.
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		// The example contributes its non-null properties as equality filters.
		criteria.add(Example.create(example));
		
		return criteria;
	}
	
	protected Class<InteresadoEntity> getEntityClass() {
		return InteresadoEntity.class;
	}
}

/*
 * Hibernate repository for DireccionEntity that supplies the entity class and a query-by-example
 * criteria builder.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.DireccionAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.DireccionEntity;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("direccionDao")
public class DireccionDaoImpl extends DireccionAbstractDao<DireccionEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final DireccionEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		// With firstResult 20 and maxResults 10, rows 21 to 30 are returned. A maxResults of 0 or
		// less skips paging entirely.
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		criteria.add(Example.create(example));

		return criteria;
	}
	
	protected Class<DireccionEntity> getEntityClass() {
		return DireccionEntity.class;
	}
}

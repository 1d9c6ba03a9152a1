/*
 * Hibernate repository for RepresentanteEntity. It provides the entity class and a criteria
 * filtered by an example entity.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.RepresentanteAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.RepresentanteEntity;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("representanteDao")
public class RepresentanteDaoImpl extends RepresentanteAbstractDao<RepresentanteEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final RepresentanteEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		// With firstResult 0 and maxResults 5, the first five rows come back. A non-positive
		// maxResults disables paging.
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		// Only the example's non-null properties become equality filters.
		criteria.add(Example.create(example));
		
		return criteria;
	}
	
	protected Class<RepresentanteEntity> getEntityClass() {
		return RepresentanteEntity.class;
	}
}

/*
 * Hibernate repository for EstadoAsientoEntity. It provides the entity class and a criteria
 * builder that filters by an example entity.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.EstadoAsientoAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.EstadoAsientoEntity;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("estadoAsientoDao")
public class EstadoAsientoDaoImpl extends EstadoAsientoAbstractDao<EstadoAsientoEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final EstadoAsientoEntity example, final int firstResult,
			final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		// By Hibernate's default, Example.create matches only the example's non-null properties.
		// The identifier is ignored, so setting only the id matches every row.
		criteria.add(Example.create(example));
		
		return criteria;
	}
	
	protected Class<EstadoAsientoEntity> getEntityClass() {
		return EstadoAsientoEntity.class;
	}
}

/*
 * Hibernate repository for MensajeControlEntity. Besides the query-by-example criteria, it exposes
 * getCdMcPendientesEnvio, which runs native SQL on the current session. That method picks ids of
 * control messages with no LI_BLOQUEO_MC row and a retry count within the bound, fewest retries
 * and earliest FE_ENVIO first.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.MensajeControlAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.MensajeControlEntity;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("mensajeControlDao")
public class MensajeControlDaoImpl extends MensajeControlAbstractDao<MensajeControlEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final MensajeControlEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		criteria.add(Example.create(example));

		return criteria;
	}
	
	protected Class<MensajeControlEntity> getEntityClass() {
		return MensajeControlEntity.class;
	}
	
	public List<Long> getCdMcPendientesEnvio(final int maxResults, final int maxReintentos) {
		final StringBuilder query = new StringBuilder();
        query.append("SELECT mc.CD_MENSAJE_CONTROL FROM LI_MENSAJE_CONTROL mc ");
        query.append("  LEFT JOIN LI_BLOQUEO_MC b ON mc.CD_MENSAJE_CONTROL = b.CD_MENSAJE_CONTROL ");
        // The left join yields a null b.CD_MENSAJE_CONTROL only for messages without a lock row.
        query.append(" WHERE b.CD_MENSAJE_CONTROL is null ");
        // The bound is inclusive: maxReintentos 0 still returns messages never retried.
        query.append("   AND mc.NU_REINTENTOS <= :maxReintentos ");
        query.append(" ORDER BY mc.NU_REINTENTOS, mc.FE_ENVIO ");
        
        final SQLQuery q = getSession().createSQLQuery(query.toString());
        q.setInteger("maxReintentos", maxReintentos);
        // maxResults is applied unconditionally here, unlike the positive-only check in
        // createCriteria.
        q.setMaxResults(maxResults);
       
        return bigDecimalToLong(q.list());
	}
}

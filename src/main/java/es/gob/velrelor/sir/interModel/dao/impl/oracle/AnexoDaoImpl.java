/*
 * Hibernate repository for AnexoEntity rows. createCriteria builds a query-by-example criteria
 * with optional paging. obtenerCdAnexosRepositorio runs native SQL on the current session to pick
 * ids of anexos that have no LI_BLOQUEO_CONTENIDO row, least-retried first.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.AnexoAbstractDao;
import es.gob.velrelor.sir.interModel.entity.oracle.AnexoEntity;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("anexoDao")
public class AnexoDaoImpl extends AnexoAbstractDao<AnexoEntity> {

	@Override
	protected Criteria createCriteria(final Session session, final AnexoEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		// Paging is set only when maxResults is positive. With 0 or less, firstResult is ignored
		// and every match is returned.
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		criteria.add(Example.create(example));
		
		return criteria;
	}
	
	protected Class<AnexoEntity> getEntityClass() {
		return AnexoEntity.class;
	}
	
	protected List<Long> obtenerCdAnexosRepositorio(final int maxResults, final char itContenido, final int maxReintentos) {
        final StringBuilder query = new StringBuilder();
        query.append("SELECT a.CD_ANEXO FROM LI_ANEXO a ");
        query.append("  LEFT JOIN LI_BLOQUEO_CONTENIDO b ON a.CD_ANEXO = b.CD_ANEXO ");
        // The left join leaves b.CD_ANEXO null only when no lock row exists, so only unlocked
        // anexos pass.
        query.append(" WHERE b.CD_ANEXO is null ");
        query.append("   AND a.IT_CONTENIDO = '" + itContenido + "' ");
        // The bound is inclusive: with maxReintentos 3, an anexo retried three times is still
        // picked.
        query.append("   AND a.NU_REINTENTOS <= :maxReintentos ");
        query.append(" ORDER BY a.NU_REINTENTOS ASC ");
        
        final SQLQuery q = getSession().createSQLQuery(query.toString());
        q.setInteger("maxReintentos", maxReintentos);
        q.setMaxResults(maxResults);
       
        return bigDecimalToLong(q.list());
	}
}

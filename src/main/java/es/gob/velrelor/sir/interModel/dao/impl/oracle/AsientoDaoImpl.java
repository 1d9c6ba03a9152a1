/*
 * Hibernate repository for AsientoEntity that adds two native-SQL selectors of asiento ids to the
 * query-by-example criteria. getCdAsientoPendientes picks unlocked asientos whose estado row has
 * the given envio code and a retry count within the bound. getCdAsientoPorProcesar picks asientos
 * with estado rows pending processing, optionally limited to a list of state codes.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.dao.AsientoAbstractDao;
import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.entity.oracle.AsientoEntity;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

@Repository("asientoDao")
public class AsientoDaoImpl extends AsientoAbstractDao<AsientoEntity> implements IAsientoDao {

	@Override
	protected Criteria createCriteria(final Session session, final AsientoEntity example, final int firstResult, final int maxResults) {
		final Criteria criteria = session.createCriteria(example.getClass());
		
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		
		criteria.add(Example.create(example));
		
		return criteria;
	}
	
	protected Class<AsientoEntity> getEntityClass() {
		return AsientoEntity.class;
	}
	
	protected List<Long> getCdAsientoPendientes(final int maxResults, final int maxReintentos, final char codigo) {
        final StringBuilder query = new StringBuilder();
        query.append("SELECT a.cd_Asiento as CD_Asiento FROM LI_ASIENTO a ");
        query.append("  LEFT JOIN LI_BLOQUEO_ASIENTO b ON a.cd_Asiento = b.cd_Asiento ");
        query.append("  LEFT JOIN LI_ANEXO ax ON a.cd_Asiento = ax.cd_Asiento ");
        query.append(" INNER JOIN LI_ESTADO_ASIENTO ea ON a.cd_Asiento = ea.cd_Asiento ");
        // Asientos with no LI_BLOQUEO_ASIENTO row have a null b.cd_Asiento, so only unlocked ones
        // pass.
        query.append(" WHERE b.cd_Asiento is null ");
        query.append("   AND ea.it_Envio = '" + codigo + "' ");
        query.append("   AND ea.nu_Reintentos <= :maxReintentos ");
        query.append(" GROUP BY a.cd_Asiento, ea.nu_Reintentos, ea.fe_Envio ");
        // Suppose every anexo of an asiento has it_Contenido 0; then MAX is 0 and the asiento
        // passes. An asiento with no anexo gets a null MAX, which fails the comparison, so it is
        // dropped.
        query.append("HAVING MAX(ax.it_Contenido) = 0 ");
        // Rows come out fewest retries first, then earliest fe_Envio, so older sends lead among
        // equal counts.
        query.append(" ORDER BY ea.nu_Reintentos ASC, ea.fe_Envio ASC ");
        
        final SQLQuery q = getSession().createSQLQuery(query.toString());
        q.setInteger("maxReintentos", maxReintentos);
        q.setMaxResults(maxResults);
       
        return bigDecimalToLong(q.list());
	}
	
	protected List<Long> getCdAsientoPorProcesar(final int maxResults, final List<String> estados) {
        final StringBuilder query = new StringBuilder();
        query.append("SELECT e.CD_ASIENTO ");
        query.append("  FROM (SELECT ea.CD_ASIENTO, ea.NU_REINTENTOS, ea.FE_MODIFICACION ");
        query.append("          FROM LI_ESTADO_ASIENTO ea ");
        query.append("         WHERE ea.IT_PROCESADO = :itProcesado ");
        // The IN clause and its binding below use the same test, so the clause is never left
        // unbound. A null or empty list drops the state filter.
        if (estados != null && !estados.isEmpty()) {
        	query.append("         AND ea.CD_ESTADO IN (:estados) ");
        }
        // Grouping returns each asiento once even with several matching estado rows. Each is
        // ranked by its lowest retry count, then its earliest modification.
        query.append("       ) e GROUP BY e.CD_ASIENTO ORDER BY MIN(e.NU_REINTENTOS), MIN(e.FE_MODIFICACION)");
        
        final SQLQuery q = getSession().createSQLQuery(query.toString());
        q.setCharacter("itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
        if (estados != null && !estados.isEmpty()) {
        	q.setParameterList("estados", estados);
        }
        // Here 0 means no limit. getCdAsientoPendientes, by contrast, always sets maxResults.
        if (maxResults != 0) {
        	q.setMaxResults(maxResults);
        }
       
        return bigIntegerToLong(q.list());
	}
}

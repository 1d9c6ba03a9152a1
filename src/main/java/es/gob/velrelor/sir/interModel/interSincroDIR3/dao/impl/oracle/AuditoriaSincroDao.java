/*
 * Supplies the Hibernate query for sync audit records by query-by-example. createCriteria turns a
 * filled-in AuditoriaSincroEntity into a Criteria on its runtime class, with optional paging, and
 * the two class getters name the entity and model types this DAO pairs.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl.oracle;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.AuditoriaSincroAbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.oracle.AuditoriaSincroEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * DAO de AuditoriaSincro.
 *
 */
@SuppressWarnings("rawtypes")
@Repository("auditoriaSincroDao")
public class AuditoriaSincroDao extends AuditoriaSincroAbstractDao<AuditoriaSincroEntity> {

    /**
     * Atributo que guarda una referencia al objeto de log.
     */
    private static Logger log = Logger.getLogger(AuditoriaSincroDao.class);
    
	/**
	 * Devuelve la clase del objeto a insertar/modificar/borrar.
	 * @return Clase del objeto
	 */
	protected Class<AuditoriaSincroEntity> getEntityClass() {
		return AuditoriaSincroEntity.class;
	}

	protected Class<AuditoriaSincro> getModelClass() {
		return AuditoriaSincro.class;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected Criteria createCriteria(Session session,AuditoriaSincroEntity example, int firstResult, int maxResults) {
		Criteria criteria = session.createCriteria(example.getClass());
		// Paging applies only when maxResults is positive: firstResult 20 and maxResults 10 give
		// matches 21 to 30, while maxResults 0 returns every match and ignores firstResult.
		if (maxResults > 0) {
			criteria.setFirstResult(firstResult);
			criteria.setMaxResults(maxResults);
		}
		criteria.add(Example.create(example));
		return criteria;
	}

}

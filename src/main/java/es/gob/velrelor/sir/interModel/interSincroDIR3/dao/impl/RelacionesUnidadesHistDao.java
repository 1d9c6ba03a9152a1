/*
 * Spring repository that fills in the hooks of its abstract base for the history of unit
 * relations: a query-by-example Criteria builder with optional paging, plus the entity and model
 * classes the base works with.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.IRelacionesUnidadesHistDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.RelacionesUnidadesHistAbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.RelacionesUnidadesHistEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * Relaciones de Unidades DIR3 histórico
 */
@Repository("relacionesUnidadesHistDao")
public class RelacionesUnidadesHistDao extends RelacionesUnidadesHistAbstractDao<RelacionesUnidadesHistEntity> implements
    IRelacionesUnidadesHistDao {

  /**
   * Matches rows whose non-null properties equal those of classExample; a null classExample fails
   * at getClass.
   */
  @Override
  protected Criteria createCriteria(Session session, RelacionesUnidadesHistEntity classExample,
          int firstResult, int maxResults) {
    Criteria criteria = session.createCriteria(classExample.getClass());
    // Paging applies only when maxResults is positive: firstResult 20 with maxResults 10 returns
    // matches 21 to 30, while maxResults 0 ignores firstResult and returns all.
    if (maxResults > 0) {
      criteria.setFirstResult(firstResult);
      criteria.setMaxResults(maxResults);
    }
    criteria.add(Example.create(classExample));
    return criteria;
  }

  @Override
  protected Class<RelacionesUnidadesHistEntity> getEntityClass() {
    return RelacionesUnidadesHistEntity.class;
  }

  @Override
  protected Class<RelacionesUnidadesHist> getModelClass() {
    return RelacionesUnidadesHist.class;
  }
}

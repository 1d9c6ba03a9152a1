/*
 * Spring repository for services that gives its abstract base a query-by-example Criteria builder
 * and the entity and model classes it maps between.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.ServiciosOfiAbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.ServiciosOfiEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * Servicios DIR3
 * 
 */
@Repository("serviciosOfiDao")
public class ServiciosOfiDao extends ServiciosOfiAbstractDao<ServiciosOfiEntity> {

  @Override
  protected Criteria createCriteria(Session session, ServiciosOfiEntity classExample,
          int firstResult, int maxResults) {
    // Uses the runtime class of the example, so a subclass instance queries that subclass.
    Criteria criteria = session.createCriteria(classExample.getClass());
    // Zero or negative maxResults means no paging, and firstResult is then ignored.
    if (maxResults > 0) {
      criteria.setFirstResult(firstResult);
      criteria.setMaxResults(maxResults);
    }
    criteria.add(Example.create(classExample));
    return criteria;
  }

  /**
   * Hook the abstract base reads to learn its Hibernate entity type.
   */
  @Override
  protected Class<ServiciosOfiEntity> getEntityClass() {
    return ServiciosOfiEntity.class;
  }

  @Override
  protected Class<ServiciosOfi> getModelClass() {
    return ServiciosOfi.class;
  }
}

/*
 * Spring repository for organic units that supplies its abstract base with the entity and model
 * classes and a Criteria query built from an example entity.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.UnidadesDIR3AbstractDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.UnidadesDIR3Entity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Example;
import org.springframework.stereotype.Repository;

/**
 * Unidades organicas DIR3
 * 
 */
@Repository("unidadesDir3Dao")
public class UnidadesDIR3Dao extends UnidadesDIR3AbstractDao<UnidadesDIR3Entity> {

  @Override
  protected Class<UnidadesDIR3Entity> getEntityClass() {
    return UnidadesDIR3Entity.class;
  }

  /**
   * Hibernate Example leaves out null-valued properties, so an example with every property null
   * adds no restriction and matches every row.
   */
  @Override
  protected Criteria createCriteria(Session session, UnidadesDIR3Entity classExample,
          int firstResult, int maxResults) {
    Criteria criteria = session.createCriteria(classExample.getClass());
    // With firstResult 0 and maxResults 5, only the first five matches come back.
    if (maxResults > 0) {
      criteria.setFirstResult(firstResult);
      criteria.setMaxResults(maxResults);
    }
    criteria.add(Example.create(classExample));
    return criteria;
  }

  @Override
  protected Class<UnidadesDIR3> getModelClass() {
    return UnidadesDIR3.class;
  }
}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Representante;

/**
 * Operaciones con los representantes.
 */
public interface IRepresentanteDao extends IDao<Representante, Long> {

	
}

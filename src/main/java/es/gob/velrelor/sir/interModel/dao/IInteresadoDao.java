package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Interesado;

/**
 * Operaciones con los interesados.
 */
public interface IInteresadoDao extends IDao<Interesado, Long> {

    
}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Direccion;

/**
 * Operaciones con las direcciones.
 */
public interface IDireccionDao extends IDao<Direccion, Long>  {

    
}

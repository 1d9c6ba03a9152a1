package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.BloqueoMc;

/**
 * Dao que persiste la información de los bloqueos de mensajes de control
 */
public interface IBloqueoMcDao extends IDao<BloqueoMc, Long> {


}

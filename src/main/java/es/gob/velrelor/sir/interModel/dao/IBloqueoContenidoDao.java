package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.BloqueoContenido;

/**
 * Dao para los bloqueos de contenido.
 */
public interface IBloqueoContenidoDao extends IDao<BloqueoContenido, Long> {
}

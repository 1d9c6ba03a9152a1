package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;

/**
 * DAO de relaciones historicas de unidades DIR3.
 */
public interface IRelacionesUnidadesHistDao extends IDao<RelacionesUnidadesHist, RelacionesUnidadesHistId> {
}

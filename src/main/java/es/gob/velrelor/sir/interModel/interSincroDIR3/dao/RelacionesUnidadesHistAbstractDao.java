package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;

/**
 * Base del DAO de relaciones historicas de unidades.
 */
public abstract class RelacionesUnidadesHistAbstractDao<E extends RelacionesUnidadesHist> extends AbstractDIR3Dao<RelacionesUnidadesHist, E, RelacionesUnidadesHistId> {
}

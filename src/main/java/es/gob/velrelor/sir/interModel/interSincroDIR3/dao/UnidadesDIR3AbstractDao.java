package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

/**
 * Base del DAO de unidades organicas DIR3.
 */
public abstract class UnidadesDIR3AbstractDao<E extends UnidadesDIR3> extends AbstractDIR3Dao<UnidadesDIR3, E, String> {
}

package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfiId;

/**
 * Base del DAO de servicios de oficina.
 */
public abstract class ServiciosOfiAbstractDao<E extends ServiciosOfi> extends AbstractDIR3Dao<ServiciosOfi, E, ServiciosOfiId> {
}

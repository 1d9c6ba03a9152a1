package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

/**
 * Base del DAO de auditoria de sincronizacion DIR3.
 */
public abstract class AuditoriaSincroAbstractDao<E extends AuditoriaSincro> extends AbstractDIR3Dao<AuditoriaSincro, E, Long> {
}

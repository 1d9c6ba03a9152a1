package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.Date;

/**
 * Auditoria de la sincronizacion DIR3 (LI_AUDITORIA_SINCRO): resultados de ejecucion y checksums de ficheros.
 */
public interface IAuditoriaSincroService {

	/** Fila de checksum guardada bajo la clave dada, o null. */
	AuditoriaSincro getCheckSum(String clave) throws ServiceException;

	void insertAuditoriaSincro(AuditoriaSincro auditoria) throws ServiceException;

	void updateAuditoriaSincro(AuditoriaSincro auditoria) throws ServiceException;

	/** Registra el resultado de una ejecucion sobre una tabla con la fecha actual. */
	void insertarAuditoria(String tabla, String tipoEjecucion, String resultado);

	/** Fecha de la ultima ejecucion CORRECTO de la tabla, o null si no la hay. */
	Date getUltimaEjecucionCorrecta(String tabla);
}

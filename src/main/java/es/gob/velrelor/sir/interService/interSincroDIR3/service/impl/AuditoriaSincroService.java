/*
 * Reads and writes LI_AUDITORIA_SINCRO through a generic DAO. Each write stamps the current time
 * on the row, and each lookup passes a probe object built by ejemplo to the DAO's search.
 * getCheckSum, insertAuditoriaSincro and updateAuditoriaSincro wrap a HibernateException in a
 * ServiceException; the other two methods let it propagate. Spring's @Transactional on the class
 * runs each public call in a transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.HibernateException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Auditoria de la sincronizacion DIR3 sobre LI_AUDITORIA_SINCRO: las filas de ejecucion guardan la tabla y
 * "CORRECTO"/"INCORRECTO"; las de checksum guardan la clave del fichero (p. ej. "PAIS_MD5") y su MD5.
 */
@Service("interSirAuditoriaSincroService")
@Transactional("transactionManagerInter")
public class AuditoriaSincroService implements IAuditoriaSincroService {

	@Resource(name = "auditoriaSincroDao")
	private IDao<AuditoriaSincro, Long> auditoriaSincroDao;

	@Override
	public AuditoriaSincro getCheckSum(String clave) throws ServiceException {
		try {
			List<AuditoriaSincro> filas = auditoriaSincroDao.search(ejemplo(clave, null));
			// Takes the first row the DAO returns; if several rows match the key, which one is
			// chosen depends on the DAO's ordering.
			return filas.isEmpty() ? null : filas.get(0);
		} catch (HibernateException e) {
			throw new ServiceException("Error al leer el checksum de " + clave, e);
		}
	}

	@Override
	public void insertAuditoriaSincro(AuditoriaSincro auditoria) throws ServiceException {
		try {
			// Overwrites any date the caller set with the current time, so the row records when it
			// was saved.
			auditoria.setFecha(new Date());
			auditoriaSincroDao.insert(auditoria);
		} catch (HibernateException e) {
			throw new ServiceException("Error al insertar la auditoria", e);
		}
	}

	@Override
	public void updateAuditoriaSincro(AuditoriaSincro auditoria) throws ServiceException {
		try {
			auditoria.setFecha(new Date());
			auditoriaSincroDao.update(auditoria);
		} catch (HibernateException e) {
			throw new ServiceException("Error al actualizar la auditoria", e);
		}
	}

	@Override
	public void insertarAuditoria(String tabla, String tipoEjecucion, String resultado) {
		// The table name goes into the same tablasSincronizada field that getCheckSum uses for
		// checksum keys.
		AuditoriaSincro auditoria = ejemplo(tabla, resultado);
		auditoria.setTipoEjecucion(tipoEjecucion);
		auditoria.setFecha(new Date());
		auditoriaSincroDao.insert(auditoria);
	}

	@Override
	public Date getUltimaEjecucionCorrecta(String tabla) {
		// Keeps the latest date among the CORRECTO rows; for example, rows at times t1 < t2 give
		// t2, and no rows give null.
		return auditoriaSincroDao.search(ejemplo(tabla, "CORRECTO")).stream().map(AuditoriaSincro::getFecha)
				.max(Comparator.naturalOrder()).orElse(null);
	}

	/**
	 * Sets only the table or key and the result; getCheckSum passes null for the result, so that
	 * field stays unset in its probe.
	 */
	private AuditoriaSincro ejemplo(String tabla, String resultado) {
		AuditoriaSincro auditoria = new AuditoriaSincro();
		auditoria.setTablasSincronizada(tabla);
		auditoria.setResultado(resultado);
		return auditoria;
	}
}

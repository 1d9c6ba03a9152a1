package es.gob.velrelor.sir.interService.scheduled.service.impl;

import es.gob.velrelor.sir.interModel.dao.IBloqueoAsientoDao;
import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoAsientoService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripción:</b><br>
 * Clase de gestión de bloqueos de asientos.
 */
@Service("interSirBloqueoAsientoService")
@Transactional("transactionManagerInter")
public class BloqueoAsientoServiceImpl implements IBloqueoAsientoService {

	/**
	 * Attribute that represents the class Logger.
	 */
	private static Logger logger = Logger.getLogger(BloqueoAsientoServiceImpl.class);

	/**
	 * Attribute that represents the injected bloqueo asiento DAO.
	 */
	@Resource(name = "bloqueoAsientoDao")
	private IBloqueoAsientoDao bloqueoAsientoDao;

	/** {@inheritDoc} */
	@Override
	public boolean bloquear(Long id) {
		// Stays false unless this call inserts the row, so an id that already has a lock row
		// returns false and the caller must not treat the asiento as its own.
		boolean bloqueado = false;
		// The lock row records the system time of this call.
		Date systemDate = Calendar.getInstance().getTime();	

		// Se genera el objeto con el asiento a insertar.
		BloqueoAsiento bloqueoAsiento = new BloqueoAsiento(id, systemDate);

		// Si no existe lo insertamos
		if (bloqueoAsientoDao.get(id) == null) {
			bloqueoAsientoDao.insert(bloqueoAsiento);
			bloqueado = true;
		}

		return bloqueado;
	}
	
	/** {@inheritDoc} */
	@Override
	public void desbloquear(Long id) {
		// Deletes by id without first checking that a row exists.
		bloqueoAsientoDao.delete(id);		
	}

	/** {@inheritDoc} */
	@Override
	public List<BloqueoAsiento> getAsientosBloqueados() {
		return bloqueoAsientoDao.findAll();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean desbloquearAsientosPendientesEnvio(Long id) {
		// A failure while looking up or deleting is only logged and never rethrown. The result
		// still comes from a fresh lookup afterwards.
		try {
			// Desbloquear el asiento.
			BloqueoAsiento bAsiento = bloqueoAsientoDao.findById(id);
			if (bAsiento != null) {
				desbloquear(id);				
			} else {
				logger.info("El asiento con ID: " + id + " ya ha sido desbloqueado previamente.");
			}
		} catch (Exception e) {
			logger.error("[TareaDesbloqueoAsientos] - Se ha producido un error al desbloquear el id: " + id);
		}
		
		// Se comprueba que se ha desbloqueado.		
		return compruebaDesbloqueo(id);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean compruebaDesbloqueo (Long id) {
		boolean desbloqueado;

		// Only the presence of a row for id decides the result. No row, including an id that was
		// never locked, returns true.
		BloqueoAsiento bAsiento = bloqueoAsientoDao.findById(id);
		if (bAsiento != null) {
			logger.info("El Asiento con ID: " + id + " No se ha eliminado");
			desbloqueado = false;
		} else {
			logger.info("Asiento con ID: " + id + " desbloqueado con éxito.");
			desbloqueado = true;
		}

		return desbloqueado;
	}

}

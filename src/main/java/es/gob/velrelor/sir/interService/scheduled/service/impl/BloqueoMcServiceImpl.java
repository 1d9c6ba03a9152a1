package es.gob.velrelor.sir.interService.scheduled.service.impl;

import es.gob.velrelor.sir.interModel.dao.IBloqueoMcDao;
import es.gob.velrelor.sir.interModel.model.BloqueoMc;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoMcService;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripción:</b><br>
 * Clase de gestión de bloqueo de mensajes de control.
 */
@Service("interSirBloqueoMcService")
@Transactional("transactionManagerInter")
public class BloqueoMcServiceImpl implements IBloqueoMcService {

	/**
	 * Attribute that represents the injected bloqueo MC DAO.
	 */
	@Resource(name = "bloqueoMcDao")
	private IBloqueoMcDao bloqueoMcDao;


	/** {@inheritDoc} */
	@Override
	public boolean bloquear(Long id) {
		// False unless no lock row existed for id and this call inserted one.
		boolean bloqueado = false;		
		Date systemDate = Calendar.getInstance().getTime();

		// Se genera el objeto con el mensaje de control a insertar.
		BloqueoMc bloqueoMc = new BloqueoMc(id, systemDate);

		// Si no existe lo insertamos
		if (bloqueoMcDao.get(id) == null) {
			// The row keeps the id and the system time at locking.
			bloqueoMcDao.insert(bloqueoMc);
			bloqueado = true;
		}
		return bloqueado;
		
	}

	/** {@inheritDoc} */
	@Override
	public void desbloquear(Long id) {
		// Deletes by id without checking that a row exists.
		bloqueoMcDao.delete(id);
		
		
	}
}

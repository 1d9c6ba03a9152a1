package es.gob.velrelor.sir.interService.scheduled.service.impl;

import es.gob.velrelor.sir.interModel.dao.IBloqueoContenidoDao;
import es.gob.velrelor.sir.interModel.model.BloqueoContenido;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoContenidoService;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripción:</b><br>
 * Clase de gestión de bloqueos de contenidos.
 */
@Service("interSirBloqueoContenidoService")
@Transactional("transactionManagerInter")
public class BloqueoContenidoServiceImpl implements IBloqueoContenidoService {

	/**
	 * Attribute that represents the injected bloqueo contenido DAO.
	 */
	@Resource(name = "bloqueoContenidoDao")
	private IBloqueoContenidoDao bloqueoContenidoDao;

	/** {@inheritDoc} */
	@Override
	public boolean bloquear(Long id) {

		// True only when this call inserted the lock row. If a row for id already exists, it
		// returns false.
		boolean bloqueado = false;
		Date systemDate = Calendar.getInstance().getTime();

		// Se genera el objeto con el contenido a insertar.
		BloqueoContenido bloqueoContenido = new BloqueoContenido(id, systemDate);

		// Si no existe lo insertamos
		if (bloqueoContenidoDao.get(id) == null) {
			// The lock row stores the id together with the time of this call.
			bloqueoContenidoDao.insert(bloqueoContenido);
			bloqueado = true;
		}

		return bloqueado;
	}

	
	/** {@inheritDoc} */
	@Override
	public void desbloquear(Long id) {
		// Deletes by id with no presence check and gives no result back.
		bloqueoContenidoDao.delete(id);
	}
	
	

}

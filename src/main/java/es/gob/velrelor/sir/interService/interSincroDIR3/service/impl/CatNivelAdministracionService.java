/*
 * Exposes the CatNivelAdministracion DAO through the service interface. It stores one entity via
 * saveOrUpdate, or maps the entities from search(null) by their level id. Each public method
 * called through the Spring proxy runs in a transaction of transactionManagerInter.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatNivelAdministracion sobre su DAO.
 */
@Service("interSirCatNivelAdministracionService")
@Transactional("transactionManagerInter")
public class CatNivelAdministracionService implements ICatNivelAdministracionService {

	@Resource(name = "catNivelAdministracionDao")
	private IDao<CatNivelAdministracion, String> catNivelAdministracionDao;

	@Override
	public void updateOrInsertCatNivelAdministracion(CatNivelAdministracion modelo) {
		catNivelAdministracionDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatNivelAdministracion> getMapaNivelesAdministracion() {
		// Keyed by getCIdNivelAdmin; the map holds the entity objects themselves, with no copies
		// made here, and a duplicated level id makes Collectors.toMap throw IllegalStateException.
		return catNivelAdministracionDao.search(null).stream().collect(Collectors.toMap(CatNivelAdministracion::getCIdNivelAdmin, Function.identity()));
	}
}

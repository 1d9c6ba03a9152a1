/*
 * Exposes the CatTipoContacto DAO through the service interface. It does a saveOrUpdate of one
 * contact type and builds a map from contact type id to entity out of search(null). Public methods
 * called through the Spring proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoContactoService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatTipoContacto sobre su DAO.
 */
@Service("interSirCatTipoContactoService")
@Transactional("transactionManagerInter")
public class CatTipoContactoService implements ICatTipoContactoService {

	@Resource(name = "catTipoContactoDao")
	private IDao<CatTipoContacto, String> catTipoContactoDao;

	@Override
	public void updateOrInsertCatTipoContacto(CatTipoContacto modelo) {
		catTipoContactoDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatTipoContacto> getMapaCatTipoContactos() {
		// Keyed by getIdTipoContacto, the same id the contact services compare when matching a
		// contact's type; a repeated id throws IllegalStateException from Collectors.toMap.
		return catTipoContactoDao.search(null).stream().collect(Collectors.toMap(CatTipoContacto::getIdTipoContacto, Function.identity()));
	}
}

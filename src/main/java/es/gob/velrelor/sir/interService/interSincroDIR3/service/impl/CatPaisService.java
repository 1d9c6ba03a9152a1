/*
 * Exposes the CatPais DAO, keyed by a String country code, through the service interface. It
 * stores through saveOrUpdate, fetches one country by code, or maps the entities from search(null)
 * by code. Public methods called through the Spring proxy run in a transactionManagerInter
 * transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatPaisService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatPais sobre su DAO.
 */
@Service("interSirCatPaisService")
@Transactional("transactionManagerInter")
public class CatPaisService implements ICatPaisService {

	@Resource(name = "catPaisDao")
	private IDao<CatPais, String> catPaisDao;

	@Override
	public void updateOrInsertCatPais(CatPais modelo) {
		catPaisDao.saveOrUpdate(modelo);
	}

	@Override
	public CatPais getPais(String codigo) {
		return catPaisDao.get(codigo);
	}

	@Override
	public Map<String, CatPais> getMapaPaises() {
		// Keyed by getCdPais; a repeated country code throws IllegalStateException from
		// Collectors.toMap.
		return catPaisDao.search(null).stream().collect(Collectors.toMap(CatPais::getCdPais, Function.identity()));
	}
}

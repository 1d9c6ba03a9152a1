/*
 * Exposes the CatTipoVia DAO through the service interface. It does a saveOrUpdate of one street
 * type and builds a street-type-id map from search(null). Public methods called through the Spring
 * proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoViaService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatTipoVia sobre su DAO.
 */
@Service("interSirCatTipoViaService")
@Transactional("transactionManagerInter")
public class CatTipoViaService implements ICatTipoViaService {

	@Resource(name = "catTipoViaDao")
	private IDao<CatTipoVia, String> catTipoViaDao;

	@Override
	public void updateOrInsertCatTipoVia(CatTipoVia modelo) {
		catTipoViaDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatTipoVia> getMapaTiposVia() {
		// Keyed by getCIdTipoVia; a duplicated id throws IllegalStateException from
		// Collectors.toMap.
		return catTipoViaDao.search(null).stream().collect(Collectors.toMap(CatTipoVia::getCIdTipoVia, Function.identity()));
	}
}

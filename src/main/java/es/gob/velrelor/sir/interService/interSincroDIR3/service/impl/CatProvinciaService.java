/*
 * Exposes the CatProvincia DAO, keyed by a String province code, through the service interface. It
 * saves or updates one entity, fetches one by code, or builds a code-to-entity map from
 * search(null). Each public method called through the Spring proxy runs in a
 * transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatProvinciaService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatProvincia sobre su DAO.
 */
@Service("interSirCatProvinciaService")
@Transactional("transactionManagerInter")
public class CatProvinciaService implements ICatProvinciaService {

	@Resource(name = "catProvinciaDao")
	private IDao<CatProvincia, String> catProvinciaDao;

	@Override
	public void updateOrInsertCatProvincia(CatProvincia modelo) {
		catProvinciaDao.saveOrUpdate(modelo);
	}

	@Override
	public CatProvincia getProvincia(String codigo) {
		return catProvinciaDao.get(codigo);
	}

	@Override
	public Map<String, CatProvincia> getMapaProvincias() {
		// Keyed by getCdProvincia; two provinces with the same code make Collectors.toMap throw
		// IllegalStateException.
		return catProvinciaDao.search(null).stream().collect(Collectors.toMap(CatProvincia::getCdProvincia, Function.identity()));
	}
}

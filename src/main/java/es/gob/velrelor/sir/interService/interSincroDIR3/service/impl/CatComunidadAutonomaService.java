/*
 * Exposes the CatComunidadAutonoma DAO, whose key is a String code, through the service interface.
 * One method passes an entity to saveOrUpdate, one looks an entity up through the DAO's get, and
 * one builds a code-to-entity map. Because of the class-level annotation, each public method
 * called through the Spring proxy runs in a transaction of the transactionManagerInter manager.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatComunidadAutonoma sobre su DAO.
 */
@Service("interSirCatComunidadAutonomaService")
@Transactional("transactionManagerInter")
public class CatComunidadAutonomaService implements ICatComunidadAutonomaService {

	@Resource(name = "catComunidadAutonomaDao")
	private IDao<CatComunidadAutonoma, String> catComunidadAutonomaDao;

	@Override
	public void updateOrInsertCatComunidad(CatComunidadAutonoma modelo) {
		catComunidadAutonomaDao.saveOrUpdate(modelo);
	}

	@Override
	public CatComunidadAutonoma getComunidadAutonoma(String codigo) {
		return catComunidadAutonomaDao.get(codigo);
	}

	@Override
	public Map<String, CatComunidadAutonoma> getMapaComunidadesAutonomas() {
		// Keys each entity returned by search(null) by getCdComunidad; a repeated code makes
		// Collectors.toMap throw IllegalStateException.
		return catComunidadAutonomaDao.search(null).stream().collect(Collectors.toMap(CatComunidadAutonoma::getCdComunidad, Function.identity()));
	}
}

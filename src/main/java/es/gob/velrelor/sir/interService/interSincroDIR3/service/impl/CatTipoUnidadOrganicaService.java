/*
 * Exposes the CatTipoUnidadOrganica DAO through the service interface. It does a saveOrUpdate of
 * one unit type and builds a map of the unit types from search(null), keyed by their String type
 * id. Each public method called through the Spring proxy runs in a transactionManagerInter
 * transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatTipoUnidadOrganica sobre su DAO.
 */
@Service("interSirCatTipoUnidadOrganicaService")
@Transactional("transactionManagerInter")
public class CatTipoUnidadOrganicaService implements ICatTipoUnidadOrganicaService {

	@Resource(name = "catTipoUnidadOrganicaDao")
	private IDao<CatTipoUnidadOrganica, String> catTipoUnidadOrganicaDao;

	@Override
	public void updateOrInsertCatTipoUnidadOrganica(CatTipoUnidadOrganica modelo) {
		catTipoUnidadOrganicaDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatTipoUnidadOrganica> getMapaTiposUnidadesOrganicas() {
		// Keyed by getIdTipoUnidad; the map is built anew on every call, and a type id present
		// twice makes Collectors.toMap throw IllegalStateException.
		return catTipoUnidadOrganicaDao.search(null).stream().collect(Collectors.toMap(CatTipoUnidadOrganica::getIdTipoUnidad, Function.identity()));
	}
}

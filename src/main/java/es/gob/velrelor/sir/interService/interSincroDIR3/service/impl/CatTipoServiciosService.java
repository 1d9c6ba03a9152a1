/*
 * Exposes the CatTipoServicios DAO, with Long keys, through the service interface. One entity goes
 * to saveOrUpdate, and the entities from search(null) become a map by service type id. Public
 * methods called through the Spring proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoServiciosService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatTipoServicios sobre su DAO.
 */
@Service("interSirCatTipoServiciosService")
@Transactional("transactionManagerInter")
public class CatTipoServiciosService implements ICatTipoServiciosService {

	@Resource(name = "catTipoServiciosDao")
	private IDao<CatTipoServicios, Long> catTipoServiciosDao;

	@Override
	public void updateOrInsertCatTipoServicios(CatTipoServicios modelo) {
		catTipoServiciosDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<Long, CatTipoServicios> getMapaCatTipoServicios() {
		// Keys are Long, so a lookup with an Integer such as get(1) finds nothing, while get(1L)
		// can match; a duplicate id throws IllegalStateException.
		return catTipoServiciosDao.search(null).stream().collect(Collectors.toMap(CatTipoServicios::getIdTipoServicio, Function.identity()));
	}
}

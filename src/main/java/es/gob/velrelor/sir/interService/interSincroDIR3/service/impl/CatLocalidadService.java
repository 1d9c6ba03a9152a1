/*
 * Exposes the CatLocalidad DAO, keyed by the composite CatLocalidadId, through the service
 * interface. One method passes an entity to saveOrUpdate, and the other maps the entities that
 * search(null) returns by their id. Public methods called through the Spring proxy run in a
 * transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatLocalidadService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatLocalidad sobre su DAO.
 */
@Service("interSirCatLocalidadService")
@Transactional("transactionManagerInter")
public class CatLocalidadService implements ICatLocalidadService {

	@Resource(name = "catLocalidadDao")
	private IDao<CatLocalidad, CatLocalidadId> catLocalidadDao;

	@Override
	public void updateOrInsertCatLocalidad(CatLocalidad modelo) {
		catLocalidadDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<CatLocalidadId, CatLocalidad> getMapaLocalidades() {
		// The key is the whole CatLocalidadId, so a lookup needs an id that equals the stored one
		// under its equals and hashCode; a repeated id throws IllegalStateException.
		return catLocalidadDao.search(null).stream().collect(Collectors.toMap(CatLocalidad::getId, Function.identity()));
	}
}

/*
 * Exposes the CatEstadoEntidad DAO through the service interface. One method hands an entity to
 * saveOrUpdate, and the other turns the DAO's search(null) result into a lookup map. Each public
 * method called through the Spring proxy runs in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatEstadoEntidad sobre su DAO.
 */
@Service("interSirCatEstadoEntidadService")
@Transactional("transactionManagerInter")
public class CatEstadoEntidadService implements ICatEstadoEntidadService {

	@Resource(name = "catEstadoEntidadDao")
	private IDao<CatEstadoEntidad, String> catEstadoEntidadDao;

	@Override
	public void updateOrInsertCatEstadoEntidad(CatEstadoEntidad modelo) {
		catEstadoEntidadDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatEstadoEntidad> getMapaEstadosEntidad() {
		// Keyed by getCIdEstadoEntidad; two entities sharing that id make Collectors.toMap throw
		// IllegalStateException.
		return catEstadoEntidadDao.search(null).stream().collect(Collectors.toMap(CatEstadoEntidad::getCIdEstadoEntidad, Function.identity()));
	}
}

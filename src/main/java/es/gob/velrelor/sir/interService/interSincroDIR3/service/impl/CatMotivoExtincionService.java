/*
 * Exposes the CatMotivoExtincion DAO through the service interface. One method passes an entity to
 * saveOrUpdate, and the other maps the entities from search(null) by their motive id. Public
 * methods called through the Spring proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatMotivoExtincion sobre su DAO.
 */
@Service("interSirCatMotivoExtincionService")
@Transactional("transactionManagerInter")
public class CatMotivoExtincionService implements ICatMotivoExtincionService {

	@Resource(name = "catMotivoExtincionDao")
	private IDao<CatMotivoExtincion, String> catMotivoExtincionDao;

	@Override
	public void updateOrInsertCatMotivoExtincion(CatMotivoExtincion modelo) {
		catMotivoExtincionDao.saveOrUpdate(modelo);
	}

	@Override
	public Map<String, CatMotivoExtincion> getMapaCatMotivosExtincion() {
		// Keyed by getNIdMotivo as a String; a motive id seen twice makes Collectors.toMap throw
		// IllegalStateException.
		return catMotivoExtincionDao.search(null).stream().collect(Collectors.toMap(CatMotivoExtincion::getNIdMotivo, Function.identity()));
	}
}

/*
 * Exposes the CatServicios DAO, whose key is a Long, through the service interface. It saves or
 * updates one entity and fetches one by id, each inside a transactionManagerInter transaction when
 * called through the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatServiciosService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatServicios sobre su DAO.
 */
@Service("interSirCatServiciosService")
@Transactional("transactionManagerInter")
public class CatServiciosService implements ICatServiciosService {

	@Resource(name = "catServiciosDao")
	private IDao<CatServicios, Long> catServiciosDao;

	@Override
	public void updateOrInsertCatServicios(CatServicios modelo) {
		catServiciosDao.saveOrUpdate(modelo);
	}

	@Override
	public CatServicios getServicio(long codigo) {
		// The primitive long is autoboxed to Long to match the DAO key type.
		return catServiciosDao.get(codigo);
	}
}

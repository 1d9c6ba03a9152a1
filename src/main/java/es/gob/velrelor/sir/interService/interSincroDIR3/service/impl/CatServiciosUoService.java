/*
 * Passes CatServiciosUo entities, whose DAO key is a Long, to the DAO's saveOrUpdate behind the
 * service interface. The class-level annotation runs that call in a transactionManagerInter
 * transaction when it comes through the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatServiciosUoService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatServiciosUo sobre su DAO.
 */
@Service("interSirCatServiciosUoService")
@Transactional("transactionManagerInter")
public class CatServiciosUoService implements ICatServiciosUoService {

	@Resource(name = "catServiciosUoDao")
	private IDao<CatServiciosUo, Long> catServiciosUoDao;

	@Override
	public void updateOrInsertCatServiciosUo(CatServiciosUo modelo) {
		catServiciosUoDao.saveOrUpdate(modelo);
	}
}

/*
 * Stores ServiciosOfi entities, keyed by the composite ServiciosOfiId, through the DAO's
 * saveOrUpdate and returns its int result as is. The call runs in a transactionManagerInter
 * transaction when made through the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfiId;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicios de oficinas DIR3 sobre LI_SERVICIOS_OFI.
 */
@Service("interSirServiciosOfiService")
@Transactional("transactionManagerInter")
public class ServiciosOfiService implements IServiciosOfiService {

	@Resource(name = "serviciosOfiDao")
	private IDao<ServiciosOfi, ServiciosOfiId> serviciosOfiDao;

	@Override
	public int updateOrInsertServicioOfi(ServiciosOfi modelo) {
		return serviciosOfiDao.saveOrUpdate(modelo);
	}
}

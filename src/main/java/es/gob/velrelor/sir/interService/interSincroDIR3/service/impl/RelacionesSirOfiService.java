/*
 * Stores RelacionesSirOfi entities, keyed by the composite RelacionesSirOfiId, through the DAO's
 * saveOrUpdate, and hands its int result back to the caller unchanged. The single method runs in a
 * transactionManagerInter transaction when called through the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Relaciones SIR de oficinas sobre LI_RELACIONES_SIR_OFI.
 */
@Service("interSirRelacionesSirOfiService")
@Transactional("transactionManagerInter")
public class RelacionesSirOfiService implements IRelacionesSirOfiService {

	@Resource(name = "relacionesSirOfiDao")
	private IDao<RelacionesSirOfi, RelacionesSirOfiId> relacionesSirOfiDao;

	@Override
	public int updateOrInsertRelacionSirOfi(RelacionesSirOfi modelo) {
		return relacionesSirOfiDao.saveOrUpdate(modelo);
	}
}

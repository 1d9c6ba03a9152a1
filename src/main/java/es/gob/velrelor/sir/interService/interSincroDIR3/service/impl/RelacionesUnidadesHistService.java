/*
 * Stores RelacionesUnidadesHist entities through the dedicated IRelacionesUnidadesHistDao, not the
 * generic IDao the other services use, and returns the DAO's saveOrUpdate int result unchanged.
 * The method runs in a transactionManagerInter transaction when called through the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.interSincroDIR3.dao.IRelacionesUnidadesHistDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IRelacionesUnidadesHistService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Relaciones historicas de unidades sobre LI_RELACIONES_UNIDADES_HIST.
 */
@Service("interSirRelacionesUnidadesHistService")
@Transactional("transactionManagerInter")
public class RelacionesUnidadesHistService implements IRelacionesUnidadesHistService {

	@Resource(name = "relacionesUnidadesHistDao")
	private IRelacionesUnidadesHistDao relacionesUnidadesHistDao;

	@Override
	public int updateOrInsertRelacionUnidadesHist(RelacionesUnidadesHist modelo) {
		return relacionesUnidadesHistDao.saveOrUpdate(modelo);
	}
}

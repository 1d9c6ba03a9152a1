/*
 * Exposes the OficinasDIR3 DAO, keyed by String office code, through the service interface. One
 * method stores an office and returns the DAO's saveOrUpdate int result unchanged, and the other
 * fetches an office by code. Both run in a transactionManagerInter transaction when called through
 * the Spring proxy.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Oficinas DIR3 sobre LI_OFICINAS_DIR3.
 */
@Service("interSirOficinasDIR3Service")
@Transactional("transactionManagerInter")
public class OficinasDIR3Service implements IOficinasDIR3Service {

	@Resource(name = "oficinasDir3Dao")
	private IDao<OficinasDIR3, String> oficinasDir3Dao;

	@Override
	public int updateOrInsertOficina(OficinasDIR3 oficina) {
		return oficinasDir3Dao.saveOrUpdate(oficina);
	}

	@Override
	public OficinasDIR3 getOficinas(String codigo) {
		return oficinasDir3Dao.get(codigo);
	}
}

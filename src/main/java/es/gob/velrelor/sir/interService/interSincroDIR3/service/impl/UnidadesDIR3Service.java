/*
 * Exposes the UnidadesDIR3 DAO, keyed by String unit code, through the service interface. It
 * offers an emptiness probe, a fetch by code, and a saveOrUpdate that returns the DAO's int result
 * unchanged. Public methods called through the Spring proxy run in a transactionManagerInter
 * transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Unidades organicas DIR3 sobre LI_UNIDADES_DIR3.
 */
@Service("interSirUnidadesDIR3Service")
@Transactional("transactionManagerInter")
public class UnidadesDIR3Service implements IUnidadesDIR3Service {

	@Resource(name = "unidadesDir3Dao")
	private IDao<UnidadesDIR3, String> unidadesDir3Dao;

	@Override
	public boolean hayUnidadesInsertadas() {
		// Asks searchPaginator for a single page with arguments 0 and 1, and reports true when
		// that page is not empty.
		return !unidadesDir3Dao.searchPaginator(null, 0, 1).isEmpty();
	}

	@Override
	public UnidadesDIR3 findByCodigo(String codigo) {
		return unidadesDir3Dao.get(codigo);
	}

	@Override
	public int updateOrInsertUnidad(UnidadesDIR3 unidad) {
		return unidadesDir3Dao.saveOrUpdate(unidad);
	}
}

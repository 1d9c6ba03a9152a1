/*
 * Passes CatTipoUnidadNoOrganica entities, whose DAO key is an Integer, to saveOrUpdate behind the
 * service interface. The call runs in a transactionManagerInter transaction when made through the
 * Spring proxy. No read method is offered here, only the write.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoUnidadNoOrganicaService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio del catalogo DIR3 CatTipoUnidadNoOrganica sobre su DAO.
 */
@Service("interSirCatTipoUnidadNoOrganicaService")
@Transactional("transactionManagerInter")
public class CatTipoUnidadNoOrganicaService implements ICatTipoUnidadNoOrganicaService {

	@Resource(name = "catTipoUnidadNoOrganicaDao")
	private IDao<CatTipoUnidadNoOrganica, Integer> catTipoUnidadNoOrganicaDao;

	@Override
	public void updateOrInsertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica modelo) {
		catTipoUnidadNoOrganicaDao.saveOrUpdate(modelo);
	}
}

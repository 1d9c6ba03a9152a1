/*
 * Reads and writes unit contacts through the ContactoUo DAO. The lookup narrows a DAO search by
 * contact data to one unit and contact type, the insert wraps HibernateException in
 * ServiceException, and the update goes straight to the DAO. Public methods called through the
 * Spring proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoUoService;

import javax.annotation.Resource;

import org.hibernate.HibernateException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Contactos de unidades DIR3 sobre LI_CONTACTO_UO.
 */
@Service("interSirContactoUoService")
@Transactional("transactionManagerInter")
public class ContactoUoService implements IContactoUoService {

	@Resource(name = "contactoUoDao")
	private IDao<ContactoUo, Long> contactoUoDao;

	/** Busca por el dato de contacto y se queda con el de esa unidad y ese tipo. */
	@Override
	public ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad, String datosContacto, CatTipoContacto tipoContacto) {
		// The probe sets only its fourth constructor argument, the contact data. The loop returns
		// the first candidate whose unit id and contact type id both match, so the same contact
		// data stored for two units yields only the one of the given unit.
		for (ContactoUo contacto : contactoUoDao.search(new ContactoUo(null, null, null, datosContacto))) {
			// With a null tipoContacto no candidate matches, and null is returned.
			if (contacto.getUnidadesDir3().getCIdUdOrganica().equals(unidad.getCIdUdOrganica()) && tipoContacto != null
					&& tipoContacto.getIdTipoContacto().equals(contacto.getCatTipoContacto().getIdTipoContacto())) {
				return contacto;
			}
		}
		return null;
	}

	@Override
	public void insertContactoUo(ContactoUo contacto) throws ServiceException {
		try {
			contactoUoDao.insert(contacto);
		} catch (HibernateException e) {
			// Only HibernateException is translated; other runtime exceptions reach the caller
			// unchanged.
			throw new ServiceException("Error al insertar el contacto de unidad", e);
		}
	}

	@Override
	public void updateContactoUo(ContactoUo contacto) {
		contactoUoDao.update(contacto);
	}
}

/*
 * Reads and writes office contacts through the ContactoOfi DAO. A lookup narrows the DAO's search
 * by contact data to one office and contact type, an insert wraps HibernateException in
 * ServiceException, and an update goes straight to the DAO. Public methods called through the
 * Spring proxy run in a transactionManagerInter transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoOfiService;

import javax.annotation.Resource;

import org.hibernate.HibernateException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Contactos de oficinas DIR3 sobre LI_CONTACTO_OFI.
 */
@Service("interSirContactoOfiService")
@Transactional("transactionManagerInter")
public class ContactoOfiService implements IContactoOfiService {

	@Resource(name = "contactoOfiDao")
	private IDao<ContactoOfi, Long> contactoOfiDao;

	/** Busca por el dato de contacto y se queda con el de esa oficina y ese tipo. */
	@Override
	public ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String datosContacto, CatTipoContacto tipoContacto) {
		// The probe sets only its fourth constructor argument, the contact data. The loop returns
		// the first candidate whose office id and contact type id both match, so the same contact
		// data stored for two offices yields only the one of the given office.
		for (ContactoOfi contacto : contactoOfiDao.search(new ContactoOfi(null, null, null, datosContacto))) {
			// With a null tipoContacto no candidate matches, and null is returned.
			if (contacto.getOficinasDir3().getCIdOficina().equals(oficina.getCIdOficina()) && tipoContacto != null
					&& tipoContacto.getIdTipoContacto().equals(contacto.getCatTipoContacto().getIdTipoContacto())) {
				return contacto;
			}
		}
		return null;
	}

	@Override
	public void insertContactoOfi(ContactoOfi contacto) throws ServiceException {
		try {
			contactoOfiDao.insert(contacto);
		} catch (HibernateException e) {
			// Only HibernateException is translated; other runtime exceptions reach the caller
			// unchanged.
			throw new ServiceException("Error al insertar el contacto de oficina", e);
		}
	}

	@Override
	public void updateContactoOfi(ContactoOfi contacto) {
		contactoOfiDao.update(contacto);
	}
}

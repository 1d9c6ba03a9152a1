package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;

/**
 * Servicio de contactos de oficinas DIR3 (LI_CONTACTO_OFI).
 */
public interface IContactoOfiService {

	/** Contacto guardado de la oficina con ese dato y tipo de contacto, o null. */
	ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String datosContacto, CatTipoContacto tipoContacto);

	void insertContactoOfi(ContactoOfi contacto) throws ServiceException;

	void updateContactoOfi(ContactoOfi contacto);
}

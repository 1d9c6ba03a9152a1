package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;

/**
 * Servicio de contactos de unidades DIR3 (LI_CONTACTO_UO).
 */
public interface IContactoUoService {

	/** Contacto guardado de la unidad con ese dato y tipo de contacto, o null. */
	ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad, String datosContacto, CatTipoContacto tipoContacto);

	void insertContactoUo(ContactoUo contacto) throws ServiceException;

	void updateContactoUo(ContactoUo contacto);
}

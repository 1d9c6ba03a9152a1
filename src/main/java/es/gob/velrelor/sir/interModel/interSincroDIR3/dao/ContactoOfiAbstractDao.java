package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;

/**
 * Base del DAO de contactos de oficina.
 */
public abstract class ContactoOfiAbstractDao<E extends ContactoOfi> extends AbstractDIR3Dao<ContactoOfi, E, Long> {
}

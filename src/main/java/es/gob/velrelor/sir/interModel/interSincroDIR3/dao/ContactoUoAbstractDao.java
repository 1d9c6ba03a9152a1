package es.gob.velrelor.sir.interModel.interSincroDIR3.dao;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;

/**
 * Base del DAO de contactos de unidad organica.
 */
public abstract class ContactoUoAbstractDao<E extends ContactoUo> extends AbstractDIR3Dao<ContactoUo, E, Long> {
}

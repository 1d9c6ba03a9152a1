/*
 * Mapped superclass that gives subclasses of the ContactoOfi model a required contact-data column
 * of up to 400 characters, without a table of its own.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class ContactoOfiAbstractEntity extends ContactoOfi {
    
    @Column(name = "C_DATOS_CONTACTO", nullable = false, length = 400)
    protected String CDatosContacto;

}

/*
 * Mapped superclass for the contacts of organic units. It has no table of its own; each entity
 * subclass inherits three required lazy many-to-one links (state, contact type and owning unit)
 * and the contact data text.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class ContactoUoAbstractEntity extends ContactoUo {
    /**
     * The foreign key to the state catalogue is CD_ID_ESTADO; it is mandatory and loaded on first
     * access.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    /**
     * This holds the contact type, through a numeric-named column N_ID_TIPO_CONTACTO that may not
     * be null.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoContactoEntity.class)
    @JoinColumn(name = "N_ID_TIPO_CONTACTO", nullable = false)
    protected CatTipoContacto catTipoContacto;
    /**
     * This is the unit that owns the contact, through C_ID_UD_ORGANICA; a contact cannot be stored
     * without its unit.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = UnidadesDIR3Entity.class)
    @JoinColumn(name = "C_ID_UD_ORGANICA", nullable = false)
    protected UnidadesDIR3 unidadesDir3;
    /**
     * This free-text value is required and limited to 400 characters.
     */
    @Column(name = "C_DATOS_CONTACTO", nullable = false, length = 400)
    protected String CDatosContacto;
    
}

/*
 * Maps an office contact row of table LI_CONTACTO_OFI to a Hibernate entity. The key comes from
 * the Oracle sequence LI_CONTACTO_OFI_SEQ with allocationSize 1, so each insert takes the next
 * sequence value rather than one from a block reserved in memory. Each contact links to an entity
 * state, a contact type and an office through lazily loaded many-to-one associations whose join
 * columns are declared not null.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity.oracle;

import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatEstadoEntidadEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.CatTipoContactoEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.ContactoOfiAbstractEntity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.OficinasDIR3Entity;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity ContactoOfi.
 *
 */
@Entity
@Table(name = "LI_CONTACTO_OFI")
public class ContactoOfiEntity extends ContactoOfiAbstractEntity {

	/**
	 * Identificador unico del objeto.
	 */
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE , generator = "CONTACTO_OFI_SEQ_GEN")
    @SequenceGenerator(name = "CONTACTO_OFI_SEQ_GEN", sequenceName = "LI_CONTACTO_OFI_SEQ", allocationSize = 1)
    @Column(name = "N_ID_CONTACTO", unique = true, nullable = false, precision = 22, scale = 0)
    protected Long NIdContacto;
    
    
    /**
     * The field is typed as the model type, but targetEntity tells Hibernate to map the
     * CatEstadoEntidadEntity class; because it is lazy, the state is only loaded on first access,
     * which needs the owning session to still be open.
     */
    @ManyToOne(fetch=FetchType.LAZY,targetEntity=CatEstadoEntidadEntity.class)
	@JoinColumn(name="CD_ID_ESTADO", nullable=false)
	protected CatEstadoEntidad catEstadoEntidad;

	/**
	 * Referencia al objeto referenciado.
	 */
	@ManyToOne(fetch=FetchType.LAZY,targetEntity=CatTipoContactoEntity.class)
	@JoinColumn(name="N_ID_TIPO_CONTACTO", nullable=false)
	protected CatTipoContacto catTipoContacto;

	/**
	 * Referencia al objeto referenciado.
	 */
	@ManyToOne(fetch=FetchType.LAZY,targetEntity=OficinasDIR3Entity.class)
	@JoinColumn(name="C_ID_OFICINA", nullable=false)
	protected OficinasDIR3 oficinasDir3;
    
}

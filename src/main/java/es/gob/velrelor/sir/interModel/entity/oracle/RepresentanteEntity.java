/*
 * Maps one LI_REPRESENTANTE row onto the Representante model. It owns the one-to-one link to its
 * InteresadoEntity through CD_INTERESADO and a cascading many-to-one to a DireccionEntity through
 * CD_DIRECCION, plus identity text columns and one-character flags. It is saved and removed
 * through the interesado's cascade.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Direccion;
import es.gob.velrelor.sir.interModel.model.Interesado;
import es.gob.velrelor.sir.interModel.model.Representante;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Representante persistido de un interesado.
 */
@Entity
@Table(name = "LI_REPRESENTANTE")
public class RepresentanteEntity extends Representante {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_REPRESENTANTE_SEQ, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "REPRESENTANTE_SEQ_GEN")
	@SequenceGenerator(name = "REPRESENTANTE_SEQ_GEN", sequenceName = "LI_REPRESENTANTE_SEQ", allocationSize = 1)
	@Column(name = "CD_REPRESENTANTE")
	protected Long cdRepresentante;

	/**
	 * CascadeType.ALL: persisting the representante persists its direccion first so CD_DIRECCION
	 * has a key, and removing it removes the direccion too.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = DireccionEntity.class, cascade = CascadeType.ALL)
	@JoinColumn(name = "CD_DIRECCION")
	protected Direccion direccion;

	@Column(name = "CD_TP_DOC_INDENTIF")
	protected String cdTpDocIndentif;

	@Column(name = "DOC_INDENTIF")
	protected String docIndentif;

	@Column(name = "DS_RAZON_SOCIAL", length = 4000)
	protected String dsRazonSocial;

	@Column(name = "DS_NOMBRE", length = 4000)
	protected String dsNombre;

	@Column(name = "DS_PR_APELLIDO", length = 4000)
	protected String dsPrApellido;

	@Column(name = "DS_SG_APELLIDO", length = 4000)
	protected String dsSgApellido;

	/**
	 * Single-character flags; null leaves each column null.
	 */
	@Column(name = "IT_RECEPT_NOTIFIC", length = 1)
	protected Character itReceptNotific;

	@Column(name = "TP_PERSONA", length = 1)
	protected Character tpPersona;

	@Column(name = "CD_DIRECT_UNIF")
	protected String cdDirectUnif;

	@Column(name = "IT_SOLICITA_SMS", length = 1)
	protected Character itSolicitaSms;

	@Column(name = "IT_SOLICITA_MAIL", length = 1)
	protected Character itSolicitaMail;

	/**
	 * Owning side of the one-to-one, so CD_INTERESADO is written from this field; it must be set
	 * for InteresadoEntity.representante to find this row. It has no cascade, so the interesado is
	 * never saved from here.
	 */
	@OneToOne(fetch = FetchType.LAZY, targetEntity = InteresadoEntity.class)
	@JoinColumn(name = "CD_INTERESADO")
	protected Interesado interesado;
}

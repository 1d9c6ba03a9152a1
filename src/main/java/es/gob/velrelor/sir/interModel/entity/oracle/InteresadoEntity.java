/*
 * Maps one LI_INTERESADO row onto the Interesado model. Each row links lazily to its AsientoEntity
 * through CD_ASIENTO and to a DireccionEntity through CD_DIRECCION, and holds a one-to-one
 * RepresentanteEntity that owns the link back. Saving an interesado cascades to its direccion and
 * representante, so the whole group is stored with one call.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Asiento;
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
 * Interesado persistido; la dirección y el representante se guardan en cascada.
 */
@Entity
@Table(name = "LI_INTERESADO")
public class InteresadoEntity extends Interesado {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_INTERESADO_SEQ, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "INTERESADO_SEQ_GEN")
	@SequenceGenerator(name = "INTERESADO_SEQ_GEN", sequenceName = "LI_INTERESADO_SEQ", allocationSize = 1)
	@Column(name = "CD_INTERESADO")
	protected Long cdInteresado;

	/**
	 * Owning side of the parent link; CD_ASIENTO comes from this field, not from the asiento's
	 * set.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO")
	protected Asiento asiento;

	/**
	 * CascadeType.ALL on a many-to-one: persisting the interesado persists its direccion first so
	 * CD_DIRECCION has a key, and removing the interesado removes the direccion too.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = DireccionEntity.class, cascade = CascadeType.ALL)
	@JoinColumn(name = "CD_DIRECCION")
	protected Direccion direccion;

	/**
	 * Inverse side: RepresentanteEntity.interesado writes CD_INTERESADO, so the representante must
	 * point back here or it is saved unlinked. Cascade persists and removes it together with the
	 * interesado.
	 */
	@OneToOne(mappedBy = "interesado", targetEntity = RepresentanteEntity.class, cascade = CascadeType.ALL)
	protected Representante representante;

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
	 * Single-character column; null leaves it null.
	 */
	@Column(name = "TP_PERSONA", length = 1)
	protected Character tpPersona;

	@Column(name = "DS_OBSERVACIONES", length = 4000)
	protected String dsObservaciones;
}

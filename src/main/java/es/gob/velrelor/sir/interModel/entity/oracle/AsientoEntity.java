/*
 * Maps one LI_ASIENTO row onto the Asiento model type: a sequence key, many text columns in code
 * and description pairs, two one-character flags and a creation timestamp. It is the parent of
 * three collections, anexos, interesados and estados, each owned by the child's asiento field and
 * joined on CD_ASIENTO. Persist, merge and remove on an asiento cascade to all three, so one save
 * stores the whole tree.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.Interesado;

import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Asiento persistido; los anexos, interesados y estados se guardan en cascada.
 */
@Entity
@Table(name = "LI_ASIENTO")
public class AsientoEntity extends Asiento {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_ASIENTO_SEQ one value per insert (allocationSize 1); children read this value
	 * into their own CD_ASIENTO column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASIENTO_SEQ_GEN")
	@SequenceGenerator(name = "ASIENTO_SEQ_GEN", sequenceName = "LI_ASIENTO_SEQ", allocationSize = 1)
	@Column(name = "CD_ASIENTO")
	protected Long cdAsiento;

	@Column(name = "CD_INTERCAMBIO")
	protected String cdIntercambio;

	@Column(name = "CD_EN_RG_ORIGEN")
	protected String cdEnRgOrigen;

	@Column(name = "DS_EN_RG_ORIGEN", length = 4000)
	protected String dsEnRgOrigen;

	@Column(name = "NU_RG_ORIGEN")
	protected String nuRgOrigen;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_RG_ORIGEN")
	protected Date feRgOrigen;

	@Column(name = "CD_UN_TR_ORIGEN")
	protected String cdUnTrOrigen;

	@Column(name = "DS_UN_TR_ORIGEN", length = 4000)
	protected String dsUnTrOrigen;

	@Column(name = "CD_EN_RG_DESTINO")
	protected String cdEnRgDestino;

	@Column(name = "DS_EN_RG_DESTINO", length = 4000)
	protected String dsEnRgDestino;

	@Column(name = "CD_UN_TR_DESTINO")
	protected String cdUnTrDestino;

	@Column(name = "DS_UN_TR_DESTINO", length = 4000)
	protected String dsUnTrDestino;

	@Column(name = "CD_EN_RG_INICIO")
	protected String cdEnRgInicio;

	@Column(name = "DS_EN_RG_INICIO", length = 4000)
	protected String dsEnRgInicio;

	@Column(name = "DS_RESUMEN", length = 4000)
	protected String dsResumen;

	@Column(name = "CD_ASUNTO")
	protected String cdAsunto;

	@Column(name = "DS_REFERENCIA_EXTERNA", length = 4000)
	protected String dsReferenciaExterna;

	@Column(name = "NU_EXPEDIENTE")
	protected String nuExpediente;

	@Column(name = "CD_TP_TRANSPORTE")
	protected String cdTpTransporte;

	@Column(name = "NU_TRANSPORTE")
	protected String nuTransporte;

	@Column(name = "DS_NOMBRE_USUARIO", length = 4000)
	protected String dsNombreUsuario;

	@Column(name = "DS_CONTACTO_USUARIO", length = 4000)
	protected String dsContactoUsuario;

	@Column(name = "DS_APLICACION", length = 4000)
	protected String dsAplicacion;

	@Column(name = "CD_TP_REGISTRO")
	protected String cdTpRegistro;

	@Column(name = "CD_TP_DOC_FISICA")
	protected String cdTpDocFisica;

	@Column(name = "CD_IN_PRUEBA")
	protected String cdInPrueba;

	@Column(name = "DS_OBSERVACIONES", length = 4000)
	protected String dsObservaciones;

	@Column(name = "DS_EXPONE", length = 4000)
	protected String dsExpone;

	@Column(name = "DS_SOLICITA", length = 4000)
	protected String dsSolicita;

	/**
	 * Single-character flag; a null Character leaves the column null.
	 */
	@Column(name = "IT_DESTINO_REFERENCIA_UNICA", length = 1)
	protected Character itDestinoReferenciaUnica;

	@Column(name = "IT_REFERENCIA_UNICA", length = 1)
	protected Character itReferenciaUnica;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ALTA")
	protected Date feAlta;

	/**
	 * Inverse side of the link: CD_ASIENTO is set from AnexoEntity.asiento, so an anexo added here
	 * without its asiento set is saved with no parent. CascadeType.ALL carries persist, merge,
	 * remove and refresh to each anexo, and the JPA default for one-to-many loads the set lazily.
	 */
	@OneToMany(mappedBy = "asiento", targetEntity = AnexoEntity.class, cascade = CascadeType.ALL)
	protected Set<Anexo> anexos;

	/**
	 * Same pattern as anexos: the key is written from InteresadoEntity.asiento, and cascading also
	 * reaches each interesado's direccion and representante through their own cascades.
	 */
	@OneToMany(mappedBy = "asiento", targetEntity = InteresadoEntity.class, cascade = CascadeType.ALL)
	protected Set<Interesado> interesados;

	/**
	 * Same pattern again; removing an asiento removes every EstadoAsientoEntity row in this set.
	 */
	@OneToMany(mappedBy = "asiento", targetEntity = EstadoAsientoEntity.class, cascade = CascadeType.ALL)
	protected Set<EstadoAsiento> estadoAsientos;
}

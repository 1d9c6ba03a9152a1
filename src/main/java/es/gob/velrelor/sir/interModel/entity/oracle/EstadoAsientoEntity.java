/*
 * Maps one LI_ESTADO_ASIENTO row onto the EstadoAsiento model. Each row has a sequence key and a
 * lazy link to its AsientoEntity through CD_ASIENTO, plus code and description columns,
 * one-character flags, a retry counter and send, entry and modification timestamps. Rows are saved
 * and removed with their asiento through its cascading set.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;

import java.util.Date;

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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Estado persistido de un asiento en una oficina.
 */
@Entity
@Table(name = "LI_ESTADO_ASIENTO")
public class EstadoAsientoEntity extends EstadoAsiento {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_ESTADO_ASIENTO_SEQ, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ESTADO_ASIENTO_SEQ_GEN")
	@SequenceGenerator(name = "ESTADO_ASIENTO_SEQ_GEN", sequenceName = "LI_ESTADO_ASIENTO_SEQ", allocationSize = 1)
	@Column(name = "CD_ESTADO_ASIENTO")
	protected Long cdEstadoAsiento;

	/**
	 * Owning side of the parent link: CD_ASIENTO is written from this field, so it must be set for
	 * the row to appear in the asiento's estadoAsientos set. targetEntity names the entity because
	 * the field type is the model.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO")
	protected Asiento asiento;

	@Column(name = "CD_ESTADO")
	protected String cdEstado;

	@Column(name = "CD_EN_RG_PROCESA")
	protected String cdEnRgProcesa;

	@Column(name = "CD_EN_RG_ORIGEN")
	protected String cdEnRgOrigen;

	@Column(name = "CD_EN_RG_DESTINO")
	protected String cdEnRgDestino;

	@Column(name = "CD_UN_TR_DESTINO")
	protected String cdUnTrDestino;

	@Column(name = "DS_UN_TR_DESTINO", length = 4000)
	protected String dsUnTrDestino;

	@Column(name = "CD_TP_ANOTACION")
	protected String cdTpAnotacion;

	@Column(name = "DS_TP_ANOTACION", length = 4000)
	protected String dsTpAnotacion;

	/**
	 * Single-character flags; a null Character leaves the column null.
	 */
	@Column(name = "IT_ENVIO", length = 1)
	protected Character itEnvio;

	/**
	 * Integer wrapper, so a row with no count reads back as null rather than zero; callers doing
	 * arithmetic must handle that.
	 */
	@Column(name = "NU_REINTENTOS")
	protected Integer nuReintentos;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENVIO")
	protected Date feEnvio;

	@Column(name = "IT_PROCESADO", length = 1)
	protected Character itProcesado;

	@Column(name = "IT_ERROR_TECNICO", length = 1)
	protected Character itErrorTecnico;

	@Column(name = "NU_RG_ENTRADA_DESTINO")
	protected String nuRgEntradaDestino;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENTRADA_DESTINO")
	protected Date feEntradaDestino;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_MODIFICACION")
	protected Date feModificacion;
}

/*
 * Maps one LI_MENSAJE_CONTROL row onto the MensajeControl model: a sequence key, text code and
 * message columns, a retry counter and two timestamps, with no links to other entities. Its key is
 * the one a LI_BLOQUEO_MC row reuses.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.MensajeControl;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Mensaje de control persistido.
 */
@Entity
@Table(name = "LI_MENSAJE_CONTROL")
public class MensajeControlEntity extends MensajeControl {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_MENSAJE_CONTROL_SEQ, one value per insert; a BloqueoMcEntity row uses this
	 * value as its own key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MENSAJE_CONTROL_SEQ_GEN")
	@SequenceGenerator(name = "MENSAJE_CONTROL_SEQ_GEN", sequenceName = "LI_MENSAJE_CONTROL_SEQ", allocationSize = 1)
	@Column(name = "CD_MENSAJE_CONTROL")
	protected Long cdMensajeControl;

	@Column(name = "CD_INTERCAMBIO")
	protected String cdIntercambio;

	@Column(name = "CD_EN_RG_ORIGEN")
	protected String cdEnRgOrigen;

	@Column(name = "CD_EN_RG_DESTINO")
	protected String cdEnRgDestino;

	@Column(name = "CD_TP_MENSAJE")
	protected String cdTpMensaje;

	@Column(name = "DS_MENSAJE", length = 4000)
	protected String dsMensaje;

	@Column(name = "CD_ERROR")
	protected String cdError;

	@Column(name = "CD_IN_PRUEBA")
	protected String cdInPrueba;

	@Column(name = "NU_RG_ENTRADA_DESTINO")
	protected String nuRgEntradaDestino;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENTRADA_DESTINO")
	protected Date feEntradaDestino;

	/**
	 * Integer wrapper, so an unset count reads back as null rather than zero.
	 */
	@Column(name = "NU_REINTENTOS")
	protected Integer nuReintentos;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_ENVIO")
	protected Date feEnvio;
}

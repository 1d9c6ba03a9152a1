/*
 * Maps one LI_BLOQUEO_MC row onto the BloqueoMc model: a key column and the timestamp stored with
 * it.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.BloqueoMc;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bloqueo persistido de un mensaje de control; la clave es la del mensaje.
 */
@Entity
@Table(name = "LI_BLOQUEO_MC")
public class BloqueoMcEntity extends BloqueoMc {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned, not generated: the caller sets it before persisting, and a second row with the
	 * same value breaks the primary key.
	 */
	@Id
	@Column(name = "CD_MENSAJE_CONTROL")
	protected Long cdMensajeControl;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_BLOQUEO")
	protected Date feBloqueo;
}

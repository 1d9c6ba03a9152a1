/*
 * Maps one LI_BLOQUEO_ASIENTO row onto the BloqueoAsiento model: a key column and the timestamp
 * stored with it.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bloqueo persistido de un asiento; la clave es la del asiento.
 */
@Entity
@Table(name = "LI_BLOQUEO_ASIENTO")
public class BloqueoAsientoEntity extends BloqueoAsiento {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned, not generated: the caller must set it before persisting, and two rows with the
	 * same value cannot coexist.
	 */
	@Id
	@Column(name = "CD_ASIENTO")
	protected Long cdAsiento;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_BLOQUEO")
	protected Date feBloqueo;
}

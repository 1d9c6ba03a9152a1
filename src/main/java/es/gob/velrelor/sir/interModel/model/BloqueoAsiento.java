/*
 * Marks one asiento as locked by storing its id and the time of the lock. The two-argument
 * constructor sets both at once, while the empty constructor leaves them null for the setters.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Bloqueo de un asiento (LI_BLOQUEO_ASIENTO) mientras una tarea lo procesa.
 */
public class BloqueoAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del objeto bloqueado. */
	protected Long cdAsiento;
	/**
	 * The lock timestamp is stored by reference.
	 */
	protected Date feBloqueo;

	public BloqueoAsiento() {
		super();
	}

	public BloqueoAsiento(Long cdAsiento, Date feBloqueo) {
		this.cdAsiento = cdAsiento;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}

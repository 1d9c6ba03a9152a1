package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Bloqueo de un mensaje de control (LI_BLOQUEO_MC) mientras una tarea lo procesa.
 */
public class BloqueoMc implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del objeto bloqueado. */
	protected Long cdMensajeControl;
	protected Date feBloqueo;

	public BloqueoMc() {
		super();
	}

	public BloqueoMc(Long cdMensajeControl, Date feBloqueo) {
		this.cdMensajeControl = cdMensajeControl;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}

	public void setCdMensajeControl(Long cdMensajeControl) {
		this.cdMensajeControl = cdMensajeControl;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}

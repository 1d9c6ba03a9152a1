package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Bloqueo de un contenido de un anexo (LI_BLOQUEO_CONTENIDO) mientras una tarea lo procesa.
 */
public class BloqueoContenido implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del objeto bloqueado. */
	protected Long cdAnexo;
	protected Date feBloqueo;

	public BloqueoContenido() {
		super();
	}

	public BloqueoContenido(Long cdAnexo, Date feBloqueo) {
		this.cdAnexo = cdAnexo;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdAnexo() {
		return cdAnexo;
	}

	public void setCdAnexo(Long cdAnexo) {
		this.cdAnexo = cdAnexo;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}

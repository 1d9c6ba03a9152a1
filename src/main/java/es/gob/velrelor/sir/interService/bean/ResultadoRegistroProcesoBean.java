/*
 * Reports the outcome of processing a list of asientos as two counters and a list of messages.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Resultado del proceso de una lista de asientos, con un mensaje por asiento. */
public class ResultadoRegistroProcesoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints start at 0; nothing here ties procesados and errores to the size of mensajes.
	 */
	private int procesados;
	private int errores;
	/**
	 * Only a getter exists, so messages are appended to the live list.
	 */
	private List<String> mensajes = new ArrayList<>();

	public int getProcesados() {
		return procesados;
	}

	public void setProcesados(int procesados) {
		this.procesados = procesados;
	}

	public int getErrores() {
		return errores;
	}

	public void setErrores(int errores) {
		this.errores = errores;
	}

	public List<String> getMensajes() {
		return mensajes;
	}
}

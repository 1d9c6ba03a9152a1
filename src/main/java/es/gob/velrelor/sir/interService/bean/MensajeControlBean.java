/*
 * Carries a control message with the same message fields as the MensajeControl model, but without
 * its identifier, retry count or send date, and with a list of file identifiers added. Accessors
 * only store and return values.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Datos de un mensaje de control. */
public class MensajeControlBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgOrigen;
	private String cdEnRgDestino;
	/**
	 * Held as a plain String; any value is accepted.
	 */
	private String cdTpMensaje;
	private String dsMensaje;
	private String nuRgEntradaDestino;
	/**
	 * Date stored by reference and shared with the caller.
	 */
	private Date feEntradaDestino;
	private String cdInPrueba;
	private String cdError;
	/**
	 * Starts as an empty ArrayList and has only a getter, so identifiers are appended through
	 * getIdentificadoresFichero().add(...). Order is kept, duplicates are allowed, and this class
	 * never replaces the list.
	 */
	private List<String> identificadoresFichero = new ArrayList<>();

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getCdTpMensaje() {
		return cdTpMensaje;
	}

	public void setCdTpMensaje(String cdTpMensaje) {
		this.cdTpMensaje = cdTpMensaje;
	}

	public String getDsMensaje() {
		return dsMensaje;
	}

	public void setDsMensaje(String dsMensaje) {
		this.dsMensaje = dsMensaje;
	}

	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	public void setNuRgEntradaDestino(String nuRgEntradaDestino) {
		this.nuRgEntradaDestino = nuRgEntradaDestino;
	}

	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	public void setFeEntradaDestino(Date feEntradaDestino) {
		this.feEntradaDestino = feEntradaDestino;
	}

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
	}

	public String getCdError() {
		return cdError;
	}

	public void setCdError(String cdError) {
		this.cdError = cdError;
	}

	public List<String> getIdentificadoresFichero() {
		return identificadoresFichero;
	}
}

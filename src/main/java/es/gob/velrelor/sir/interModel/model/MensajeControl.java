/*
 * Holds one control message as a plain serializable bean, keyed by cdMensajeControl and tied to an
 * exchange by cdIntercambio. The retry counter and send date are kept alongside the message data.
 * Fields are only stored and returned, with no checks.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Mensaje de control pendiente de envío (LI_MENSAJE_CONTROL).
 */
public class MensajeControl implements Serializable {

	/**
	 * Kept at 1 so serialized instances stay readable while the class shape stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** Identificador del mensaje. */
	protected Long cdMensajeControl;
	protected String cdIntercambio;
	protected String cdEnRgOrigen;
	protected String cdEnRgDestino;
	/** Tipo de mensaje (McTipo). */
	protected String cdTpMensaje;
	protected String dsMensaje;
	protected String cdError;
	protected String cdInPrueba;
	protected String nuRgEntradaDestino;
	/**
	 * Date is mutable and stored by reference, so a caller that later changes the Date passed to
	 * setFeEntradaDestino changes this message too; feEnvio behaves the same.
	 */
	protected Date feEntradaDestino;
	/**
	 * Boxed, so it is null until set rather than 0. Code that increments it must set a starting
	 * value first, or unboxing throws NullPointerException.
	 */
	protected Integer nuReintentos;
	protected Date feEnvio;

	/**
	 * All fields start null, including nuReintentos.
	 */
	public MensajeControl() {
		super();
	}

	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}

	public void setCdMensajeControl(Long cdMensajeControl) {
		this.cdMensajeControl = cdMensajeControl;
	}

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

	public String getCdError() {
		return cdError;
	}

	public void setCdError(String cdError) {
		this.cdError = cdError;
	}

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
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

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	/**
	 * Accepts any value, including null or negatives; nothing here bounds the retry count.
	 */
	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}
}

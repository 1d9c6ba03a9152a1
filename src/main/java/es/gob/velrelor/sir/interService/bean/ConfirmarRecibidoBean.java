/*
 * Carries a confirmation request for a received asiento: the exchange code, the processing
 * registry entity, and the destination entry number and date. Fields are only stored and returned.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.Date;

/** Petición de confirmación de un asiento recibido. */
public class ConfirmarRecibidoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgProcesa;
	private String nuRgEntradaDestino;
	/**
	 * Stored by reference, so the caller's Date object is shared; null until set.
	 */
	private Date feEntradaDestino;

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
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
}

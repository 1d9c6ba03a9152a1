/*
 * Carries the data for marking an exchanged asiento as processed by an office: exchange code,
 * processing registry entity, and the register number and date assigned. There is no logic beyond
 * getters and setters.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.Date;

/** Asiento que una oficina marca como procesado. */
public class DatosRegistroProcesoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgProcesa;
	private String nuRegistro;
	/**
	 * Mutable Date kept by reference; null until set.
	 */
	private Date feRegistro;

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

	public String getNuRegistro() {
		return nuRegistro;
	}

	public void setNuRegistro(String nuRegistro) {
		this.nuRegistro = nuRegistro;
	}

	public Date getFeRegistro() {
		return feRegistro;
	}

	public void setFeRegistro(Date feRegistro) {
		this.feRegistro = feRegistro;
	}
}

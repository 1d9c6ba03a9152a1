/*
 * Carries a rejection request for a received asiento: exchange code, processing registry entity,
 * the reason, and the application version and user name and contact sent with it. There is no
 * validation.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;

/** Petición de rechazo de un asiento recibido. */
public class RechazarRecibidoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgProcesa;
	/**
	 * Free text with no length or null check here.
	 */
	private String motivo;
	private String appVersion;
	/**
	 * nombreUsuario and contactoUsuario have the same names and types as in AsientoBean and
	 * ReenviarRecibidoBean; nothing links them.
	 */
	private String nombreUsuario;
	private String contactoUsuario;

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

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public String getContactoUsuario() {
		return contactoUsuario;
	}

	public void setContactoUsuario(String contactoUsuario) {
		this.contactoUsuario = contactoUsuario;
	}
}

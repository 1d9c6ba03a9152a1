/*
 * Carries a request to forward a received asiento to another office. It holds the exchange code,
 * the processing registry entity, and the new destination registry entity and unit, each as code
 * and description. It also holds a reason plus application version and user data. Fields are only
 * stored and returned.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;

/** Petición de reenvío de un asiento recibido a otra oficina. */
public class ReenviarRecibidoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgProcesa;
	/**
	 * The four destination fields use the same names as in AsientoBean. Each is set separately, so
	 * a code can be present without its description.
	 */
	private String cdEnRgDestino;
	private String dsEnRgDestino;
	private String cdUnTrDestino;
	private String dsUnTrDestino;
	/**
	 * Plain text reason; nothing here requires it to be non-null or non-empty.
	 */
	private String motivo;
	private String appVersion;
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

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	public void setDsEnRgDestino(String dsEnRgDestino) {
		this.dsEnRgDestino = dsEnRgDestino;
	}

	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	public void setCdUnTrDestino(String cdUnTrDestino) {
		this.cdUnTrDestino = cdUnTrDestino;
	}

	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	public void setDsUnTrDestino(String dsUnTrDestino) {
		this.dsUnTrDestino = dsUnTrDestino;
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

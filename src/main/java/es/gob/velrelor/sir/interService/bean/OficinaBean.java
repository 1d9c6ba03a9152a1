/*
 * Carries an office management request: the processing registry entity's code and description and
 * the operation kind.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;

/** Petición de gestión (A alta, B baja, M modificación) de una oficina. */
public class OficinaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdEnRgProcesa;
	private String dsEnRgProcesa;
	/**
	 * Stored as given; nothing in this class limits it to A, B or M or checks its case.
	 */
	private String tipoOperacion;

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getDsEnRgProcesa() {
		return dsEnRgProcesa;
	}

	public void setDsEnRgProcesa(String dsEnRgProcesa) {
		this.dsEnRgProcesa = dsEnRgProcesa;
	}

	public String getTipoOperacion() {
		return tipoOperacion;
	}

	public void setTipoOperacion(String tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}
}

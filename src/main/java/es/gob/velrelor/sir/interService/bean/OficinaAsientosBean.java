/*
 * Pairs an office code with the list of AsientoBean entries gathered for it, kept in insertion
 * order.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Asientos pendientes de una oficina. */
public class OficinaAsientosBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdOficina;
	private List<AsientoBean> asientos = new ArrayList<>();

	public String getCdOficina() {
		return cdOficina;
	}

	public void setCdOficina(String cdOficina) {
		this.cdOficina = cdOficina;
	}

	public List<AsientoBean> getAsientos() {
		return asientos;
	}

	/**
	 * Replaces the list by reference; null makes getAsientos return null.
	 */
	public void setAsientos(List<AsientoBean> asientos) {
		this.asientos = asientos;
	}
}

/*
 * Holds one extra metadata pair. Since equals and hashCode are not overridden, sets compare
 * instances by identity, not by campo and valor.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;

/** Metadato adicional de un anexo: campo y valor. */
public class OtrosMetadatos implements Serializable {

	private static final long serialVersionUID = 1L;

	private String campo;
	private String valor;

	public String getCampo() {
		return campo;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}

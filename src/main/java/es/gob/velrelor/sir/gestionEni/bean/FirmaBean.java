/*
 * Describes one ENI signature by its TipoFirmaEnum code and its content. When read from XML,
 * either part stays null if the source lacks it, and only a document's first signature is kept.
 */
package es.gob.velrelor.sir.gestionEni.bean;

import java.io.Serializable;

/** Firma de un documento ENI: su tipo y su contenido. */
public class FirmaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private TipoFirmaEnum tipoFirma;
	private ContenidoFirmaBean contenidoFirma;

	public TipoFirmaEnum getTipoFirma() {
		return tipoFirma;
	}

	public void setTipoFirma(TipoFirmaEnum tipoFirma) {
		this.tipoFirma = tipoFirma;
	}

	public ContenidoFirmaBean getContenidoFirma() {
		return contenidoFirma;
	}

	public void setContenidoFirma(ContenidoFirmaBean contenidoFirma) {
		this.contenidoFirma = contenidoFirma;
	}
}

/*
 * Carries unique-reference data for the documents of one exchange: exchange code, origin and
 * destination registry entities, and a list of TipoReferenciaDocumento from the SOAP refuni
 * package. Accessors only store or return references.
 */
package es.gob.velrelor.sir.interService.bean.refuni;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import es.gob.velrelor.sir.interService.soap.refuni.TipoReferenciaDocumento;

/** Datos de la referencia única de los documentos de un asiento. */
public class ReferenciaUnicaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdIntercambio;
	private String cdEnRgOrigen;
	private String cdEnRgDestino;
	/**
	 * Starts empty, so getDocumentos is usable before any setter is called; order is kept and
	 * duplicates are allowed.
	 */
	private List<TipoReferenciaDocumento> documentos = new ArrayList<>();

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

	public List<TipoReferenciaDocumento> getDocumentos() {
		return documentos;
	}

	/**
	 * Replaces the list by reference; null makes getDocumentos return null.
	 */
	public void setDocumentos(List<TipoReferenciaDocumento> documentos) {
		this.documentos = documentos;
	}
}

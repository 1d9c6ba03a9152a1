/*
 * JAXB-bound bean that holds a document reference as three strings: its CSV, its file identifier
 * and its file name. It is written as the XML type TipoReferenciaDocumento, with the elements in
 * the order given by propOrder.
 */
package es.gob.velrelor.sir.interService.soap.refuni;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Referencia única de un documento: CSV e identificador del fichero. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoReferenciaDocumento", propOrder = {"csv", "identificadorFichero", "nombreFichero"})
public class TipoReferenciaDocumento implements Serializable {

	private static final long serialVersionUID = 1L;

	// With FIELD access, JAXB reads and writes these fields directly, so the getters and setters
	// play no part in binding. The element names CSV, Identificador_Fichero and Nombre_Fichero
	// differ from the field names.
	@XmlElement(name = "CSV")
	protected String csv;
	@XmlElement(name = "Identificador_Fichero")
	protected String identificadorFichero;
	@XmlElement(name = "Nombre_Fichero")
	protected String nombreFichero;

	public String getCsv() {
		return csv;
	}

	public void setCsv(String csv) {
		this.csv = csv;
	}

	public String getIdentificadorFichero() {
		return identificadorFichero;
	}

	public void setIdentificadorFichero(String identificadorFichero) {
		this.identificadorFichero = identificadorFichero;
	}

	public String getNombreFichero() {
		return nombreFichero;
	}

	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}
}

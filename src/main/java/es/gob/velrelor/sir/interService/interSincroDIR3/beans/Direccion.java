/*
 * Postal address nested inside both Unidad and Oficina, bound by JAXB field access, so each child
 * element fills the field of the same name. All fields are strings, so a missing element leaves
 * its field null.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Direccion de una unidad u oficina de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Direccion {

	protected String tipoVia;
	protected String nombreVia;
	protected String numVia;
	protected String complemento;
	/**
	 * Codes are kept as text, so values with leading zeros, such as postal or province codes, keep
	 * them after unmarshalling instead of being read as numbers.
	 */
	protected String codPostal;
	protected String codPais;
	protected String codComunidad;
	protected String codProvincia;
	protected String codLocalidad;
	protected String codEntGeografica;
	protected String locExtranjera;
	protected String dirExtranjera;

	public String getTipoVia() {
		return tipoVia;
	}

	public String getNombreVia() {
		return nombreVia;
	}

	public String getNumVia() {
		return numVia;
	}

	public String getComplemento() {
		return complemento;
	}

	public String getCodPostal() {
		return codPostal;
	}

	public String getCodPais() {
		return codPais;
	}

	public String getCodComunidad() {
		return codComunidad;
	}

	public String getCodProvincia() {
		return codProvincia;
	}

	public String getCodLocalidad() {
		return codLocalidad;
	}

	public String getCodEntGeografica() {
		return codEntGeografica;
	}

	public String getLocExtranjera() {
		return locExtranjera;
	}

	public String getDirExtranjera() {
		return dirExtranjera;
	}
}

/*
 * One row of the province catalogue, filled by JAXB field binding. The comunidadAutonoma reference
 * is kept as a plain string, like the identifier and the state.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de provincia del fichero CAT_PROVINCIA.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoProvincia {

	protected String identificador;
	protected String descripcion;
	protected String estado;
	protected String comunidadAutonoma;

	public String getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public String getComunidadAutonoma() {
		return comunidadAutonoma;
	}
}

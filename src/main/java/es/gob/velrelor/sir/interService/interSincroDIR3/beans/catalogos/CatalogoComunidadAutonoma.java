/*
 * One row of the autonomous community catalogue, filled by JAXB field binding. Its estado is plain
 * text rather than an Estado constant, so any value is accepted, and idPais keeps the country
 * identifier as a string.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de comunidad autonoma del fichero CAT_COMUNIDAD_AUTONOMA.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoComunidadAutonoma {

	protected String identificador;
	protected String descripcion;
	protected String estado;
	protected String idPais;

	public String getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public String getIdPais() {
		return idPais;
	}
}

/*
 * One row of the office service catalogue, filled by JAXB field binding. Identifier and tipo are
 * Long, so they stay null when absent, and the row has no state field.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de servicio de oficina del fichero CAT_SERVICIOS.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoServicios {

	protected Long identificador;
	protected String descripcion;
	protected Long tipo;

	public Long getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public Long getTipo() {
		return tipo;
	}
}

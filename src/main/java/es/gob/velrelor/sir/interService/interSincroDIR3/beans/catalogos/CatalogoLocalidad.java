/*
 * One row of the locality catalogue, filled by JAXB field binding. The province and entidadGeo
 * references are kept as plain strings, as are the identifier and the free-text state.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de localidad del fichero CAT_LOCALIDAD.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoLocalidad {

	protected String identificador;
	protected String descripcion;
	protected String estado;
	protected String provincia;
	protected String entidadGeo;

	public String getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}

	public String getProvincia() {
		return provincia;
	}

	public String getEntidadGeo() {
		return entidadGeo;
	}
}

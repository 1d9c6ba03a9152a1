/*
 * One row of the organic unit type catalogue, filled by JAXB field binding, with its string
 * identifier, description and free-text state.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de tipo de unidad organica del fichero CAT_TIPO_UNIDAD_ORGANICA.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoTipoUDOrganica {

	protected String identificador;
	protected String descripcion;
	protected String estado;

	public String getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}
}

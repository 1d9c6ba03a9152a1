package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de tipo de unidad no organica del fichero CAT_TIPO_UNIDAD_NO_ORGANICA.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoTipoUnidadNoOrganica {

	protected Integer identificador;
	protected String descripcion;
	protected String estado;

	public Integer getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public String getEstado() {
		return estado;
	}
}

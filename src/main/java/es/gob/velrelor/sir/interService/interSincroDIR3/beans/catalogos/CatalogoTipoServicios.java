package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de tipo de servicio del fichero CAT_TIPO_SERVICIOS.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoTipoServicios {

	protected Long identificador;
	protected String descripcion;

	public Long getIdentificador() {
		return identificador;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

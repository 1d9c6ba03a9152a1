/*
 * One row of the administration level catalogue, filled by JAXB field binding. The identifier is
 * an Integer, so an absent element leaves it null instead of 0.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de nivel de administracion del fichero CAT_NIVEL_ADMINISTRACION.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoNivelAdministracion {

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

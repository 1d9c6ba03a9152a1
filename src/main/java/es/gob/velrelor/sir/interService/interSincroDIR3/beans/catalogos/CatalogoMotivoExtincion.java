/*
 * One row of the extinction motive catalogue, filled by JAXB field binding, with identifier,
 * description and state all held as plain strings.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Registro de motivo de extincion del fichero CAT_MOTIVO_EXTINCION.XML de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CatalogoMotivoExtincion {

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

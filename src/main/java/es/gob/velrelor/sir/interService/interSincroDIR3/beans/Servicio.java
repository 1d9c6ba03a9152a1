/*
 * One service of an office, filled by JAXB field binding, with its state read as an Estado
 * constant.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Servicio de oficina del fichero ServiciosOFI.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Servicio {

	protected String codigoOficina;
	/**
	 * A primitive int, so a missing codigo element unmarshals as 0.
	 */
	protected int codigo;
	protected Estado estado;

	public String getCodigoOficina() {
		return codigoOficina;
	}

	public int getCodigo() {
		return codigo;
	}

	public Estado getEstado() {
		return estado;
	}
}

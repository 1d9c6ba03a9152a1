/*
 * One SIR relation linking an office code to a unit code with an Estado state, filled by JAXB
 * field binding.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Relacion SIR oficina-unidad del fichero RelacionesSIROFI.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RelacionSIR {

	protected String codOficina;
	protected String codUnidad;
	protected Estado estado;

	public String getCodOficina() {
		return codOficina;
	}

	public String getCodUnidad() {
		return codUnidad;
	}

	public Estado getEstado() {
		return estado;
	}
}

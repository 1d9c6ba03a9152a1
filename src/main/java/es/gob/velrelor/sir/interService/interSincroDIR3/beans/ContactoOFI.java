/*
 * Contact entry of one office, bound by JAXB field access, so each child element maps to the field
 * of the same name, and tipoContacto and estado are read as enum constants. The class has only
 * getters, so its values come from unmarshalling.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Contacto de oficina del fichero ContactoOFI.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactoOFI {

	protected String codigoOficina;
	protected TipoContacto tipoContacto;
	protected String valorContacto;
	protected Estado estado;

	public String getCodigoOficina() {
		return codigoOficina;
	}

	public TipoContacto getTipoContacto() {
		return tipoContacto;
	}

	public String getValorContacto() {
		return valorContacto;
	}

	public Estado getEstado() {
		return estado;
	}
}

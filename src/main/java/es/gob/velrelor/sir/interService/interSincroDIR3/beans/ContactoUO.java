/*
 * Contact entry of one unit, bound by JAXB field access: child elements map to fields by name, and
 * tipoContacto and estado are read as TipoContacto and Estado constants. Only getters are
 * provided, so values come from unmarshalling.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Contacto de unidad del fichero ContactoUO.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactoUO {

	protected String codigoUnidad;
	protected TipoContacto tipoContacto;
	protected String valorContacto;
	protected Estado estado;

	public String getCodigoUnidad() {
		return codigoUnidad;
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

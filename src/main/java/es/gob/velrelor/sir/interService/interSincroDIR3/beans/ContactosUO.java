/*
 * Root element of the unit-contacts file, collecting every repeated ContactoUO child element into
 * one list through the XmlElement name mapping.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero ContactosUO.xml de DIR3.
 */
@XmlRootElement(name = "ContactosUO")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactosUO {

	@XmlElement(name = "ContactoUO")
	protected List<ContactoUO> contactos;

	/**
	 * Created lazily and returned live: an empty file yields an empty list, never null.
	 */
	public List<ContactoUO> getContactos() {
		if (contactos == null) {
			contactos = new ArrayList<ContactoUO>();
		}
		return contactos;
	}
}

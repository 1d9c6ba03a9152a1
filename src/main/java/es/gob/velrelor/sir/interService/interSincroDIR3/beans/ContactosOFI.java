/*
 * Root element of the office-contacts file, collecting every repeated ContactoOFI child element
 * into a single list through the XmlElement name mapping.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero ContactosOFI.xml de DIR3.
 */
@XmlRootElement(name = "ContactosOFI")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContactosOFI {

	@XmlElement(name = "ContactoOFI")
	protected List<ContactoOFI> contactos;

	/**
	 * The list is created on first access and returned live, so a file with no ContactoOFI
	 * elements gives an empty list, not null.
	 */
	public List<ContactoOFI> getContactos() {
		if (contactos == null) {
			contactos = new ArrayList<ContactoOFI>();
		}
		return contactos;
	}
}

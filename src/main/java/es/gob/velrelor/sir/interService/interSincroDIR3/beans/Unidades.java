/*
 * Root element of the units file, collecting every repeated Unidad child element into one list
 * through the XmlElement name mapping.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero Unidades.xml de DIR3.
 */
@XmlRootElement(name = "Unidades")
@XmlAccessorType(XmlAccessType.FIELD)
public class Unidades {

	@XmlElement(name = "Unidad")
	protected List<Unidad> unidad;

	/**
	 * Created on first access and returned live, so a file with no Unidad elements gives an empty
	 * list, not null.
	 */
	public List<Unidad> getUnidad() {
		if (unidad == null) {
			unidad = new ArrayList<Unidad>();
		}
		return unidad;
	}
}

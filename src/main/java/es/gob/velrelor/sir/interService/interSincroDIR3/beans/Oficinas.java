/*
 * Root element of the offices file, collecting every repeated Oficina child element into one list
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
 * Fichero Oficinas.xml de DIR3.
 */
@XmlRootElement(name = "Oficinas")
@XmlAccessorType(XmlAccessType.FIELD)
public class Oficinas {

	@XmlElement(name = "Oficina")
	protected List<Oficina> oficina;

	/**
	 * Created lazily and returned live, so a file with no Oficina elements gives an empty list
	 * rather than null.
	 */
	public List<Oficina> getOficina() {
		if (oficina == null) {
			oficina = new ArrayList<Oficina>();
		}
		return oficina;
	}
}

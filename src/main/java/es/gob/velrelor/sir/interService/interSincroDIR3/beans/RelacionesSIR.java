/*
 * Root element of the SIR relations file, collecting every repeated RelacionSIR child element into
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
 * Fichero RelacionesSIROFI.xml de DIR3.
 */
@XmlRootElement(name = "RelacionesSIROFI")
@XmlAccessorType(XmlAccessType.FIELD)
public class RelacionesSIR {

	@XmlElement(name = "RelacionSIR")
	protected List<RelacionSIR> relacions;

	/**
	 * Created on first access and returned live, so no RelacionSIR elements yields an empty list,
	 * not null.
	 */
	public List<RelacionSIR> getRelacions() {
		if (relacions == null) {
			relacions = new ArrayList<RelacionSIR>();
		}
		return relacions;
	}
}

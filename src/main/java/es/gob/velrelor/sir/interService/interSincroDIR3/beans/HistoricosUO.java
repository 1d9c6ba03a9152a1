/*
 * Root element of the historical unit relations file, collecting every repeated RelacionHUO child
 * element into one list through the XmlElement name mapping.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero HistoricosUO.xml de DIR3.
 */
@XmlRootElement(name = "HistoricosUO")
@XmlAccessorType(XmlAccessType.FIELD)
public class HistoricosUO {

	@XmlElement(name = "RelacionHUO")
	protected List<RelacionHUO> relacions;

	/**
	 * Created on first access and returned live: no RelacionHUO elements gives an empty list, not
	 * null.
	 */
	public List<RelacionHUO> getRelacions() {
		if (relacions == null) {
			relacions = new ArrayList<RelacionHUO>();
		}
		return relacions;
	}
}

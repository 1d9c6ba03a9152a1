/*
 * Maps the root of the autonomous-community catalogue file, turning each ComunidadAutonoma child
 * into one list entry.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_COMUNIDAD_AUTONOMA.XML de DIR3 (catalogo de comunidad autonoma).
 */
@XmlRootElement(name = "CAT_COMUNIDAD_AUTONOMA")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatComunidadAutonoma {

	@XmlElement(name = "ComunidadAutonoma")
	protected List<CatalogoComunidadAutonoma> registros;

	/**
	 * Never returns null: an absent list is replaced by a new empty one, and the live field is
	 * handed back.
	 */
	public List<CatalogoComunidadAutonoma> getCatalogoComunidadAutonoma() {
		if (registros == null) {
			registros = new ArrayList<CatalogoComunidadAutonoma>();
		}
		return registros;
	}
}

/*
 * Maps the root of the country catalogue file, with one list entry per Pais child element.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_PAIS.XML de DIR3 (catalogo de pais).
 */
@XmlRootElement(name = "CAT_PAIS")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoPais {

	@XmlElement(name = "Pais")
	protected List<CatalogoPais> registros;

	/**
	 * Returns the stored list, creating an empty one first so callers never receive null.
	 */
	public List<CatalogoPais> getCatalogoPais() {
		if (registros == null) {
			registros = new ArrayList<CatalogoPais>();
		}
		return registros;
	}
}

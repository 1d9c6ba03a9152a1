/*
 * Maps the root of the province catalogue file, turning each Provincia child element into one
 * record in the list.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_PROVINCIA.XML de DIR3 (catalogo de provincia).
 */
@XmlRootElement(name = "CAT_PROVINCIA")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatProvincia {

	@XmlElement(name = "Provincia")
	protected List<CatalogoProvincia> registros;

	/**
	 * Returns the backing list, first replacing null with an empty list so callers can iterate
	 * without a null check.
	 */
	public List<CatalogoProvincia> getCatalogoProvincia() {
		if (registros == null) {
			registros = new ArrayList<CatalogoProvincia>();
		}
		return registros;
	}
}

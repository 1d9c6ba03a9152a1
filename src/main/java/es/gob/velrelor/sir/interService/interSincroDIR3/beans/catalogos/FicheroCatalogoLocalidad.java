/*
 * Maps the root of the locality catalogue file, turning each Localidad child element into one
 * record.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_LOCALIDAD.XML de DIR3 (catalogo de localidad).
 */
@XmlRootElement(name = "CAT_LOCALIDAD")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoLocalidad {

	@XmlElement(name = "Localidad")
	protected List<CatalogoLocalidad> registros;

	/**
	 * Lazily creates an empty list when none was unmarshalled; the returned list is the field
	 * itself, so additions stay in this bean.
	 */
	public List<CatalogoLocalidad> getCatalogoLocalidad() {
		if (registros == null) {
			registros = new ArrayList<CatalogoLocalidad>();
		}
		return registros;
	}
}

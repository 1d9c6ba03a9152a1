/*
 * Maps the root of the contact-type catalogue file; each TipoContacto element becomes one list
 * entry.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_TIPO_CONTACTO.XML de DIR3 (catalogo de tipo de contacto).
 */
@XmlRootElement(name = "CAT_TIPO_CONTACTO")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatTipoContacto {

	@XmlElement(name = "TipoContacto")
	protected List<CatalogoTipoContacto> registros;

	/**
	 * Swaps a null field for a new empty list, so an empty file reads as zero records; the stored
	 * list itself is returned.
	 */
	public List<CatalogoTipoContacto> getCatalogoTipoContacto() {
		if (registros == null) {
			registros = new ArrayList<CatalogoTipoContacto>();
		}
		return registros;
	}
}

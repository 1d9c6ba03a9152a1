/*
 * Maps the root of the organic-unit-type catalogue file, with one list entry per
 * TipoUnidadOrganica child element.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_TIPO_UNIDAD_ORGANICA.XML de DIR3 (catalogo de tipo de unidad organica).
 */
@XmlRootElement(name = "CAT_TIPO_UNIDAD_ORGANICA")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatTipoUDOrganica {

	@XmlElement(name = "TipoUnidadOrganica")
	protected List<CatalogoTipoUDOrganica> registros;

	/**
	 * Lazily initialises the list, so it is empty rather than null when no TipoUnidadOrganica
	 * element was read; edits to the returned list change this bean.
	 */
	public List<CatalogoTipoUDOrganica> getCatalogoTipoUDOrganica() {
		if (registros == null) {
			registros = new ArrayList<CatalogoTipoUDOrganica>();
		}
		return registros;
	}
}

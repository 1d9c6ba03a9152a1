/*
 * Maps the root of the non-organic-unit-type catalogue file; each TipoUnidadNoOrganica child
 * element becomes one CatalogoTipoUnidadNoOrganica record.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_TIPO_UNIDAD_NO_ORGANICA.XML de DIR3 (catalogo de tipo de unidad no organica).
 */
@XmlRootElement(name = "CAT_TIPO_UNIDAD_NO_ORGANICA")
@XmlAccessorType(XmlAccessType.FIELD)
public class Fichero_CatalogoTipoUnidadNoOrganica {

	@XmlElement(name = "TipoUnidadNoOrganica")
	protected List<CatalogoTipoUnidadNoOrganica> registros;

	/**
	 * Returns the stored list, first swapping null for a new empty list, so a file with no
	 * TipoUnidadNoOrganica elements reads as zero records.
	 */
	public List<CatalogoTipoUnidadNoOrganica> getCatalogoTipoUDNoOrganica() {
		if (registros == null) {
			registros = new ArrayList<CatalogoTipoUnidadNoOrganica>();
		}
		return registros;
	}
}

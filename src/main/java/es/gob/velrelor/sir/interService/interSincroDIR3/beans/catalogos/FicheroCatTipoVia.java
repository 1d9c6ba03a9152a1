/*
 * Maps the root of the road-type catalogue file; each TipoVia element becomes one CatalogoTipoVia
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
 * Fichero CAT_TIPO_VIA.XML de DIR3 (catalogo de tipo de via).
 */
@XmlRootElement(name = "CAT_TIPO_VIA")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatTipoVia {

	@XmlElement(name = "TipoVia")
	protected List<CatalogoTipoVia> registros;

	/**
	 * Returns the stored list, creating an empty one first if unmarshalling left it null, so
	 * callers never see null.
	 */
	public List<CatalogoTipoVia> getCatalogoTipoVia() {
		if (registros == null) {
			registros = new ArrayList<CatalogoTipoVia>();
		}
		return registros;
	}
}

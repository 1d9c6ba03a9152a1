/*
 * Maps the root of the service-type catalogue file, with one list entry per TipoServicio child
 * element.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_TIPO_SERVICIOS.XML de DIR3 (catalogo de tipo de servicio).
 */
@XmlRootElement(name = "CAT_TIPO_SERVICIOS")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoTipoServicios {

	@XmlElement(name = "TipoServicio")
	protected List<CatalogoTipoServicios> registros;

	/**
	 * Creates the list on first access when unmarshalling left it null, then returns that same
	 * stored list, so callers can iterate without checks.
	 */
	public List<CatalogoTipoServicios> getCatalogoTipoServicios() {
		if (registros == null) {
			registros = new ArrayList<CatalogoTipoServicios>();
		}
		return registros;
	}
}

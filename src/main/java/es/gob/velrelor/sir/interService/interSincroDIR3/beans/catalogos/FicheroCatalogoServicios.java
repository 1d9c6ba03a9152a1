/*
 * Maps the root of the office-service catalogue file; each Servicio element becomes one
 * CatalogoServicios record.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_SERVICIOS.XML de DIR3 (catalogo de servicio de oficina).
 */
@XmlRootElement(name = "CAT_SERVICIOS")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoServicios {

	@XmlElement(name = "Servicio")
	protected List<CatalogoServicios> registros;

	/**
	 * Lazily initialises the list, so an empty file yields zero entries rather than null; the same
	 * list is returned on each call.
	 */
	public List<CatalogoServicios> getCatalogoServicios() {
		if (registros == null) {
			registros = new ArrayList<CatalogoServicios>();
		}
		return registros;
	}
}

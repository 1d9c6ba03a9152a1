/*
 * Maps the root of the unit-service catalogue file, turning each ServicioUO child element into one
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
 * Fichero CAT_SERVICIOS_UO.XML de DIR3 (catalogo de servicio de unidad).
 */
@XmlRootElement(name = "CAT_SERVICIOS_UO")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoServiciosUO {

	@XmlElement(name = "ServicioUO")
	protected List<CatalogoServiciosUO> registros;

	/**
	 * Never null: a missing list becomes a new empty one, and changes made to the returned list
	 * persist in this bean.
	 */
	public List<CatalogoServiciosUO> getCatalogoServiciosUO() {
		if (registros == null) {
			registros = new ArrayList<CatalogoServiciosUO>();
		}
		return registros;
	}
}

/*
 * Maps the root of the entity-status catalogue file, with one list entry per EstadoEntidad child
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
 * Fichero CAT_ESTADO_ENTIDAD.XML de DIR3 (catalogo de estado de entidad).
 */
@XmlRootElement(name = "CAT_ESTADO_ENTIDAD")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoEstadoEntidad {

	@XmlElement(name = "EstadoEntidad")
	protected List<CatalogoEstadoEntidad> registros;

	/**
	 * Never null: a missing list is replaced by an empty one, and the same list object is returned
	 * on every later call.
	 */
	public List<CatalogoEstadoEntidad> getCatalogoEstadoEntidad() {
		if (registros == null) {
			registros = new ArrayList<CatalogoEstadoEntidad>();
		}
		return registros;
	}
}

/*
 * Maps the root of the administration-level catalogue file; each NivelAdministracion child element
 * becomes one entry of the record list.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_NIVEL_ADMINISTRACION.XML de DIR3 (catalogo de nivel de administracion).
 */
@XmlRootElement(name = "CAT_NIVEL_ADMINISTRACION")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatalogoNivelAdministracion {

	@XmlElement(name = "NivelAdministracion")
	protected List<CatalogoNivelAdministracion> registros;

	/**
	 * Replaces a null field with a new empty list before returning it, so a file without records
	 * gives zero entries instead of null.
	 */
	public List<CatalogoNivelAdministracion> getCatalogoNivelAdministracion() {
		if (registros == null) {
			registros = new ArrayList<CatalogoNivelAdministracion>();
		}
		return registros;
	}
}

/*
 * Maps the root of the extinction-reason catalogue file, with one list entry per MotivoExtincion
 * child element.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero CAT_MOTIVO_EXTINCION.XML de DIR3 (catalogo de motivo de extincion).
 */
@XmlRootElement(name = "CAT_MOTIVO_EXTINCION")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroCatMotivoExtincion {

	@XmlElement(name = "MotivoExtincion")
	protected List<CatalogoMotivoExtincion> registros;

	/**
	 * Lazily creates the list, so a file with no records yields an empty list; callers receive the
	 * field itself, not a copy.
	 */
	public List<CatalogoMotivoExtincion> getCatalogoMotivoExtincion() {
		if (registros == null) {
			registros = new ArrayList<CatalogoMotivoExtincion>();
		}
		return registros;
	}
}

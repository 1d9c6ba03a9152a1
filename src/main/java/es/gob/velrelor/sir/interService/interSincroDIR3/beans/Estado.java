package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Codigo de estado de un registro de DIR3 (el nombre es el codigo del catalogo CAT_ESTADO_ENTIDAD).
 */
@XmlType(name = "estado")
@XmlEnum
public enum Estado {
	V, E, A, T;

	public String value() {
		return name();
	}
}

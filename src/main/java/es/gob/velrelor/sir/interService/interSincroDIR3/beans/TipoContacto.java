package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Codigo de tipo de contacto de DIR3 (el nombre es el codigo del catalogo CAT_TIPO_CONTACTO).
 */
@XmlType(name = "tipoContacto")
@XmlEnum
public enum TipoContacto {
	E, F, T, U;

	public String value() {
		return name();
	}
}

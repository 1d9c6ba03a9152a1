// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Estado de elaboración ENI. */
@XmlType(name = "EnumeracionEstadoElaboracion")
@XmlEnum
public enum EnumeracionEstadoElaboracion {

	EE01, EE02, EE03, EE04, EE99;

	public String value() {
		return name();
	}

	public static EnumeracionEstadoElaboracion fromValue(String v) {
		return valueOf(v);
	}
}

// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Tipo documental ENI. */
@XmlType(name = "TipoDocumental")
@XmlEnum
public enum TipoDocumental {

	TD01, TD02, TD03, TD04, TD05, TD06, TD07, TD08, TD09, TD10, TD11, TD12, TD13, TD14, TD15, TD16, TD17, TD18, TD19, TD20, TD99;

	public String value() {
		return name();
	}

	public static TipoDocumental fromValue(String v) {
		return valueOf(v);
	}
}

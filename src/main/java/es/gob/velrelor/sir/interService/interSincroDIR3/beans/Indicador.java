package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicador S/N de DIR3.
 */
@XmlType(name = "indicador")
@XmlEnum
public enum Indicador {
	S, N;

	public String value() {
		return name();
	}

	/** true solo para "S". */
	public static boolean fromValueToBoolean(String valor) {
		return S.name().equals(valor);
	}
}

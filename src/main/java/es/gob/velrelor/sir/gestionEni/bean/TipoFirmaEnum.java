/*
 * Lists the TF01 to TF07 signature type codes. fromValue finds a code by exact match and throws
 * IllegalArgumentException for any other string, including null.
 */
package es.gob.velrelor.sir.gestionEni.bean;

/** Tipo de firma ENI, por su código. */
public enum TipoFirmaEnum {

	TF01("TF01"), TF02("TF02"), TF03("TF03"), TF04("TF04"), TF05("TF05"), TF06("TF06"), TF07("TF07");

	private final String value;

	TipoFirmaEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static TipoFirmaEnum fromValue(String v) {
		for (TipoFirmaEnum c : TipoFirmaEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

// Stand-in for the RegAge registry web-service types: physical documentation that goes with the entry.
package es.gob.regage.types.v1;

public enum TipoDigitalizacionRegAgeEnum {
	DOCUMENTACION_FISICA_REQUERIDA("DOCUMENTACION_FISICA_REQUERIDA"),
	DOCUMENTACION_FISICA_COMPLEMENTARIA("DOCUMENTACION_FISICA_COMPLEMENTARIA"),
	SIN_DOCUMENTACION_FISICA("SIN_DOCUMENTACION_FISICA");

	private final String value;

	TipoDigitalizacionRegAgeEnum(String value) {
		this.value = value;
	}

	public static TipoDigitalizacionRegAgeEnum fromValue(String v) {
		for (final TipoDigitalizacionRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

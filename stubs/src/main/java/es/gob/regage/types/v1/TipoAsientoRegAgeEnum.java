// Stand-in for the RegAge registry web-service types: kind of entry (entrada/salida).
package es.gob.regage.types.v1;

public enum TipoAsientoRegAgeEnum {
	ENTRADA("ENTRADA"),
	SALIDA("SALIDA");

	private final String value;

	TipoAsientoRegAgeEnum(String value) {
		this.value = value;
	}

	public static TipoAsientoRegAgeEnum fromValue(String v) {
		for (final TipoAsientoRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

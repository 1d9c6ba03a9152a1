// Stand-in for the RegAge registry web-service types: validity of an attached document.
package es.gob.regage.types.v1;

public enum ValidezDocumentoRegAgeEnum {
	COPIA("COPIA"),
	COPIA_COMPULSADA("COPIA_COMPULSADA"),
	COPIA_ORIGINAL("COPIA_ORIGINAL"),
	ORIGINAL("ORIGINAL");

	private final String value;

	ValidezDocumentoRegAgeEnum(String value) {
		this.value = value;
	}

	public static ValidezDocumentoRegAgeEnum fromValue(String v) {
		for (final ValidezDocumentoRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

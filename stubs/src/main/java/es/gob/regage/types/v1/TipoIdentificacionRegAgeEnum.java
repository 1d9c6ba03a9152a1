// Stand-in for the RegAge registry web-service types: kind of identity document of a party.
package es.gob.regage.types.v1;

public enum TipoIdentificacionRegAgeEnum {
	NIF("NIF"),
	CIF("CIF"),
	PASAPORTE("PASAPORTE"),
	DOCUMENTO_IDENTIFICACION_EXTRANJEROS("DOCUMENTO_IDENTIFICACION_EXTRANJEROS"),
	OTROS_PERSONA_FISICA("OTROS_PERSONA_FISICA"),
	CODIGO_DE_ORIGEN("CODIGO_DE_ORIGEN");

	private final String value;

	TipoIdentificacionRegAgeEnum(String value) {
		this.value = value;
	}

	public static TipoIdentificacionRegAgeEnum fromValue(String v) {
		for (final TipoIdentificacionRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

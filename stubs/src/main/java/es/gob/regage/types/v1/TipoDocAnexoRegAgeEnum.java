// Stand-in for the RegAge registry web-service types: kind of attached document.
package es.gob.regage.types.v1;

public enum TipoDocAnexoRegAgeEnum {
	JUSTIFICANTE_REGISTRO("JUSTIFICANTE_REGISTRO"),
	DOCUMENTO_ADJUNTO("DOCUMENTO_ADJUNTO"),
	OTRO("OTRO"),
	FICHERO_TECNICO_INTERNO("FICHERO_TECNICO_INTERNO"),
	FORMATO_XML("FORMATO_XML"),
	ANEXO("ANEXO");

	private final String value;

	TipoDocAnexoRegAgeEnum(String value) {
		this.value = value;
	}

	public static TipoDocAnexoRegAgeEnum fromValue(String v) {
		for (final TipoDocAnexoRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

// Stand-in for the RegAge registry web-service types: means of transport of the entry.
package es.gob.regage.types.v1;

public enum TipoTransporteRegAgeEnum {
	SERVICIO_MENSAJEROS("SERVICIO_MENSAJEROS"),
	CORREO_POSTAL("CORREO_POSTAL"),
	CORREO_POSTAL_CERTIFICADO("CORREO_POSTAL_CERTIFICADO"),
	BUROFAX("BUROFAX"),
	EN_MANO("EN_MANO"),
	FAX("FAX"),
	OTROS("OTROS"),
	OTROS_MEDIOS_ELECTRONICOS("OTROS MEDIOS ELECTRÓNICOS");

	private final String value;

	TipoTransporteRegAgeEnum(String value) {
		this.value = value;
	}

	public static TipoTransporteRegAgeEnum fromValue(String v) {
		for (final TipoTransporteRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

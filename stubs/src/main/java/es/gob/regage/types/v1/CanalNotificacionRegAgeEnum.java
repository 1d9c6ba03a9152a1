// Stand-in for the RegAge registry web-service types: notification channel of a party.
package es.gob.regage.types.v1;

public enum CanalNotificacionRegAgeEnum {
	NOTIFICACION_PAPEL("NOTIFICACION_PAPEL"),
	NOTIFICACION_MEDIOS_ELECTRONICOS("NOTIFICACION_MEDIOS_ELECTRONICOS");

	private final String value;

	CanalNotificacionRegAgeEnum(String value) {
		this.value = value;
	}

	public static CanalNotificacionRegAgeEnum fromValue(String v) {
		for (final CanalNotificacionRegAgeEnum c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

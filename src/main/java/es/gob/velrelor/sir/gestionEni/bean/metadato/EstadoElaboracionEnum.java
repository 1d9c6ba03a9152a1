/*
 * Lists the EE elaboration state codes. fromValue matches a string exactly and throws
 * IllegalArgumentException for anything else, so an unknown code in XML being read aborts leerEni.
 */
package es.gob.velrelor.sir.gestionEni.bean.metadato;

/** Estado de elaboración ENI, por su código. */
public enum EstadoElaboracionEnum {

	EE01("EE01"), EE02("EE02"), EE03("EE03"), EE04("EE04"), EE99("EE99");

	private final String value;

	EstadoElaboracionEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static EstadoElaboracionEnum fromValue(String v) {
		for (EstadoElaboracionEnum c : EstadoElaboracionEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

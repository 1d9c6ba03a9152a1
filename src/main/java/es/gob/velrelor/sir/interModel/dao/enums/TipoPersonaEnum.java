/*
 * Represents the person type, '1' for a natural person and '2' for a legal person, with lookups
 * from either a char or a string.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoPersonaEnum {

	PERSONA_FISICA('1',"Persona física"),
	PERSONA_JURIDICA('2',"Persona jurídica");

	private final char codigo;

	private final String desc;

	private TipoPersonaEnum(char codigo, String desc) {

		this.codigo = codigo;
		this.desc = desc;
	}

	public char getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return desc;
	}

	public static TipoPersonaEnum getEnumById (char codigo) {
		for (TipoPersonaEnum tipos : TipoPersonaEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}

	/**
	 * Only the first character is compared, so "1x" returns PERSONA_FISICA; an empty string throws
	 * StringIndexOutOfBoundsException and null throws NullPointerException.
	 */
	public static TipoPersonaEnum getEnumById (String codigo) {
		for (TipoPersonaEnum tipos : TipoPersonaEnum.values()) {
			if (tipos.getCodigo() == codigo.charAt(0)) {
				return tipos;
			}
		}
		return null;
	}
}

/*
 * Represents the one-character technical-error flag of an asiento, with '0' for no error and '1'
 * for an error.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoErrorTecnicoEnum {

	NO_ERROR_TENICO('0', "Asiento SIN Error Tecnico."),
	ERROR_TECNICO('1', "Asiento CON Error Tecnico.");

	public final char codigo;
	private final String desc;

	private TipoErrorTecnicoEnum(char codigo, String desc) {

		this.codigo = codigo;
		this.desc = desc;
	}

	public char getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return desc;
	}

	/**
	 * Returns the constant whose code equals the given char, or null for any other char.
	 */
	public static TipoErrorTecnicoEnum getEnumById(char codigo) {
		for (TipoErrorTecnicoEnum tipos : TipoErrorTecnicoEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}
}

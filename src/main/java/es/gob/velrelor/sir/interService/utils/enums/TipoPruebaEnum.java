/*
 * Test flag with two states, keyed by code "0" or "1" and each carrying a description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

public enum TipoPruebaEnum {
	NO_PRUEBA("0", "NO_PRUEBA"), PRUEBA("1", "PRUEBA");

	private final String	codigo;
	private final String	desc;

	TipoPruebaEnum(String codigo, String desc) {
		this.codigo = codigo;
		this.desc = desc;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return this.desc;
	}

	/**
	 * "1" gives PRUEBA and "0" gives NO_PRUEBA; any other code, or null, gives null.
	 */
	public static TipoPruebaEnum getEnumById(String codigo) {
		for (final TipoPruebaEnum tipos : TipoPruebaEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}

}

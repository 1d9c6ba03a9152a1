/*
 * Represents the one-character flag that says whether an asiento is processed ('0') or pending
 * processing ('1').
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoAsientoProcesadoEnum {

	PROCESADO('0', "Asiento procesado."),
	PENDIENTE_DE_PROCESAR('1', "Asiento pendiente de procesar.");

	public final char codigo;
	private final String desc;

	private TipoAsientoProcesadoEnum(char codigo, String desc) {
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
	 * Scans both constants in order; any other character, such as '2', returns null rather than
	 * throwing.
	 */
	public static TipoAsientoProcesadoEnum getEnumById(char codigo) {
		for (TipoAsientoProcesadoEnum tipos : values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}
}

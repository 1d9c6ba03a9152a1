/*
 * Maps the single-character office deletion flag to a constant with a description; getEnumById
 * turns a stored character back into its constant.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoOficinaBorradoEnum {

	/**
	 * Despite the names, OK ('0') marks a deleted office and NO_OK ('1') an active one.
	 */
	OK('0', "Oficina borrada."),
	NO_OK('1', "Oficina activa.");

	public final char codigo;
	private final String desc;

	private TipoOficinaBorradoEnum(char codigo, String desc) {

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
	 * Linear scan of both constants; any other character returns null rather than throwing, so
	 * callers must check.
	 */
	public static TipoOficinaBorradoEnum getEnumById(char codigo) {
		for (TipoOficinaBorradoEnum tipos : TipoOficinaBorradoEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}
}

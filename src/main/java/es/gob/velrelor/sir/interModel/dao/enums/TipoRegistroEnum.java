/*
 * Represents the register direction as string codes: "0" for incoming and "1" for outgoing.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoRegistroEnum {

	REGISTRO_ENTRADA("0", "Registro de entrada"),
	REGISTRO_SALIDA("1", "Registro de salida");

	private final String codigo;
	private final String desc;

	private TipoRegistroEnum(String codigo, String desc) {
		this.codigo = codigo;
		this.desc = desc;
	}

	public String getCodigo() {
		 return this.codigo;
	 }

	 public String getDescripcion() {
		 return desc;
	 }

	 /**
	  * Compares the code with equals; any other string, or null, returns null.
	  */
	 public static TipoRegistroEnum getEnumById(String codigo) {
		 for (TipoRegistroEnum tipos : values()) {
			if (tipos.getCodigo().equals(codigo)) {
				return tipos;
			}
		}
		return null;
	 }
}

/*
 * Represents the registration mode with two-digit string codes: "01" for in-person and "02" for
 * electronic.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoModoRegistroEnum {

	REGISTRO_PRESENCIAL ("01", "Registro presencial"),
	REGISTRO_ELECTRONICO ("02", "Registro electrónico");

	private final String codigo;
	private final String desc;

	private TipoModoRegistroEnum(String codigo, String desc) {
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
	  * Matches with equals, so "1" without the leading zero returns null, and so does null.
	  */
	 public static TipoModoRegistroEnum getEnumById (String codigo) {
		 for (TipoModoRegistroEnum tipos : values()) {
			if (tipos.getCodigo().equals(codigo)) {
				return tipos;
			}
		}
		return null;
	 }
}

package es.gob.velrelor.sir.interModel.dao.enums;

/**
 * Papel de una persona en un asiento.
 */
public enum TipoRolEnum {

	TIPO_ROL_INTERESADO("Interesado"),
	TIPO_ROL_REPRESENTANTE("Representante");

	private final String desc;

	private TipoRolEnum(String desc) {
		this.desc = desc;
	}

	public String getDescripcion() {
		return desc;
	}
}

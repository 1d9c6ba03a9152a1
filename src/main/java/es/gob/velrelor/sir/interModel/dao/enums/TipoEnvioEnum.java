/*
 * Represents the one-character send state of an asiento: '0' sent, registered, received or in
 * error; '1' pending send; '2' being sent.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoEnvioEnum {

	ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR('0',"Asiento enviado, registrado, recibido o en error"),
	ASIENTO_PENDIENTE_DE_ENVIO('1',"Asiento en pendiente de envío"),
	ASIENTO_EN_PROCESO_DE_ENVIO('2',"Asiento en proceso de envío");

	public final char codigo;
	private final String desc;

	private TipoEnvioEnum(char codigo, String desc) {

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
	 * Compares the char with == against the three constants in declaration order; a char that
	 * matches none returns null, so callers must check before using the result.
	 */
	public static TipoEnvioEnum getEnumById(char codigo) {
		for (TipoEnvioEnum tipos : TipoEnvioEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}
}

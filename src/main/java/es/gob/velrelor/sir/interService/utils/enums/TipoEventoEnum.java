/*
 * Exchange event types, each identified by a code equal to its constant name and carrying a
 * readable description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

public enum TipoEventoEnum {
	ERROR("ERROR", "Error"), ENVIO_OK("ENVIO_OK", "Envio OK"), ENVIO_KO("ENVIO_KO", "Envio KO"),
	ACK_OK("ACK_OK", "ACK OK"), ACK_KO("ACK_KO", "ACK KO"), ACK_CONFIRMACION("ACK_CONFIRMACION", "ACK Confirmacion"),
	ACK_RECHAZO("ACK_RECHAZO", "ACK Rechazo"), CONFIRMACION("CONFIRMACION", "Confirmación"),
	RECHAZO("RECHAZO", "Rechazo"), REENVIO("REENVIO", "Reenvío"), RECIBIDO("RECIBIDO", "Recibido");

	private final String	codigo;
	private final String	desc;

	TipoEventoEnum(final String codigo, final String desc) {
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
	 * Because codes equal the constant names, "ACK_OK" resolves as it would by name. An unknown or
	 * null code returns null rather than throwing.
	 */
	public static TipoEventoEnum getEnumById(final String codigo) {
		for (final TipoEventoEnum tipos : TipoEventoEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}
}

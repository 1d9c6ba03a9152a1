/*
 * Annotation types keyed by a two-digit code, each carrying a human-readable description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

public enum TipoAnotacionEnum {
	PENDIENTE("01", "Pendiente"), ENVIO("02", "Envío"), REENVIO("03", "Reenvío"), RECHAZO("04", "Rechazo");

	private final String codigo;
	private final String desc;

	TipoAnotacionEnum(String codigo, String desc) {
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
	 * Exact code match; for example, "03" gives REENVIO. A null or unknown code gives null.
	 */
	public static TipoAnotacionEnum getEnumById(String codigo) {
		for (final TipoAnotacionEnum tipos : TipoAnotacionEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}
}

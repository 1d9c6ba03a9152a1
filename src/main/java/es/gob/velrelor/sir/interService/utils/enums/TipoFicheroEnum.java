/*
 * File kinds identified by a one-letter code, with a lookup from the letter back to the constant.
 */
package es.gob.velrelor.sir.interService.utils.enums;

public enum TipoFicheroEnum {
	XML_RESUMEN("X"), FIRMA_XML_RESUMEN("F"), JUSTIFICANTE_FIRMADO("R"), DOCUMENTO_ADJUNTO_CIUDADANO("D"),
	DOCUMENTO_P("P"), DOCUMENTO_INTERNO("I");

	private final String codigo;

	TipoFicheroEnum(final String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return this.codigo;
	}

	/**
	 * Exact, case-sensitive match, so "X" gives XML_RESUMEN and "x" gives null; null also gives
	 * null.
	 */
	public static TipoFicheroEnum getEnumById(final String codigo) {
		for (final TipoFicheroEnum tipos : TipoFicheroEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}
}

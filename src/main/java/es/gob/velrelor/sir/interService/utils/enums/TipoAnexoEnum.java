/*
 * Maps two-digit annex type codes to constants. getTipoDocAnexoRegAgeEnum then converts a code to
 * the TipoDocAnexoRegAgeEnum value named by that constant's description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoDocAnexoRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoAnexoEnum {
	JUSTIFICANTE_REGISTRO("01", "JUSTIFICANTE_REGISTRO"), DOCUMENTO_ADJUNTO("02", "DOCUMENTO_ADJUNTO"), OTRO("03", "OTRO"), @Deprecated
	FICHERO_TECNICO_INTERNO("04", "FICHERO_TECNICO_INTERNO");

	private final String	codigo;
	private final String	desc;

	TipoAnexoEnum(String codigo, String desc) {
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
	 * Scans the constants in order for an exact code match; a null or unknown code returns null.
	 */
	public static TipoAnexoEnum getEnumById(String codigo) {
		for (final TipoAnexoEnum tipos : TipoAnexoEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}

	/**
	 * Three steps: the empty check, the code lookup, then fromValue on the description. For
	 * example, "02" becomes DOCUMENTO_ADJUNTO, then fromValue("DOCUMENTO_ADJUNTO"). The result
	 * stays null when StringUtil reports the code as empty or no constant has that code.
	 */
	public static TipoDocAnexoRegAgeEnum getTipoDocAnexoRegAgeEnum(String codigo) {
		TipoDocAnexoRegAgeEnum result = null;
		if (!StringUtil.isCadenaVacia(codigo)) {
			final TipoAnexoEnum aux = getEnumById(codigo);
			if (aux != null) {
				result = TipoDocAnexoRegAgeEnum.fromValue(aux.getDescripcion());
			}
		}

		return result;
	}
}

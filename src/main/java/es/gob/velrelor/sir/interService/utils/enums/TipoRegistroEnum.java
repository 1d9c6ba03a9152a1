/*
 * Registry entry direction keyed by code "0" or "1". A code converts to TipoAsientoRegAgeEnum
 * through the constant's description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoAsientoRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoRegistroEnum {
	ENTRADA("0", "ENTRADA"), SALIDA("1", "SALIDA");

	private final String	codigo;
	private final String	desc;

	TipoRegistroEnum(String codigo, String desc) {
		this.codigo = codigo;
		this.desc = desc;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return this.desc;
	}

	public static TipoRegistroEnum getEnumById(String codigo) {
		for (final TipoRegistroEnum tipos : TipoRegistroEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}

	/**
	 * For example, "1" becomes SALIDA, then TipoAsientoRegAgeEnum.fromValue("SALIDA"). Empty or
	 * unmatched codes return null without calling fromValue.
	 */
	public static TipoAsientoRegAgeEnum getTipoAsientoRegAgeEnum(String codigo) {
		TipoAsientoRegAgeEnum result = null;
		if (!StringUtil.isCadenaVacia(codigo)) {
			final TipoRegistroEnum aux = getEnumById(codigo);
			if (aux != null)
				result = TipoAsientoRegAgeEnum.fromValue(aux.getDescripcion());
		}

		return result;
	}
}

/*
 * Transport methods keyed by a two-digit code. A code converts to TipoTransporteRegAgeEnum by
 * passing the constant's description to fromValue.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoTransporteRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoTransporteEnum {
	SERVICIO_MENSAJEROS("01", "SERVICIO_MENSAJEROS"), CORREO_POSTAL("02", "CORREO_POSTAL"), CORREO_POSTAL_CERTIFICADO(
			"03",
			"CORREO_POSTAL_CERTIFICADO"), BUROFAX("04", "BUROFAX"), EN_MANO("05", "EN_MANO"), FAX("06", "FAX"), OTROS(
					"07", "OTROS"), OTROS_MEDIOS_ELECTRONICOS("08", "OTROS MEDIOS ELECTRÓNICOS");

	private final String	codigo;
	private final String	desc;

	TipoTransporteEnum(String codigo, String desc) {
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
	 * Exact code match; "05" gives EN_MANO. Null or unknown codes return null.
	 */
	public static TipoTransporteEnum getEnumById(String codigo) {
		for (final TipoTransporteEnum tipos : TipoTransporteEnum.values())
			if (tipos.getCodigo().equals(codigo))
				return tipos;
		return null;
	}

	/**
	 * For example, "04" becomes BUROFAX, then fromValue("BUROFAX"). For "08", the description
	 * passed is "OTROS MEDIOS ELECTRÓNICOS", spaces and accent included, unlike the
	 * underscore-joined names of the other constants.
	 */
	public static TipoTransporteRegAgeEnum getTipoTransporteRegAgeEnum(String codigo) {
		TipoTransporteRegAgeEnum result = null;
		if (!StringUtil.isCadenaVacia(codigo)) {
			final TipoTransporteEnum aux = getEnumById(codigo);
			if (aux != null)
				result = TipoTransporteRegAgeEnum.fromValue(aux.getDescripcion());
		}

		return result;
	}

}

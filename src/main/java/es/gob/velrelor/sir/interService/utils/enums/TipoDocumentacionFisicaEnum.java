/*
 * Physical-documentation kinds keyed by a one-digit code. A code converts to
 * TipoDigitalizacionRegAgeEnum by passing the constant's description to its fromValue.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoDigitalizacionRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoDocumentacionFisicaEnum {
    DOCUMENTACION_FISICA_REQUERIDA("1", "DOCUMENTACION_FISICA_REQUERIDA"), DOCUMENTACION_FISICA_COMPLEMENTARIA("2",
	    "DOCUMENTACION_FISICA_COMPLEMENTARIA"), SIN_DOCUMENTACION_FISICA("3", "SIN_DOCUMENTACION_FISICA");

    private final String codigo;
    private final String desc;

    TipoDocumentacionFisicaEnum(String codigo, String desc) {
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
     * Exact match on codigo; "3" gives SIN_DOCUMENTACION_FISICA. Null or unknown codes give null.
     */
    public static TipoDocumentacionFisicaEnum getEnumById(String codigo) {
	for (TipoDocumentacionFisicaEnum tipos : TipoDocumentacionFisicaEnum.values()) {
	    if (tipos.getCodigo().equals(codigo)) {
		return tipos;
	    }
	}
	return null;
    }

    /**
     * For example, "1" becomes DOCUMENTACION_FISICA_REQUERIDA, then
     * TipoDigitalizacionRegAgeEnum.fromValue("DOCUMENTACION_FISICA_REQUERIDA"). Empty or unmatched
     * codes skip the conversion and return null.
     */
    public static TipoDigitalizacionRegAgeEnum getTipoDigitalizacionRegAgeEnum(String codigo) {
	TipoDigitalizacionRegAgeEnum result = null;
	if (!StringUtil.isCadenaVacia(codigo)) {
	    TipoDocumentacionFisicaEnum aux = getEnumById(codigo);
	    if (aux != null) {
		result = TipoDigitalizacionRegAgeEnum.fromValue(aux.getDescripcion());
	    }

	}
	return result;

    }

}

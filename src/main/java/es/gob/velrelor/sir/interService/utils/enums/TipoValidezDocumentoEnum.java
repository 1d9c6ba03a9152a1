/*
 * Document validity kinds keyed by a two-digit code. A code converts to ValidezDocumentoRegAgeEnum
 * through the constant's description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.ValidezDocumentoRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoValidezDocumentoEnum {
    COPIA("01", "COPIA"), COPIA_COMPULSADA("02", "COPIA_COMPULSADA"), COPIA_ORIGINAL("03", "COPIA_ORIGINAL"),
    ORIGINAL("04", "ORIGINAL");

    private final String codigo;
    private final String desc;

    TipoValidezDocumentoEnum(String codigo, String desc) {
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
     * Exact code match; "02" gives COPIA_COMPULSADA. Null or unknown codes return null.
     */
    public static TipoValidezDocumentoEnum getEnumById(String codigo) {
	for (TipoValidezDocumentoEnum tipos : TipoValidezDocumentoEnum.values())
	    if (tipos.getCodigo().equals(codigo))
		return tipos;
	return null;
    }

    /**
     * For example, "04" becomes ORIGINAL, then ValidezDocumentoRegAgeEnum.fromValue("ORIGINAL").
     * An empty or unmatched code leaves the result null without reaching fromValue.
     */
    public static ValidezDocumentoRegAgeEnum getValidezDocumentoRegAgeEnum(String codigo) {
	ValidezDocumentoRegAgeEnum result = null;
	if (!StringUtil.isCadenaVacia(codigo)) {
	    TipoValidezDocumentoEnum aux = getEnumById(codigo);
	    if (aux != null) {
		result = ValidezDocumentoRegAgeEnum.fromValue(aux.getDescripcion());
	    }
	}

	return result;

    }
}

/*
 * Identifier document kinds keyed by a one-letter code. A code converts to
 * TipoIdentificacionRegAgeEnum through each constant's description, which does not always equal
 * the constant name.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoIdentificacionRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoIdentificadorEnum {
    NIF("N", "NIF"), CIF("C", "CIF"), PASAPORTE("P", "PASAPORTE"), NIE("E", "DOCUMENTO_IDENTIFICACION_EXTRANJEROS"), OTROS(
	    "X", "OTROS_PERSONA_FISICA"), COD_ORIGEN("O", "CODIGO_DE_ORIGEN");

    private final String codigo;
    private final String desc;

    TipoIdentificadorEnum(String codigo, String desc) {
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
     * Exact, case-sensitive letter match; for example, "E" gives NIE. Null or unknown letters give
     * null.
     */
    public static TipoIdentificadorEnum getEnumById(String codigo) {
	for (TipoIdentificadorEnum tipos : TipoIdentificadorEnum.values()) {
	    if (tipos.getCodigo().equals(codigo)) {
		return tipos;
	    }
	}
	return null;
    }

    /**
     * The conversion goes by description, not by constant name. For example, "E" becomes NIE, then
     * fromValue("DOCUMENTO_IDENTIFICACION_EXTRANJEROS"), and "O" becomes
     * fromValue("CODIGO_DE_ORIGEN"). Empty or unmatched codes return null.
     */
    public static TipoIdentificacionRegAgeEnum getTipoIdentificacionRegAgeEnum(String codigo) {
	TipoIdentificacionRegAgeEnum result = null;

	if (!StringUtil.isCadenaVacia(codigo)) {
	    TipoIdentificadorEnum aux = getEnumById(codigo);
	    if (aux != null) {
		result = TipoIdentificacionRegAgeEnum.fromValue(aux.getDescripcion());
	    }
	}

	return result;
    }

}

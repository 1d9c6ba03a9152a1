/*
 * File kinds keyed by a two-digit code. Through each constant's description, a code converts to
 * the matching TipoDocAnexoRegAgeEnum value.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.TipoDocAnexoRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoArchivoEnum {
    FORMATO_XML("00", "FORMATO_XML"), ANEXO("01", "ANEXO");

    private final String codigo;
    private final String desc;

    TipoArchivoEnum(final String codigo, final String desc) {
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
     * Returns null when no constant has this exact code, including for null.
     */
    public static TipoArchivoEnum getEnumById(final String codigo) {
	for (final TipoArchivoEnum tipos : TipoArchivoEnum.values()) {
	    if (tipos.getCodigo().equals(codigo)) {
		return tipos;
	    }
	}
	return null;
    }
    
    /**
     * For example, "01" becomes ANEXO, then fromValue("ANEXO"). Codes that StringUtil reports as
     * empty, and unmatched codes, return null without calling fromValue.
     */
    public static TipoDocAnexoRegAgeEnum getTipoDocAnexoRegAgeEnum(final String codigo) {
	TipoDocAnexoRegAgeEnum result = null;
	if (!StringUtil.isCadenaVacia(codigo)) {
	    final TipoArchivoEnum aux = getEnumById(codigo);
	    if (aux != null) {
		result = TipoDocAnexoRegAgeEnum.fromValue(aux.getDescripcion());
	    }
	}

	return result;
    }
   
}

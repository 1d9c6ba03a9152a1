/*
 * Notification channels keyed by a one-digit code. A code converts to CanalNotificacionRegAgeEnum
 * through the constant's description.
 */
package es.gob.velrelor.sir.interService.utils.enums;

import es.gob.regage.types.v1.CanalNotificacionRegAgeEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

public enum TipoCanalNotificacionEnum {
    NOTIFICACION_PAPEL("1", "NOTIFICACION_PAPEL"), NOTIFICACION_MEDIOS_ELECTRONICOS("2",
	    "NOTIFICACION_MEDIOS_ELECTRONICOS");
    private final String codigo;
    private final String desc;

    TipoCanalNotificacionEnum(final String codigo, final String desc) {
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
     * Exact match on the one-digit code; "1" gives NOTIFICACION_PAPEL. Any other value, or null,
     * returns null.
     */
    public static TipoCanalNotificacionEnum getEnumById(final String codigo) {
	for (final TipoCanalNotificacionEnum tipo : TipoCanalNotificacionEnum.values()) {
	    if (tipo.getCodigo().equals(codigo)) {
		return tipo;
	    }
	}
	return null;
    }

    /**
     * For example, "2" becomes NOTIFICACION_MEDIOS_ELECTRONICOS, then
     * CanalNotificacionRegAgeEnum.fromValue with that same text. An empty or unmatched code
     * returns null and never reaches fromValue.
     */
    public static CanalNotificacionRegAgeEnum getCanalNotificacionRegAgeEnum(final String codigo) {
	CanalNotificacionRegAgeEnum result = null;
	if (!StringUtil.isCadenaVacia(codigo)) {
	    final TipoCanalNotificacionEnum aux = getEnumById(codigo);
	    if (aux != null) {
		result = CanalNotificacionRegAgeEnum.fromValue(aux.getDescripcion());
	    }

	}
	return result;

    }

}

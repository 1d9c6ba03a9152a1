/*
 * Groups the detailed asiento states of TipoEstadoEnum into six broader application states, each
 * with a string code equal to its own name. A group can be looked up either by that code or by one
 * of its detailed states.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

import java.util.Arrays;
import java.util.List;

/***
 * Agrupación de los estados de asiento en estados de la aplicación
 *
 */
public enum TipoEstadoAplicacionEnum {
	/**
	 * Each group list comes from Arrays.asList and has a fixed size; RG, PRAC, PEC, PERC and RERR
	 * belong to no group.
	 */
	ENVIADO("ENVIADO", Arrays.asList(TipoEstadoEnum.PE, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC)),
	CONFIRMADO("CONFIRMADO", Arrays.asList(TipoEstadoEnum.EC, TipoEstadoEnum.RC)),
	RECHAZADO("RECHAZADO", Arrays.asList(TipoEstadoEnum.ERCH, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.RRCH)),
	ERROR("ERROR", Arrays.asList(TipoEstadoEnum.EERR, TipoEstadoEnum.RCHERR, TipoEstadoEnum.REERR)),
	RECIBIDO("RECIBIDO", Arrays.asList(TipoEstadoEnum.R)),
	REENVIADO("REENVIADO", Arrays.asList(TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE, TipoEstadoEnum.RRE));

	private final String codigo;
	private final List<TipoEstadoEnum> tiposEstadoEnum;

	private TipoEstadoAplicacionEnum(String codigo, List<TipoEstadoEnum> tipoEstadoEnum) {
		this.codigo = codigo;
		this.tiposEstadoEnum = tipoEstadoEnum;
	}

	public String getCodigo() {
		return this.codigo;
	}

	public List<TipoEstadoEnum> getTiposEstadoEnum() {
		return tiposEstadoEnum;
	}

	/**
	 * Matches with equals on the stored code, so a null argument returns null instead of throwing.
	 */
	public static TipoEstadoAplicacionEnum getEnumById(String codigo) {
		for (TipoEstadoAplicacionEnum tipos : values()) {
			if (tipos.getCodigo().equals(codigo)) {
				return tipos;
			}
		}
		return null;
	}

	/**
	 * Returns the first group whose list contains the state; for example, RRCH resolves to
	 * RECHAZADO, while a state in no group, or null, returns null.
	 */
	public static TipoEstadoAplicacionEnum getByTipoEstadoEnum(TipoEstadoEnum tipoEstado) {
		for (TipoEstadoAplicacionEnum tipos : values()) {
			if(tipos.getTiposEstadoEnum().contains(tipoEstado))
				return tipos;
		}
		return null;
	}

}

/*
 * Lists the detailed states of an asiento. Each state has a string code equal to its name, a
 * description, an encolable flag and the processed flag it takes by default.
 * TipoEstadoAplicacionEnum groups these constants, and getEnumById turns a stored code back into a
 * constant.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoEstadoEnum {

	/**
	 * Encolable is true only for the states whose code starts with PE or PRA, plus PRE. Every
	 * state that defaults to PENDIENTE_DE_PROCESAR is not encolable.
	 */
	RG("RG", "ReGistrado", false, TipoAsientoProcesadoEnum.PROCESADO), PE("PE", "Pendiente de Envio", true, TipoAsientoProcesadoEnum.PROCESADO), PRAE("PRAE", "Pendiente de Recibir Ack de Envio", true, TipoAsientoProcesadoEnum.PROCESADO),
	PRC("PRC", "Pendiente de Recibir Confirmación", false, TipoAsientoProcesadoEnum.PROCESADO), EC("EC", "Enviado Confirmado", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR),
	ERCH("ERCH", "Enviado ReCHazado", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR), EERR("EERR", "Enviado ERRóneo", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR),
	R("R", "Recibido", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR),

	 PERCH("PERCH", "Pendiente de Enviar ReCHazo", true, TipoAsientoProcesadoEnum.PROCESADO),
	 PRAC("PRAC", "Pendiente de Recibir Ack Confirmacion", true, TipoAsientoProcesadoEnum.PROCESADO),
	 PEC("PEC", "Pendiente de Enviar Confirmación", true, TipoAsientoProcesadoEnum.PROCESADO),
	 PERC("PERC", "Pendiente de Enviar Rechazo",true, TipoAsientoProcesadoEnum.PROCESADO),
	 PRE("PRE", "Pendiente de REenvio", true, TipoAsientoProcesadoEnum.PROCESADO),
	 PRAERCH("PRAERCH", "Pendiente de Recibir Ack de un Envio de ReCHazo", true, TipoAsientoProcesadoEnum.PROCESADO),
	 PRARE("PRARE", "Pendiente de Recibir Ack de un REenvio", true, TipoAsientoProcesadoEnum.PROCESADO),
	 RC("RC", "Recibido Confirmado", false, TipoAsientoProcesadoEnum.PROCESADO),
	 RERR("RERR", "Recibido ERRoneo", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR),
	 RRCH("RRCH", "Recibido ReCHazado", false, TipoAsientoProcesadoEnum.PROCESADO),
	 RCHERR("RCHERR", "ReCHazado ERRóneo", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR),
	 RRE("RRE", "Recibido REenviado", false, TipoAsientoProcesadoEnum.PROCESADO),
	 REERR("REERR", "REenviado ERRóneo", false, TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR);


	private final String codigo;
	private final String desc;
	private final boolean encolable;
	/**
	 * Holds the processed flag a state carries by default; for example, EC maps to
	 * PENDIENTE_DE_PROCESAR and PRC maps to PROCESADO.
	 */
	private final TipoAsientoProcesadoEnum procesarPorDefecto;

	private TipoEstadoEnum (String codigo, String desc, boolean encolable, TipoAsientoProcesadoEnum procesarPorDefecto) {
		this.codigo = codigo;
		this.desc = desc;
		this.encolable = encolable;
		this.procesarPorDefecto = procesarPorDefecto;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return desc;
	}

	public boolean isEncolable() {
		return encolable;
	}

	public TipoAsientoProcesadoEnum getProcesarPorDefecto() {
		return procesarPorDefecto;
	}

	/**
	 * Uses equals on the stored code, so matching is case-sensitive: "PE" returns PE, while "pe"
	 * and null both return null.
	 */
	public static TipoEstadoEnum getEnumById (String codigo) {
		for (TipoEstadoEnum tipos : values()) {
			if (tipos.getCodigo().equals(codigo)) {
				return tipos;
			}
		}
		return null;
	}
}

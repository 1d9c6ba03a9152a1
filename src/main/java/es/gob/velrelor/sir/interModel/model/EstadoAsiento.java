/*
 * Mutable state of one asiento at one office. It holds the state code, processing, origin and
 * destination office codes, destination unit and annotation type, send tracking (flag, retry
 * count, send date), a processing flag, a technical error flag, and the destination registry
 * number and date. Its key is not a stored field: getId builds an EstadoAsientoId on each call
 * from cdEstadoAsiento and the owning asiento's cdAsiento. setAsiento only sets the
 * back-reference, and adding this object to Asiento.estadoAsientos is a separate step.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Estado de un asiento en una oficina (LI_ESTADO_ASIENTO), con su cola de envío y de proceso.
 */
public class EstadoAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del estado. */
	protected Long cdEstadoAsiento;
	/**
	 * The owning asiento. getId reads its cdAsiento at call time, so the key follows whichever
	 * asiento is currently set.
	 */
	protected Asiento asiento;
	/** Código de estado (TipoEstadoEnum). */
	protected String cdEstado;
	/** Oficina que procesa el estado. */
	protected String cdEnRgProcesa;
	/**
	 * These origin and destination codes are held apart from the same-named fields on Asiento, and
	 * nothing keeps the two equal.
	 */
	protected String cdEnRgOrigen;
	protected String cdEnRgDestino;
	protected String cdUnTrDestino;
	protected String dsUnTrDestino;
	protected String cdTpAnotacion;
	protected String dsTpAnotacion;
	/** Estado de envío (TipoEnvioEnum). */
	protected Character itEnvio;
	/**
	 * Retry count as a nullable Integer, null until first set; code that increments it has to
	 * handle null explicitly.
	 */
	protected Integer nuReintentos;
	protected Date feEnvio;
	/** Estado de proceso (TipoAsientoProcesadoEnum). */
	protected Character itProcesado;
	/** Error técnico (TipoErrorTecnicoEnum). */
	protected Character itErrorTecnico;
	/**
	 * The destination registry number and date are separate nullable fields, so one can be set
	 * without the other.
	 */
	protected String nuRgEntradaDestino;
	protected Date feEntradaDestino;
	protected Date feModificacion;

	public EstadoAsiento() {
		super();
	}

	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	public void setCdEstadoAsiento(Long cdEstadoAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	public void setCdUnTrDestino(String cdUnTrDestino) {
		this.cdUnTrDestino = cdUnTrDestino;
	}

	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	public void setDsUnTrDestino(String dsUnTrDestino) {
		this.dsUnTrDestino = dsUnTrDestino;
	}

	public String getCdTpAnotacion() {
		return cdTpAnotacion;
	}

	public void setCdTpAnotacion(String cdTpAnotacion) {
		this.cdTpAnotacion = cdTpAnotacion;
	}

	public String getDsTpAnotacion() {
		return dsTpAnotacion;
	}

	public void setDsTpAnotacion(String dsTpAnotacion) {
		this.dsTpAnotacion = dsTpAnotacion;
	}

	public Character getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(Character itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}

	public Character getItProcesado() {
		return itProcesado;
	}

	public void setItProcesado(Character itProcesado) {
		this.itProcesado = itProcesado;
	}

	public Character getItErrorTecnico() {
		return itErrorTecnico;
	}

	public void setItErrorTecnico(Character itErrorTecnico) {
		this.itErrorTecnico = itErrorTecnico;
	}

	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	public void setNuRgEntradaDestino(String nuRgEntradaDestino) {
		this.nuRgEntradaDestino = nuRgEntradaDestino;
	}

	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	public void setFeEntradaDestino(Date feEntradaDestino) {
		this.feEntradaDestino = feEntradaDestino;
	}

	public Date getFeModificacion() {
		return feModificacion;
	}

	public void setFeModificacion(Date feModificacion) {
		this.feModificacion = feModificacion;
	}

	/** Clave del estado. */
	public EstadoAsientoId getId() {
		// For example, cdEstadoAsiento 7 with an asiento whose cdAsiento is 42 gives key (7, 42),
		// and with no asiento it gives (7, null). Each call returns a new object, which stays
		// equal to earlier ones while both values are unchanged.
		return new EstadoAsientoId(cdEstadoAsiento, asiento == null ? null : asiento.getCdAsiento());
	}
}

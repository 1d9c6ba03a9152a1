/*
 * Carries one registry entry exchanged between offices, with these parts: the exchange code;
 * origin, destination and start registry data; summary, transport, user and free-text fields; the
 * interesados as SICRES4 exchange-file objects; the anexos; and the fields cdEnRgProcesa, cdEstado
 * and the destination entry number and date. All accessors only store or return references with no
 * checks. Both collections start empty, so callers can fill them through their getters.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

/** Datos de un asiento registral intercambiado entre oficinas. */
public class AsientoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long cdAsiento;
	private String cdIntercambio;
	private String cdTpRegistro;
	private String cdTpAnotacion;
	private String dsTpAnotacion;
	private String cdInPrueba;
	/**
	 * Origin, destination and start registry entities each come as a cd code and a ds description.
	 * The two are set independently, and nothing keeps them consistent.
	 */
	private String cdEnRgOrigen;
	private String dsEnRgOrigen;
	private String nuRgOrigen;
	/**
	 * Date is mutable and held by reference, so changing the Date given to setFeRgOrigen
	 * afterwards changes this asiento too; feEntradaDestino behaves the same.
	 */
	private Date feRgOrigen;
	private String cdUnTrOrigen;
	private String dsUnTrOrigen;
	private String cdEnRgDestino;
	private String dsEnRgDestino;
	private String cdUnTrDestino;
	private String dsUnTrDestino;
	private String cdEnRgInicio;
	private String dsEnRgInicio;
	private String dsResumen;
	private String cdAsunto;
	private String dsReferenciaExterna;
	private String nuExpediente;
	private String cdTpTransporte;
	private String nuTransporte;
	private String nombreUsuario;
	private String contactoUsuario;
	private String appVersion;
	private String cdDocFisica;
	private String dsObservaciones;
	private String dsExpone;
	private String dsSolicita;
	/**
	 * Holds FicheroIntercambioSICRES4.DeInteresado objects directly rather than a bean of this
	 * package, so callers work with that SOAP type. It starts as an empty ArrayList, which keeps
	 * order and allows duplicates.
	 */
	private List<FicheroIntercambioSICRES4.DeInteresado> interesados = new ArrayList<>();
	/**
	 * The LinkedHashSet keeps insertion order. Because AnexoBean does not override equals, two
	 * AnexoBean instances with identical data are both kept, while re-adding the same instance is
	 * ignored.
	 */
	private Set<AnexoBean> anexosBean = new LinkedHashSet<>();
	/**
	 * Primitive boolean, false unless setParaIntercambiar(true) is called.
	 */
	private boolean paraIntercambiar;
	/**
	 * Boxed Boolean, so it may be null. The isReferenciaUnica getter returns it as is, and using
	 * that result directly in an if statement throws NullPointerException when it was never set.
	 */
	private Boolean referenciaUnica;
	/**
	 * cdEnRgProcesa, cdEstado, nuRgEntradaDestino and feEntradaDestino sit alongside the exchange
	 * data; nothing here requires them to be set together or in any order.
	 */
	private String cdEnRgProcesa;
	private String cdEstado;
	private String nuRgEntradaDestino;
	private Date feEntradaDestino;

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdTpRegistro() {
		return cdTpRegistro;
	}

	public void setCdTpRegistro(String cdTpRegistro) {
		this.cdTpRegistro = cdTpRegistro;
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

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getDsEnRgOrigen() {
		return dsEnRgOrigen;
	}

	public void setDsEnRgOrigen(String dsEnRgOrigen) {
		this.dsEnRgOrigen = dsEnRgOrigen;
	}

	public String getNuRgOrigen() {
		return nuRgOrigen;
	}

	public void setNuRgOrigen(String nuRgOrigen) {
		this.nuRgOrigen = nuRgOrigen;
	}

	public Date getFeRgOrigen() {
		return feRgOrigen;
	}

	public void setFeRgOrigen(Date feRgOrigen) {
		this.feRgOrigen = feRgOrigen;
	}

	public String getCdUnTrOrigen() {
		return cdUnTrOrigen;
	}

	public void setCdUnTrOrigen(String cdUnTrOrigen) {
		this.cdUnTrOrigen = cdUnTrOrigen;
	}

	public String getDsUnTrOrigen() {
		return dsUnTrOrigen;
	}

	public void setDsUnTrOrigen(String dsUnTrOrigen) {
		this.dsUnTrOrigen = dsUnTrOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	public void setDsEnRgDestino(String dsEnRgDestino) {
		this.dsEnRgDestino = dsEnRgDestino;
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

	public String getCdEnRgInicio() {
		return cdEnRgInicio;
	}

	public void setCdEnRgInicio(String cdEnRgInicio) {
		this.cdEnRgInicio = cdEnRgInicio;
	}

	public String getDsEnRgInicio() {
		return dsEnRgInicio;
	}

	public void setDsEnRgInicio(String dsEnRgInicio) {
		this.dsEnRgInicio = dsEnRgInicio;
	}

	public String getDsResumen() {
		return dsResumen;
	}

	public void setDsResumen(String dsResumen) {
		this.dsResumen = dsResumen;
	}

	public String getCdAsunto() {
		return cdAsunto;
	}

	public void setCdAsunto(String cdAsunto) {
		this.cdAsunto = cdAsunto;
	}

	public String getDsReferenciaExterna() {
		return dsReferenciaExterna;
	}

	public void setDsReferenciaExterna(String dsReferenciaExterna) {
		this.dsReferenciaExterna = dsReferenciaExterna;
	}

	public String getNuExpediente() {
		return nuExpediente;
	}

	public void setNuExpediente(String nuExpediente) {
		this.nuExpediente = nuExpediente;
	}

	public String getCdTpTransporte() {
		return cdTpTransporte;
	}

	public void setCdTpTransporte(String cdTpTransporte) {
		this.cdTpTransporte = cdTpTransporte;
	}

	public String getNuTransporte() {
		return nuTransporte;
	}

	public void setNuTransporte(String nuTransporte) {
		this.nuTransporte = nuTransporte;
	}

	public String getNombreUsuario() {
		return nombreUsuario;
	}

	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	public String getContactoUsuario() {
		return contactoUsuario;
	}

	public void setContactoUsuario(String contactoUsuario) {
		this.contactoUsuario = contactoUsuario;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getCdDocFisica() {
		return cdDocFisica;
	}

	public void setCdDocFisica(String cdDocFisica) {
		this.cdDocFisica = cdDocFisica;
	}

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	public String getDsExpone() {
		return dsExpone;
	}

	public void setDsExpone(String dsExpone) {
		this.dsExpone = dsExpone;
	}

	public String getDsSolicita() {
		return dsSolicita;
	}

	public void setDsSolicita(String dsSolicita) {
		this.dsSolicita = dsSolicita;
	}

	/**
	 * Returns the live list; adding to it changes this asiento.
	 */
	public List<FicheroIntercambioSICRES4.DeInteresado> getInteresados() {
		return interesados;
	}

	/**
	 * Replaces the list by reference, so the caller's list is shared from then on; null makes the
	 * getter return null.
	 */
	public void setInteresados(List<FicheroIntercambioSICRES4.DeInteresado> interesados) {
		this.interesados = interesados;
	}

	/**
	 * There is no setter for this set, so the class's own methods never make it null; anexos are
	 * added with getAnexosBean().add(...).
	 */
	public Set<AnexoBean> getAnexosBean() {
		return anexosBean;
	}

	public boolean isParaIntercambiar() {
		return paraIntercambiar;
	}

	public void setParaIntercambiar(boolean paraIntercambiar) {
		this.paraIntercambiar = paraIntercambiar;
	}

	public Boolean isReferenciaUnica() {
		return referenciaUnica;
	}

	/**
	 * Accepts null, which is kept as null rather than read as false.
	 */
	public void setReferenciaUnica(Boolean referenciaUnica) {
		this.referenciaUnica = referenciaUnica;
	}

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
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
}

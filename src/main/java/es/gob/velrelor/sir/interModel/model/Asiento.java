/*
 * Mutable record of one registry entry exchanged between registry offices. It holds the exchange
 * code, the codes and descriptions of the origin, destination and initiating entities and units,
 * subject, transport, user and application data, registry type and flags, plus three child
 * collections. The anexos, interesados and estadoAsientos sets are created empty with each
 * instance, so the getters return a non-null set unless a caller passes null to a setter. Getters
 * hand out the live sets and setters store the given reference, so adding to a returned set
 * changes this asiento directly. Anexo and EstadoAsiento point back here through their own asiento
 * field, which this class does not maintain.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Asiento registral intercambiado (LI_ASIENTO) con sus anexos, interesados y estados por oficina.
 */
public class Asiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del asiento. */
	protected Long cdAsiento;
	/** Identificador de intercambio. */
	protected String cdIntercambio;
	/** Entidad registral origen. */
	protected String cdEnRgOrigen;
	/**
	 * Each cd code field is paired with a ds field holding its description. The two are set
	 * separately, so nothing keeps a description matching its code.
	 */
	protected String dsEnRgOrigen;
	/** Número de registro en origen. */
	protected String nuRgOrigen;
	/**
	 * The origin registry date is stored by reference, so mutating the Date that was passed in or
	 * returned alters this asiento.
	 */
	protected Date feRgOrigen;
	/** Unidad de tramitación origen. */
	protected String cdUnTrOrigen;
	protected String dsUnTrOrigen;
	/** Entidad registral destino. */
	protected String cdEnRgDestino;
	protected String dsEnRgDestino;
	/** Unidad de tramitación destino. */
	protected String cdUnTrDestino;
	protected String dsUnTrDestino;
	/** Entidad registral que inició el intercambio. */
	protected String cdEnRgInicio;
	protected String dsEnRgInicio;
	/** Datos del asunto. */
	protected String dsResumen;
	/**
	 * cdAsunto, dsReferenciaExterna and nuExpediente are free strings, and no format is checked
	 * here.
	 */
	protected String cdAsunto;
	protected String dsReferenciaExterna;
	protected String nuExpediente;
	/** Datos del transporte. */
	protected String cdTpTransporte;
	/**
	 * The transport number goes with cdTpTransporte, but each is set on its own, so one may be
	 * present without the other.
	 */
	protected String nuTransporte;
	/** Usuario y aplicación que generan el asiento. */
	protected String dsNombreUsuario;
	protected String dsContactoUsuario;
	protected String dsAplicacion;
	/** Tipo de registro (entrada/salida). */
	protected String cdTpRegistro;
	/** Documentación física. */
	protected String cdTpDocFisica;
	/** Indicador de prueba. */
	protected String cdInPrueba;
	/**
	 * dsObservaciones, dsExpone and dsSolicita hold free text, with no code or description pairing
	 * and no length check here.
	 */
	protected String dsObservaciones;
	protected String dsExpone;
	protected String dsSolicita;
	/** El destino está integrado con la referencia única. */
	protected Character itDestinoReferenciaUnica;
	/** Los anexos viajan por referencia única. */
	protected Character itReferenciaUnica;
	/**
	 * The creation date is stored by reference, like feRgOrigen.
	 */
	protected Date feAlta;
	/**
	 * Initialised inline so a new asiento has an empty set rather than null. HashSet relies on
	 * Anexo's identity equality, so two Anexo objects with the same cdAnexo are both kept.
	 */
	protected Set<Anexo> anexos = new HashSet<Anexo>();
	/**
	 * Also initialised empty; whether duplicates collapse depends on Interesado's equals and
	 * hashCode.
	 */
	protected Set<Interesado> interesados = new HashSet<Interesado>();
	/**
	 * EstadoAsiento does not override equals, so this set keeps every distinct object, even when
	 * two objects return equal getId() keys.
	 */
	protected Set<EstadoAsiento> estadoAsientos = new HashSet<EstadoAsiento>();

	public Asiento() {
		super();
	}

	public Long getCdAsiento() {
		return cdAsiento;
	}

	/**
	 * EstadoAsiento.getId reads this value on every call, so changing the id later changes the key
	 * that later getId calls return for its states.
	 */
	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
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

	public String getDsNombreUsuario() {
		return dsNombreUsuario;
	}

	public void setDsNombreUsuario(String dsNombreUsuario) {
		this.dsNombreUsuario = dsNombreUsuario;
	}

	public String getDsContactoUsuario() {
		return dsContactoUsuario;
	}

	public void setDsContactoUsuario(String dsContactoUsuario) {
		this.dsContactoUsuario = dsContactoUsuario;
	}

	public String getDsAplicacion() {
		return dsAplicacion;
	}

	public void setDsAplicacion(String dsAplicacion) {
		this.dsAplicacion = dsAplicacion;
	}

	public String getCdTpRegistro() {
		return cdTpRegistro;
	}

	public void setCdTpRegistro(String cdTpRegistro) {
		this.cdTpRegistro = cdTpRegistro;
	}

	public String getCdTpDocFisica() {
		return cdTpDocFisica;
	}

	public void setCdTpDocFisica(String cdTpDocFisica) {
		this.cdTpDocFisica = cdTpDocFisica;
	}

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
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
	 * A Character flag that stays null until set; no value check happens here.
	 */
	public Character getItDestinoReferenciaUnica() {
		return itDestinoReferenciaUnica;
	}

	public void setItDestinoReferenciaUnica(Character itDestinoReferenciaUnica) {
		this.itDestinoReferenciaUnica = itDestinoReferenciaUnica;
	}

	public Character getItReferenciaUnica() {
		return itReferenciaUnica;
	}

	public void setItReferenciaUnica(Character itReferenciaUnica) {
		this.itReferenciaUnica = itReferenciaUnica;
	}

	public Date getFeAlta() {
		return feAlta;
	}

	public void setFeAlta(Date feAlta) {
		this.feAlta = feAlta;
	}

	/**
	 * Returns the live set, not a copy. Adding an Anexo here does not set that anexo's asiento
	 * field, which has to be set separately.
	 */
	public Set<Anexo> getAnexos() {
		return anexos;
	}

	/**
	 * Stores the given reference as is; passing null makes getAnexos return null afterwards.
	 */
	public void setAnexos(Set<Anexo> anexos) {
		this.anexos = anexos;
	}

	public Set<Interesado> getInteresados() {
		return interesados;
	}

	public void setInteresados(Set<Interesado> interesados) {
		this.interesados = interesados;
	}

	public Set<EstadoAsiento> getEstadoAsientos() {
		return estadoAsientos;
	}

	/**
	 * Replaces the set reference; the EstadoAsiento objects in it keep whatever asiento they
	 * already point to.
	 */
	public void setEstadoAsientos(Set<EstadoAsiento> estadoAsientos) {
		this.estadoAsientos = estadoAsientos;
	}
}

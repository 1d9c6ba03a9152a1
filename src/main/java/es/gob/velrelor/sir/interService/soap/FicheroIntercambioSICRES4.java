/*
 * Maps a whole SICRES4 interchange file to XML with JAXB: the root element holds the segment
 * objects, each a static nested class, written in the fixed order origin, destination, interested
 * parties, subject, attachments, internal control and generic form. A caller builds a file by
 * creating the segment objects, setting them on the root and adding interested-party and
 * attachment entries to the lists returned by their getters; marshalling then reads the fields
 * directly, since every class uses field access. The segments share no state, so a value that
 * appears in more than one of them, such as the unique reference in an attachment and in the
 * control segment, must be set consistently by the caller.
 */
package es.gob.velrelor.sir.interService.soap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Fichero de intercambio SICRES4 de un asiento. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Fichero_Intercambio_SICRES_4")
@XmlType(name = "Fichero_Intercambio_SICRES_4", propOrder = {"deOrigenORemitente", "deDestino", "deInteresado", "deAsunto", "deAnexo", "deInternosControl", "deFormularioGenerico"})
public class FicheroIntercambioSICRES4 implements Serializable {

	// Static, so JAXB ignores it; it only versions Java serialization of the file and its nested
	// segments.
	private static final long serialVersionUID = 1L;

	// A null segment reference simply omits its element; nothing in this class checks that any
	// segment was set before marshalling.
	@XmlElement(name = "De_Origen_o_Remitente")
	protected DeOrigenORemitente deOrigenORemitente;
	@XmlElement(name = "De_Destino")
	protected DeDestino deDestino;
	// Written as repeated De_Interesado elements with no wrapper, one per list entry in list
	// order; De_Anexo below works the same way.
	@XmlElement(name = "De_Interesado")
	protected List<DeInteresado> deInteresado;
	@XmlElement(name = "De_Asunto")
	protected DeAsunto deAsunto;
	@XmlElement(name = "De_Anexo")
	protected List<DeAnexo> deAnexo;
	@XmlElement(name = "De_Internos_Control")
	protected DeInternosControl deInternosControl;
	@XmlElement(name = "De_Formulario_Generico")
	protected DeFormularioGenerico deFormularioGenerico;

	public DeOrigenORemitente getDeOrigenORemitente() {
		return deOrigenORemitente;
	}

	public void setDeOrigenORemitente(DeOrigenORemitente deOrigenORemitente) {
		this.deOrigenORemitente = deOrigenORemitente;
	}

	public DeDestino getDeDestino() {
		return deDestino;
	}

	public void setDeDestino(DeDestino deDestino) {
		this.deDestino = deDestino;
	}

	// Lazily creates the list and returns it live; with no setter, adding to the returned list is
	// the only way for Java callers to populate it, and an untouched list marshals to no
	// De_Interesado elements at all.
	public List<DeInteresado> getDeInteresado() {
		if (deInteresado == null) {
			deInteresado = new ArrayList<>();
		}
		return deInteresado;
	}

	public DeAsunto getDeAsunto() {
		return deAsunto;
	}

	public void setDeAsunto(DeAsunto deAsunto) {
		this.deAsunto = deAsunto;
	}

	// Same lazy creation as the interested-party list; the order of entries added here is the
	// order of De_Anexo elements in the file.
	public List<DeAnexo> getDeAnexo() {
		if (deAnexo == null) {
			deAnexo = new ArrayList<>();
		}
		return deAnexo;
	}

	public DeInternosControl getDeInternosControl() {
		return deInternosControl;
	}

	public void setDeInternosControl(DeInternosControl deInternosControl) {
		this.deInternosControl = deInternosControl;
	}

	// Optional last segment; when left null no De_Formulario_Generico element is written.
	public DeFormularioGenerico getDeFormularioGenerico() {
		return deFormularioGenerico;
	}

	public void setDeFormularioGenerico(DeFormularioGenerico deFormularioGenerico) {
		this.deFormularioGenerico = deFormularioGenerico;
	}

	/** Segmento de origen o remitente. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Origen_o_Remitente", propOrder = {"codigoEntidadRegistralOrigen", "decodificacionEntidadRegistralOrigen", "numeroRegistroEntrada", "fechaHoraEntrada", "codigoUnidadTramitacionOrigen", "decodificacionUnidadTramitacionOrigen"})
	public static class DeOrigenORemitente implements Serializable {

		private static final long serialVersionUID = 1L;

		// Each code field is paired with a Decodificacion field; nothing here derives one from the
		// other, so both must be set by the caller.
		@XmlElement(name = "Codigo_Entidad_Registral_Origen")
		protected String codigoEntidadRegistralOrigen;
		@XmlElement(name = "Decodificacion_Entidad_Registral_Origen")
		protected String decodificacionEntidadRegistralOrigen;
		@XmlElement(name = "Numero_Registro_Entrada")
		protected String numeroRegistroEntrada;
		// Entry date and time kept as text, so whatever format the caller sets is written
		// unchanged; JAXB does no date conversion for String fields.
		@XmlElement(name = "Fecha_Hora_Entrada")
		protected String fechaHoraEntrada;
		@XmlElement(name = "Codigo_Unidad_Tramitacion_Origen")
		protected String codigoUnidadTramitacionOrigen;
		@XmlElement(name = "Decodificacion_Unidad_Tramitacion_Origen")
		protected String decodificacionUnidadTramitacionOrigen;

		public String getCodigoEntidadRegistralOrigen() {
			return codigoEntidadRegistralOrigen;
		}

		public void setCodigoEntidadRegistralOrigen(String codigoEntidadRegistralOrigen) {
			this.codigoEntidadRegistralOrigen = codigoEntidadRegistralOrigen;
		}

		public String getDecodificacionEntidadRegistralOrigen() {
			return decodificacionEntidadRegistralOrigen;
		}

		public void setDecodificacionEntidadRegistralOrigen(String decodificacionEntidadRegistralOrigen) {
			this.decodificacionEntidadRegistralOrigen = decodificacionEntidadRegistralOrigen;
		}

		public String getNumeroRegistroEntrada() {
			return numeroRegistroEntrada;
		}

		public void setNumeroRegistroEntrada(String numeroRegistroEntrada) {
			this.numeroRegistroEntrada = numeroRegistroEntrada;
		}

		public String getFechaHoraEntrada() {
			return fechaHoraEntrada;
		}

		public void setFechaHoraEntrada(String fechaHoraEntrada) {
			this.fechaHoraEntrada = fechaHoraEntrada;
		}

		public String getCodigoUnidadTramitacionOrigen() {
			return codigoUnidadTramitacionOrigen;
		}

		public void setCodigoUnidadTramitacionOrigen(String codigoUnidadTramitacionOrigen) {
			this.codigoUnidadTramitacionOrigen = codigoUnidadTramitacionOrigen;
		}

		public String getDecodificacionUnidadTramitacionOrigen() {
			return decodificacionUnidadTramitacionOrigen;
		}

		public void setDecodificacionUnidadTramitacionOrigen(String decodificacionUnidadTramitacionOrigen) {
			this.decodificacionUnidadTramitacionOrigen = decodificacionUnidadTramitacionOrigen;
		}
	}

	/** Segmento de destino. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Destino", propOrder = {"codigoEntidadRegistralDestino", "decodificacionEntidadRegistralDestino", "codigoUnidadTramitacionDestino", "decodificacionUnidadTramitacionDestino"})
	public static class DeDestino implements Serializable {

		private static final long serialVersionUID = 1L;

		// Same code and Decodificacion pairing as the origin segment, here for the destination
		// entity and unit; a null field drops just that element.
		@XmlElement(name = "Codigo_Entidad_Registral_Destino")
		protected String codigoEntidadRegistralDestino;
		@XmlElement(name = "Decodificacion_Entidad_Registral_Destino")
		protected String decodificacionEntidadRegistralDestino;
		@XmlElement(name = "Codigo_Unidad_Tramitacion_Destino")
		protected String codigoUnidadTramitacionDestino;
		@XmlElement(name = "Decodificacion_Unidad_Tramitacion_Destino")
		protected String decodificacionUnidadTramitacionDestino;

		public String getCodigoEntidadRegistralDestino() {
			return codigoEntidadRegistralDestino;
		}

		public void setCodigoEntidadRegistralDestino(String codigoEntidadRegistralDestino) {
			this.codigoEntidadRegistralDestino = codigoEntidadRegistralDestino;
		}

		public String getDecodificacionEntidadRegistralDestino() {
			return decodificacionEntidadRegistralDestino;
		}

		public void setDecodificacionEntidadRegistralDestino(String decodificacionEntidadRegistralDestino) {
			this.decodificacionEntidadRegistralDestino = decodificacionEntidadRegistralDestino;
		}

		public String getCodigoUnidadTramitacionDestino() {
			return codigoUnidadTramitacionDestino;
		}

		public void setCodigoUnidadTramitacionDestino(String codigoUnidadTramitacionDestino) {
			this.codigoUnidadTramitacionDestino = codigoUnidadTramitacionDestino;
		}

		public String getDecodificacionUnidadTramitacionDestino() {
			return decodificacionUnidadTramitacionDestino;
		}

		public void setDecodificacionUnidadTramitacionDestino(String decodificacionUnidadTramitacionDestino) {
			this.decodificacionUnidadTramitacionDestino = decodificacionUnidadTramitacionDestino;
		}
	}

	/** Segmento de un interesado y su representante. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Interesado", propOrder = {"datosInteresado", "datosRepresentante", "observaciones"})
	public static class DeInteresado implements Serializable {

		private static final long serialVersionUID = 1L;

		// Both the interested party and the representative use DatosPersona, so they serialize
		// with the same child layout; a null representative omits Datos_Representante while the
		// interested party is still written.
		@XmlElement(name = "Datos_Interesado")
		protected DatosPersona datosInteresado;
		@XmlElement(name = "Datos_Representante")
		protected DatosPersona datosRepresentante;
		@XmlElement(name = "Observaciones")
		protected String observaciones;

		public DatosPersona getDatosInteresado() {
			return datosInteresado;
		}

		public void setDatosInteresado(DatosPersona datosInteresado) {
			this.datosInteresado = datosInteresado;
		}

		public DatosPersona getDatosRepresentante() {
			return datosRepresentante;
		}

		public void setDatosRepresentante(DatosPersona datosRepresentante) {
			this.datosRepresentante = datosRepresentante;
		}

		public String getObservaciones() {
			return observaciones;
		}

		public void setObservaciones(String observaciones) {
			this.observaciones = observaciones;
		}
	}

	/** Segmento de asunto. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Asunto", propOrder = {"resumen", "codigoAsuntoSegunDestino", "referenciaExterna", "numeroExpediente"})
	public static class DeAsunto implements Serializable {

		private static final long serialVersionUID = 1L;

		// Resumen comes first by propOrder; reordering that list changes the element order of
		// every De_Asunto written.
		@XmlElement(name = "Resumen")
		protected String resumen;
		@XmlElement(name = "Codigo_Asunto_Segun_Destino")
		protected String codigoAsuntoSegunDestino;
		@XmlElement(name = "Referencia_Externa")
		protected String referenciaExterna;
		@XmlElement(name = "Numero_Expediente")
		protected String numeroExpediente;

		public String getResumen() {
			return resumen;
		}

		public void setResumen(String resumen) {
			this.resumen = resumen;
		}

		public String getCodigoAsuntoSegunDestino() {
			return codigoAsuntoSegunDestino;
		}

		public void setCodigoAsuntoSegunDestino(String codigoAsuntoSegunDestino) {
			this.codigoAsuntoSegunDestino = codigoAsuntoSegunDestino;
		}

		public String getReferenciaExterna() {
			return referenciaExterna;
		}

		public void setReferenciaExterna(String referenciaExterna) {
			this.referenciaExterna = referenciaExterna;
		}

		public String getNumeroExpediente() {
			return numeroExpediente;
		}

		public void setNumeroExpediente(String numeroExpediente) {
			this.numeroExpediente = numeroExpediente;
		}
	}

	/** Segmento de un anexo. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Anexo", propOrder = {"nombreFicheroAnexado", "identificadorFichero", "validezDocumento", "tipoDocumento", "hash", "tipoMIME", "anexo", "identificadorDocumentoFirmado", "observaciones", "referenciaUnica"})
	public static class DeAnexo implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Nombre_Fichero_Anexado")
		protected String nombreFicheroAnexado;
		@XmlElement(name = "Identificador_Fichero")
		protected String identificadorFichero;
		@XmlElement(name = "Validez_Documento")
		protected String validezDocumento;
		@XmlElement(name = "Tipo_Documento")
		protected String tipoDocumento;
		// Hash is stored as text; nothing in this class computes it or checks it against the Anexo
		// bytes, so the caller must keep the two in step.
		@XmlElement(name = "Hash")
		protected String hash;
		@XmlElement(name = "Tipo_MIME")
		protected String tipoMIME;
		// JAXB writes a byte[] field as base64Binary, so the element text grows by about a third
		// over the raw size: 300 bytes become 400 characters, since every 3 bytes encode to 4
		// characters. A null array omits the element.
		@XmlElement(name = "Anexo")
		protected byte[] anexo;
		@XmlElement(name = "Identificador_Documento_Firmado")
		protected String identificadorDocumentoFirmado;
		@XmlElement(name = "Observaciones")
		protected String observaciones;
		// Last child of the attachment; it is a separate field from the Referencia_Unica of
		// De_Internos_Control, and the class keeps no link between the two.
		@XmlElement(name = "Referencia_Unica")
		protected String referenciaUnica;

		public String getNombreFicheroAnexado() {
			return nombreFicheroAnexado;
		}

		public void setNombreFicheroAnexado(String nombreFicheroAnexado) {
			this.nombreFicheroAnexado = nombreFicheroAnexado;
		}

		public String getIdentificadorFichero() {
			return identificadorFichero;
		}

		public void setIdentificadorFichero(String identificadorFichero) {
			this.identificadorFichero = identificadorFichero;
		}

		public String getValidezDocumento() {
			return validezDocumento;
		}

		public void setValidezDocumento(String validezDocumento) {
			this.validezDocumento = validezDocumento;
		}

		public String getTipoDocumento() {
			return tipoDocumento;
		}

		public void setTipoDocumento(String tipoDocumento) {
			this.tipoDocumento = tipoDocumento;
		}

		public String getHash() {
			return hash;
		}

		public void setHash(String hash) {
			this.hash = hash;
		}

		public String getTipoMIME() {
			return tipoMIME;
		}

		public void setTipoMIME(String tipoMIME) {
			this.tipoMIME = tipoMIME;
		}

		// Returns the array itself, not a copy, so changes made through it alter what is
		// marshalled.
		public byte[] getAnexo() {
			return anexo;
		}

		// Stores the caller's array reference; the same array shared with other code will reflect
		// its later changes.
		public void setAnexo(byte[] anexo) {
			this.anexo = anexo;
		}

		public String getIdentificadorDocumentoFirmado() {
			return identificadorDocumentoFirmado;
		}

		public void setIdentificadorDocumentoFirmado(String identificadorDocumentoFirmado) {
			this.identificadorDocumentoFirmado = identificadorDocumentoFirmado;
		}

		public String getObservaciones() {
			return observaciones;
		}

		public void setObservaciones(String observaciones) {
			this.observaciones = observaciones;
		}

		public String getReferenciaUnica() {
			return referenciaUnica;
		}

		public void setReferenciaUnica(String referenciaUnica) {
			this.referenciaUnica = referenciaUnica;
		}
	}

	/** Segmento de datos internos y de control. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Internos_Control", propOrder = {"tipoTransporteEntrada", "numeroTransporteEntrada", "nombreUsuario", "contactoUsuario", "identificadorIntercambio", "aplicacionVersionEmisora", "tipoAnotacion", "descripcionTipoAnotacion", "tipoRegistro", "documentacionFisica", "observacionesApunte", "indicadorPrueba", "codigoEntidadRegistralInicio", "decodificacionEntidadRegistralInicio", "referenciaUnica"})
	public static class DeInternosControl implements Serializable {

		private static final long serialVersionUID = 1L;

		// Fifteen fields, each listed in propOrder, and the control segment's children appear in
		// the file in that list order rather than declaration order.
		@XmlElement(name = "Tipo_Transporte_Entrada")
		protected String tipoTransporteEntrada;
		@XmlElement(name = "Numero_Transporte_Entrada")
		protected String numeroTransporteEntrada;
		@XmlElement(name = "Nombre_Usuario")
		protected String nombreUsuario;
		@XmlElement(name = "Contacto_Usuario")
		protected String contactoUsuario;
		// Within this file the interchange identifier lives only in this segment; DeControl
		// messages carry their own separate Identificador_Intercambio field.
		@XmlElement(name = "Identificador_Intercambio")
		protected String identificadorIntercambio;
		@XmlElement(name = "Aplicacion_Version_Emisora")
		protected String aplicacionVersionEmisora;
		@XmlElement(name = "Tipo_Anotacion")
		protected String tipoAnotacion;
		@XmlElement(name = "Descripcion_Tipo_Anotacion")
		protected String descripcionTipoAnotacion;
		@XmlElement(name = "Tipo_Registro")
		protected String tipoRegistro;
		@XmlElement(name = "Documentacion_Fisica")
		protected String documentacionFisica;
		@XmlElement(name = "Observaciones_Apunte")
		protected String observacionesApunte;
		// Free text here as in DeControl; the class enforces no set of allowed values.
		@XmlElement(name = "Indicador_Prueba")
		protected String indicadorPrueba;
		@XmlElement(name = "Codigo_Entidad_Registral_Inicio")
		protected String codigoEntidadRegistralInicio;
		@XmlElement(name = "Decodificacion_Entidad_Registral_Inicio")
		protected String decodificacionEntidadRegistralInicio;
		// Placed last in the control segment by propOrder; a null value omits the element,
		// independent of any attachment's own Referencia_Unica.
		@XmlElement(name = "Referencia_Unica")
		protected String referenciaUnica;

		public String getTipoTransporteEntrada() {
			return tipoTransporteEntrada;
		}

		public void setTipoTransporteEntrada(String tipoTransporteEntrada) {
			this.tipoTransporteEntrada = tipoTransporteEntrada;
		}

		public String getNumeroTransporteEntrada() {
			return numeroTransporteEntrada;
		}

		public void setNumeroTransporteEntrada(String numeroTransporteEntrada) {
			this.numeroTransporteEntrada = numeroTransporteEntrada;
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

		public String getIdentificadorIntercambio() {
			return identificadorIntercambio;
		}

		public void setIdentificadorIntercambio(String identificadorIntercambio) {
			this.identificadorIntercambio = identificadorIntercambio;
		}

		public String getAplicacionVersionEmisora() {
			return aplicacionVersionEmisora;
		}

		public void setAplicacionVersionEmisora(String aplicacionVersionEmisora) {
			this.aplicacionVersionEmisora = aplicacionVersionEmisora;
		}

		public String getTipoAnotacion() {
			return tipoAnotacion;
		}

		public void setTipoAnotacion(String tipoAnotacion) {
			this.tipoAnotacion = tipoAnotacion;
		}

		public String getDescripcionTipoAnotacion() {
			return descripcionTipoAnotacion;
		}

		public void setDescripcionTipoAnotacion(String descripcionTipoAnotacion) {
			this.descripcionTipoAnotacion = descripcionTipoAnotacion;
		}

		public String getTipoRegistro() {
			return tipoRegistro;
		}

		public void setTipoRegistro(String tipoRegistro) {
			this.tipoRegistro = tipoRegistro;
		}

		public String getDocumentacionFisica() {
			return documentacionFisica;
		}

		public void setDocumentacionFisica(String documentacionFisica) {
			this.documentacionFisica = documentacionFisica;
		}

		public String getObservacionesApunte() {
			return observacionesApunte;
		}

		public void setObservacionesApunte(String observacionesApunte) {
			this.observacionesApunte = observacionesApunte;
		}

		public String getIndicadorPrueba() {
			return indicadorPrueba;
		}

		public void setIndicadorPrueba(String indicadorPrueba) {
			this.indicadorPrueba = indicadorPrueba;
		}

		public String getCodigoEntidadRegistralInicio() {
			return codigoEntidadRegistralInicio;
		}

		public void setCodigoEntidadRegistralInicio(String codigoEntidadRegistralInicio) {
			this.codigoEntidadRegistralInicio = codigoEntidadRegistralInicio;
		}

		public String getDecodificacionEntidadRegistralInicio() {
			return decodificacionEntidadRegistralInicio;
		}

		public void setDecodificacionEntidadRegistralInicio(String decodificacionEntidadRegistralInicio) {
			this.decodificacionEntidadRegistralInicio = decodificacionEntidadRegistralInicio;
		}

		public String getReferenciaUnica() {
			return referenciaUnica;
		}

		public void setReferenciaUnica(String referenciaUnica) {
			this.referenciaUnica = referenciaUnica;
		}
	}

	/** Segmento de formulario genérico. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "De_Formulario_Generico", propOrder = {"expone", "solicita"})
	public static class DeFormularioGenerico implements Serializable {

		private static final long serialVersionUID = 1L;

		// Expone and Solicita are written in that order; both are plain text with no length or
		// content check in this class.
		@XmlElement(name = "Expone")
		protected String expone;
		@XmlElement(name = "Solicita")
		protected String solicita;

		public String getExpone() {
			return expone;
		}

		public void setExpone(String expone) {
			this.expone = expone;
		}

		public String getSolicita() {
			return solicita;
		}

		public void setSolicita(String solicita) {
			this.solicita = solicita;
		}
	}
}

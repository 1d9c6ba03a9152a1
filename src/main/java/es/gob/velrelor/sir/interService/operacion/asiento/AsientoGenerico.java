/*
 * Abstract base for handling registry entries exchanged as SICRES4 files. Subclasses supply
 * prepararAsiento and procesarAsiento and reuse the helpers here. generarFicheroIntercambioSicres
 * copies an AsientoBean into the segments of a FicheroIntercambioSICRES4, generarXML marshals it,
 * and enviarAsiento chains both and posts the XML through the injected client service. validarFI
 * checks mandatory segments before marshalling, while validacionesComunes and the person and
 * channel checks inspect a built file or its parties. Each check reports a failure by throwing
 * InterException with a CatErrorAppEnum code, so the first broken rule stops the flow.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.dao.enums.TipoRolEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.soap.DatosPersona;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.enums.TipoIdentificadorEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Base de emisión y recepción de asientos: genera, valida, serializa y envía al CIR el fichero de intercambio SICRES4.
 */
public abstract class AsientoGenerico {

	private static final Logger logger = Logger.getLogger(AsientoGenerico.class);

	/** Formato de fecha y hora del fichero de intercambio. */
	public static final String FORMATO_FECHA = "yyyyMMddHHmmss";

	/** Canales preferentes de comunicación: dirección postal, dirección electrónica habilitada, comparecencia. */
	private static final String CANAL_POSTAL = "01";
	private static final String CANAL_DEH = "02";
	private static final String CANAL_COMPARECENCIA = "03";

	/**
	 * Injected by bean name and left protected so that subclasses can read it.
	 */
	@Resource(name = "configuracionDistProperties")
	protected ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Client used by enviarAsiento to post the generated XML.
	 */
	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	/**
	 * Subclass hook that yields the exchange file for an entry, or throws InterException when it
	 * cannot.
	 */
	protected abstract FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException;

	/**
	 * Subclass hook that carries out the handling of an entry; failures surface as InterException.
	 */
	protected abstract void procesarAsiento(AsientoBean asientoBean) throws InterException;

	/** Genera el fichero de intercambio con los datos del asiento y el contenido de sus anexos. */
	protected FicheroIntercambioSICRES4 generarFicheroIntercambioSicres(AsientoBean asientoBean) {
		// Every segment object is created and set on the file even when the bean's fields are
		// null, so a file from this method always passes validarFI's missing-segment checks; null
		// bean values just leave fields empty.
		final FicheroIntercambioSICRES4 fI = new FicheroIntercambioSICRES4();

		final FicheroIntercambioSICRES4.DeOrigenORemitente origen = new FicheroIntercambioSICRES4.DeOrigenORemitente();
		origen.setCodigoEntidadRegistralOrigen(asientoBean.getCdEnRgOrigen());
		origen.setDecodificacionEntidadRegistralOrigen(asientoBean.getDsEnRgOrigen());
		origen.setNumeroRegistroEntrada(asientoBean.getNuRgOrigen());
		if (asientoBean.getFeRgOrigen() != null) {
			// A fresh SimpleDateFormat per call keeps concurrent calls from sharing its mutable
			// state. The pattern gives a 14-digit string with the year first and the seconds last,
			// and a null date leaves the field unset.
			origen.setFechaHoraEntrada(new SimpleDateFormat(FORMATO_FECHA).format(asientoBean.getFeRgOrigen()));
		}
		origen.setCodigoUnidadTramitacionOrigen(asientoBean.getCdUnTrOrigen());
		origen.setDecodificacionUnidadTramitacionOrigen(asientoBean.getDsUnTrOrigen());
		fI.setDeOrigenORemitente(origen);

		final FicheroIntercambioSICRES4.DeDestino destino = new FicheroIntercambioSICRES4.DeDestino();
		destino.setCodigoEntidadRegistralDestino(asientoBean.getCdEnRgDestino());
		destino.setDecodificacionEntidadRegistralDestino(asientoBean.getDsEnRgDestino());
		destino.setCodigoUnidadTramitacionDestino(asientoBean.getCdUnTrDestino());
		destino.setDecodificacionUnidadTramitacionDestino(asientoBean.getDsUnTrDestino());
		fI.setDeDestino(destino);

		// The bean's interested parties are added as they are, in list order, with no checks at
		// this point.
		fI.getDeInteresado().addAll(asientoBean.getInteresados());

		final FicheroIntercambioSICRES4.DeAsunto asunto = new FicheroIntercambioSICRES4.DeAsunto();
		asunto.setResumen(asientoBean.getDsResumen());
		asunto.setCodigoAsuntoSegunDestino(asientoBean.getCdAsunto());
		asunto.setReferenciaExterna(asientoBean.getDsReferenciaExterna());
		asunto.setNumeroExpediente(asientoBean.getNuExpediente());
		fI.setDeAsunto(asunto);

		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			final FicheroIntercambioSICRES4.DeAnexo deAnexo = new FicheroIntercambioSICRES4.DeAnexo();
			deAnexo.setNombreFicheroAnexado(anexoBean.getNombreFichero());
			deAnexo.setIdentificadorFichero(anexoBean.getIdentificadorFichero());
			deAnexo.setValidezDocumento(anexoBean.getCdValidez());
			deAnexo.setTipoDocumento(anexoBean.getTipoAnexo());
			deAnexo.setHash(anexoBean.getHash());
			deAnexo.setTipoMIME(anexoBean.getTipoMime());
			// Content is copied only when the attachment carries a content bean; otherwise the
			// file describes the attachment without its content.
			if (anexoBean.getContenidoBean() != null) {
				deAnexo.setAnexo(anexoBean.getContenidoBean().getContenido());
			}
			deAnexo.setIdentificadorDocumentoFirmado(anexoBean.getIdentificadorDocumentoFirmado());
			deAnexo.setObservaciones(anexoBean.getObservaciones());
			// The attachment's CSV goes into the ReferenciaUnica field of DeAnexo.
			deAnexo.setReferenciaUnica(anexoBean.getCsv());
			fI.getDeAnexo().add(deAnexo);
		}

		final FicheroIntercambioSICRES4.DeInternosControl control = new FicheroIntercambioSICRES4.DeInternosControl();
		control.setTipoTransporteEntrada(asientoBean.getCdTpTransporte());
		control.setNumeroTransporteEntrada(asientoBean.getNuTransporte());
		control.setNombreUsuario(asientoBean.getNombreUsuario());
		control.setContactoUsuario(asientoBean.getContactoUsuario());
		control.setIdentificadorIntercambio(asientoBean.getCdIntercambio());
		control.setAplicacionVersionEmisora(asientoBean.getAppVersion());
		control.setTipoAnotacion(asientoBean.getCdTpAnotacion());
		control.setDescripcionTipoAnotacion(asientoBean.getDsTpAnotacion());
		control.setTipoRegistro(asientoBean.getCdTpRegistro());
		control.setDocumentacionFisica(asientoBean.getCdDocFisica());
		control.setObservacionesApunte(asientoBean.getDsObservaciones());
		control.setIndicadorPrueba(asientoBean.getCdInPrueba());
		control.setCodigoEntidadRegistralInicio(asientoBean.getCdEnRgInicio());
		control.setDecodificacionEntidadRegistralInicio(asientoBean.getDsEnRgInicio());
		// The Boolean is three-way: null leaves the field unset, true writes "1", and false writes
		// "0".
		if (asientoBean.isReferenciaUnica() != null) {
			control.setReferenciaUnica(asientoBean.isReferenciaUnica() ? "1" : "0");
		}
		fI.setDeInternosControl(control);

		final FicheroIntercambioSICRES4.DeFormularioGenerico formulario = new FicheroIntercambioSICRES4.DeFormularioGenerico();
		formulario.setExpone(asientoBean.getDsExpone());
		formulario.setSolicita(asientoBean.getDsSolicita());
		fI.setDeFormularioGenerico(formulario);

		return fI;
	}

	/** Comprueba que el fichero tiene sus segmentos obligatorios y devuelve su XML. */
	protected String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
		String segmento = null;
		// Only the first missing segment is reported, in the order origin, destination, control;
		// with origin and control both missing, the message names De_Origen_o_Remitente.
		if (fI.getDeOrigenORemitente() == null) {
			segmento = "De_Origen_o_Remitente";
		} else if (fI.getDeDestino() == null) {
			segmento = "De_Destino";
		} else if (fI.getDeInternosControl() == null) {
			segmento = "De_Internos_Control";
		}
		if (segmento != null) {
			throw new InterException(CatErrorAppEnum.E0158.getCodigo(), CatErrorAppEnum.E0158.getDescripcion(new String[] {segmento}));
		}
		// getDeInternosControl cannot be null here because the chain above would have thrown
		// otherwise. An empty exchange identifier fails with E0089 before any XML is produced.
		if (StringUtil.isCadenaVacia(fI.getDeInternosControl().getIdentificadorIntercambio())) {
			throw new InterException(CatErrorAppEnum.E0089);
		}
		return generarXML(fI);
	}

	/** XML del fichero de intercambio. */
	protected String generarXML(FicheroIntercambioSICRES4 fI) throws InterException {
		try {
			// A JAXBException is logged with its stack trace and replaced by E0159, so the cause
			// appears only in the log.
			return MarshallUtil.generateXml(fI);
		} catch (JAXBException e) {
			logger.error(CatErrorAppEnum.E0159.getDescripcion(), e);
			throw new InterException(CatErrorAppEnum.E0159);
		}
	}

	/** Genera el fichero de intercambio del asiento y lo envía al CIR (WS_SIR6_B). */
	protected void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
		// The file is rebuilt from the bean and marshalled with generarXML, not validarFI, so the
		// segment and identifier checks are not applied on this path. asiento only supplies the
		// exchange id for the log line.
		final String xml = generarXML(generarFicheroIntercambioSicres(asientoBean));
		logger.info("[" + asiento.getCdIntercambio() + "] Se envía el fichero de intercambio al CIR.");
		clienteService.recepcionFicheroDeAplicacion6B(xml);
	}

	/** Validaciones de todo asiento: tipo de registro, entidades de origen y destino y, si se intercambia, identificador de cada anexo. */
	protected void validacionesComunes(boolean paraIntercambiar, FicheroIntercambioSICRES4 fI) throws InterException {
		// Expects a file whose control, origin and destination segments are present, for example
		// one that passed validarFI. An unknown registry type, for which getEnumById returns null,
		// fails with E0077.
		if (TipoRegistroEnum.getEnumById(fI.getDeInternosControl().getTipoRegistro()) == null) {
			throw new InterException(CatErrorAppEnum.E0077);
		}
		if (StringUtil.isCadenaVacia(fI.getDeOrigenORemitente().getCodigoEntidadRegistralOrigen())) {
			throw new InterException(CatErrorAppEnum.E0150);
		}
		if (StringUtil.isCadenaVacia(fI.getDeDestino().getCodigoEntidadRegistralDestino())) {
			throw new InterException(CatErrorAppEnum.E0151);
		}
		for (final FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			if (StringUtil.isCadenaVacia(deAnexo.getNombreFicheroAnexado())) {
				throw new InterException(CatErrorAppEnum.E0070);
			}
			// The file identifier is required only when paraIntercambiar is true. For example, an
			// attachment with a name but no identifier passes with false and fails with E0095 with
			// true.
			if (paraIntercambiar && StringUtil.isCadenaVacia(deAnexo.getIdentificadorFichero())) {
				throw new InterException(CatErrorAppEnum.E0095);
			}
		}
	}

	/** Cada anexo debe tener nombre de fichero. */
	protected void validarAnexos(AsientoBean asientoBean) throws InterException {
		// Applies the same name rule as validacionesComunes, but to the bean before any file
		// exists, and stops at the first unnamed attachment with E0070.
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			if (StringUtil.isCadenaVacia(anexoBean.getNombreFichero())) {
				throw new InterException(CatErrorAppEnum.E0070);
			}
		}
	}

	/** Un asiento de entrada ha de tener algún interesado. */
	protected void existeInteresado(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados) throws InterException {
		// A null list and an empty list are treated alike, and both raise E0152.
		if (deInteresados == null || deInteresados.isEmpty()) {
			throw new InterException(CatErrorAppEnum.E0152);
		}
	}

	/** Comprobación de los datos del interesado recibido. */
	protected void comprobarDatosInteresadoRecepcion(FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException {
		comprobarDatosInteresado(interesado.getDatosInteresado());
	}

	/** Comprobación de los datos del representante recibido. */
	protected void comprobarDatosRepresentanteRecepcion(FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException {
		// The interested party's data is passed along so that a representative without one can be
		// rejected.
		comprobarDatosRepresentante(interesado.getDatosRepresentante(), interesado.getDatosInteresado());
	}

	/** Identificación y canal preferente del interesado. */
	protected void comprobarDatosInteresado(DatosPersona datosInteresado) throws InterException {
		comprobarPersona(TipoRolEnum.TIPO_ROL_INTERESADO, datosInteresado, CatErrorAppEnum.E0055);
	}

	/** Identificación y canal preferente del representante, que solo puede venir con su interesado. */
	protected void comprobarDatosRepresentante(DatosPersona datosRepresentante, DatosPersona datosInteresado) throws InterException {
		// No representative, or one without identification data, means there is nothing to check.
		if (datosRepresentante == null || datosRepresentante.getDatosIdentificacion() == null) {
			return;
		}
		if (datosInteresado == null) {
			// E0146 names the representative's identification document in its message.
			throw new InterException(CatErrorAppEnum.E0146.getCodigo(), CatErrorAppEnum.E0146
					.getDescripcion(new String[] {datosRepresentante.getDatosIdentificacion().getDocumentoIdentificacion()}));
		}
		comprobarPersona(TipoRolEnum.TIPO_ROL_REPRESENTANTE, datosRepresentante, CatErrorAppEnum.E0056);
	}

	/** Tipo de documento válido con su documento, o bien razón social o nombre y primer apellido; después el canal. */
	private void comprobarPersona(TipoRolEnum rol, DatosPersona datosPersona, CatErrorAppEnum errorSinIdentificacion) throws InterException {
		// Missing person or identification data ends the check without error and also skips the
		// channel check below.
		if (datosPersona == null || datosPersona.getDatosIdentificacion() == null) {
			return;
		}
		final DatosPersona.DatosIdentificacion datos = datosPersona.getDatosIdentificacion();
		// With a document type given, it must resolve through TipoIdentificadorEnum (E0153 with
		// type and role), and the document number must be present (E0038). Without a type, a
		// company name or both a first name and a first surname must be given.
		if (!StringUtil.isCadenaVacia(datos.getTipoDocumentoIdentificacion())) {
			if (TipoIdentificadorEnum.getEnumById(datos.getTipoDocumentoIdentificacion()) == null) {
				throw new InterException(CatErrorAppEnum.E0153.getCodigo(),
						CatErrorAppEnum.E0153.getDescripcion(new String[] {datos.getTipoDocumentoIdentificacion(), rol.getDescripcion()}));
			}
			if (StringUtil.isCadenaVacia(datos.getDocumentoIdentificacion())) {
				throw new InterException(CatErrorAppEnum.E0038.getCodigo(), CatErrorAppEnum.E0038.getDescripcion(new String[] {rol.getDescripcion()}));
			}
		} else if (StringUtil.isCadenaVacia(datos.getRazonSocial())
				&& (StringUtil.isCadenaVacia(datos.getNombre()) || StringUtil.isCadenaVacia(datos.getPrimerApellido()))) {
			// For example, a first name with an empty first surname and no company name fails
			// here, with E0055 for an interested party or E0056 for a representative, as passed by
			// the callers.
			throw new InterException(errorSinIdentificacion);
		}
		// Reached only once identification has passed.
		comprobarCanalPreferenteComunicacion(rol, datosPersona);
	}

	/** El canal preferente, si se indica, ha de ser conocido y venir con los datos que necesita. */
	protected void comprobarCanalPreferenteComunicacion(TipoRolEnum rol, DatosPersona datosPersona) throws InterException {
		final String canal = datosPersona.getCanalPreferenteComunicacion();
		final String[] parametros = {rol.getDescripcion()};
		// An empty channel, or appearance in person (code 03), needs no further data.
		if (StringUtil.isCadenaVacia(canal) || CANAL_COMPARECENCIA.equals(canal)) {
			return;
		}
		if (CANAL_POSTAL.equals(canal)) {
			// Postal channel 01 needs both a country and an address, else E0155.
			if (StringUtil.isCadenaVacia(datosPersona.getPais()) || StringUtil.isCadenaVacia(datosPersona.getDireccion())) {
				throw new InterException(CatErrorAppEnum.E0155.getCodigo(), CatErrorAppEnum.E0155.getDescripcion(parametros));
			}
		} else if (CANAL_DEH.equals(canal)) {
			// Electronic address channel 02 needs the enabled electronic address, else E0156.
			if (StringUtil.isCadenaVacia(datosPersona.getDireccionElectronicaHabilitada())) {
				throw new InterException(CatErrorAppEnum.E0156.getCodigo(), CatErrorAppEnum.E0156.getDescripcion(parametros));
			}
		} else {
			// Any other code, for example 04, fails with E0154, which names the channel and the
			// role.
			throw new InterException(CatErrorAppEnum.E0154.getCodigo(), CatErrorAppEnum.E0154.getDescripcion(new String[] {canal, rol.getDescripcion()}));
		}
	}

	/** Un registro de salida ha de indicar la unidad de tramitación que lo remite. */
	protected void comprobarDeOrigenORemitenteSalida(FicheroIntercambioSICRES4 fI) throws InterException {
		// A missing origin segment is reported with the same E0157 as an empty unit code.
		if (fI.getDeOrigenORemitente() == null || StringUtil.isCadenaVacia(fI.getDeOrigenORemitente().getCodigoUnidadTramitacionOrigen())) {
			throw new InterException(CatErrorAppEnum.E0157);
		}
	}

	/** Indica si el tipo de documento es el de una unidad de tramitación (código de origen DIR3). */
	protected boolean isUnidadTramitacionInteresada(String tipoDocumentoIdentificacion) {
		// Exact, case-sensitive comparison with the COD_ORIGEN code; any other document type gives
		// false.
		return TipoIdentificadorEnum.COD_ORIGEN.getCodigo().equals(tipoDocumentoIdentificacion);
	}
}

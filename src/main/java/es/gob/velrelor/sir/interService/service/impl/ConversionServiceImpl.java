/*
 * Converts between the persistence model (asiento, anexo, state, control message), the service
 * beans, the exchange-file types and the RegAge registry request. Bean-to-model paths start from
 * beanAAsiento, which builds a fresh asiento with its interesados. They add one anexo per anexo
 * bean, writing any content to the file system on the way, and finally attach the state supplied
 * by the estado service. Model-to-bean paths copy the data with copiarDatos and may add anexo
 * beans whose content is read through the file service. They then fill the state fields from a
 * state chosen by office or by sending flag. Control-message dates use
 * AsientoGenerico.FORMATO_FECHA in both directions.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.regage.types.v1.AnexoRegAgeType;
import es.gob.regage.types.v1.InteresadoRegAgeType;
import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoCsvStorageEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.Direccion;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.Interesado;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interModel.model.Representante;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.MensajeControlBean;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorEnum;
import es.gob.velrelor.sir.interService.operacion.asiento.AsientoGenerico;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IFileService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.interService.soap.DatosPersona;
import es.gob.velrelor.sir.interService.soap.DeControl;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoCanalNotificacionEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoDocumentacionFisicaEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoIdentificadorEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoTransporteEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoValidezDocumentoEnum;
import es.gob.velrelor.sir.sirCommons.utils.CifradoEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Conversiones entre beans, modelos, fichero de intercambio, mensajes de control y petición de registro.
 */
@Service("interSirConversionService")
@Transactional("transactionManagerInter")
public class ConversionServiceImpl implements IConversionService {

	private static final Logger logger = Logger.getLogger(ConversionServiceImpl.class);

	/** Canal preferente "dirección postal" del fichero de intercambio. */
	private static final String CANAL_POSTAL = "01";

	@Resource(name = "interSirAnexoService")
	private IAnexoService anexoService;

	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	@Resource(name = "interSirFileService")
	private IFileService fileService;

	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	@Resource(name = "interSirOficinaService")
	private IOficinaService oficinaService;

	@Override
	public Oficina oficinaBeanAOficina(OficinaBean oficinaBean, Oficina oficina) throws InterException {
		// An existing office is updated in place; its code is only set while still null, so a
		// stored code is never overwritten.
		final Oficina resultado = oficina != null ? oficina : new Oficina();
		if (resultado.getCdOficina() == null) {
			resultado.setCdOficina(oficinaBean.getCdEnRgProcesa());
		}
		// An empty description leaves any previous one unchanged.
		if (!StringUtil.isCadenaVacia(oficinaBean.getDsEnRgProcesa())) {
			resultado.setDsOficina(oficinaBean.getDsEnRgProcesa());
		}
		return resultado;
	}

	@Override
	public AnexoBean anexoToAnexoBean(Anexo entidad, byte[] contenidoAnexo) {
		// Metadata is copied field by field; the anexo's asiento link and its content and storage
		// flags are not carried into the bean.
		final AnexoBean anexoBean = new AnexoBean();
		anexoBean.setCdAnexo(entidad.getCdAnexo());
		anexoBean.setNombreFichero(entidad.getDsNombreFichero());
		anexoBean.setIdentificadorFichero(entidad.getIdFichero());
		anexoBean.setTipoAnexo(entidad.getCdTpAnexo());
		anexoBean.setTipoDocumento(entidad.getCdTpDocumento());
		anexoBean.setCdValidez(entidad.getCdValidez());
		anexoBean.setHash(entidad.getDsHash());
		anexoBean.setTipoMime(entidad.getDsTpMime());
		anexoBean.setIdentificadorDocumentoFirmado(entidad.getIdFicheroFirmado());
		anexoBean.setObservaciones(entidad.getDsObservaciones());
		// The bean CSV falls back to the unique reference when the anexo has no CSV code of its
		// own.
		anexoBean.setCsv(entidad.getCdCsv() != null ? entidad.getCdCsv() : entidad.getRfUnica());
		// A null size leaves the bean's default size.
		if (entidad.getNuTamanio() != null) {
			anexoBean.setTamanioFichero(entidad.getNuTamanio());
		}
		// The content bean is always attached, with a null content when anexos are listed without
		// content; its format name is the MIME type.
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenidoAnexo);
		contenidoBean.setNombreFormato(entidad.getDsTpMime());
		anexoBean.setContenidoBean(contenidoBean);
		return anexoBean;
	}

	@Override
	public Asiento asientoBeanAAsientoEmision(AsientoBean asientoBean) throws InterException {
		final Asiento asiento = beanAAsiento(asientoBean);
		// Each anexo is built by anexoBeanAAnexo, which writes any content to disk, and is then
		// added to the asiento's set.
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			final Anexo anexo = anexoBeanAAnexo(asientoBean, anexoBean, asiento);
			// Anexos of an outgoing asiento are always flagged as downloaded, whatever their CSV.
			anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo());
			asiento.getAnexos().add(anexo);
		}
		// The single initial state is built by the estado service from the bean and the new
		// asiento, and added after the anexos.
		asiento.getEstadoAsientos().add(estadoAsientoService.getEstadoAsientoParaIntercambiar(asientoBean, asiento));
		return asiento;
	}

	@Override
	public AsientoBean asientoToAsientoBean(Asiento asiento, boolean addAnexos, boolean addContenidoAnexos) throws InterException {
		final AsientoBean asientoBean = new AsientoBean();
		copiarDatos(asiento, asientoBean);
		// addContenidoAnexos decides whether file contents are read; signature anexos are always
		// included.
		if (addAnexos) {
			setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, addContenidoAnexos, true);
		}
		// El estado que se envía fija la anotación, la oficina que emite y, en un reenvío, el nuevo destino.
		final EstadoAsiento enEnvio = getEstadoEnEnvio(asiento);
		if (enEnvio != null) {
			final String cdEstado = enEnvio.getCdEstado();
			// The anotación is REENVIO for PRE or a PRARE code, RECHAZO for a PERCH or PRAERCH
			// code, and ENVIO for anything else; for example, a state with code PRE becomes a
			// reenvío.
			asientoBean.setCdTpAnotacion(TipoEstadoEnum.PRE.getCodigo().equals(cdEstado) || estadoAsientoService.isPRARE(cdEstado)
					? TipoAnotacionEnum.REENVIO.getCodigo() : estadoAsientoService.isPERCHoPRAERCH(cdEstado) ? TipoAnotacionEnum.RECHAZO.getCodigo()
							: TipoAnotacionEnum.ENVIO.getCodigo());
			asientoBean.setDsTpAnotacion(enEnvio.getDsTpAnotacion());
			// When another office is sending, its description replaces the origin description, or
			// leaves it null if the office is unknown; codes are compared ignoring case.
			if (!enEnvio.getCdEnRgProcesa().equalsIgnoreCase(asiento.getCdEnRgOrigen())) {
				final Oficina oficina = oficinaService.getOficina(enEnvio.getCdEnRgProcesa());
				asientoBean.setDsEnRgOrigen(oficina != null ? oficina.getDsOficina() : null);
			}
			asientoBean.setCdEnRgOrigen(enEnvio.getCdEnRgProcesa());
			// Destination codes and unit description are replaced only when the state names a
			// non-empty destination different from the asiento's; the destination entity
			// description stays as copied.
			if (!StringUtil.isCadenaVacia(enEnvio.getCdEnRgDestino()) && !enEnvio.getCdEnRgDestino().equalsIgnoreCase(asiento.getCdEnRgDestino())) {
				asientoBean.setCdEnRgDestino(enEnvio.getCdEnRgDestino());
				asientoBean.setCdUnTrDestino(enEnvio.getCdUnTrDestino());
				asientoBean.setDsUnTrDestino(enEnvio.getDsUnTrDestino());
			}
		}
		return asientoBean;
	}

	@Override
	public AsientoBean asientoToAsientoBean(String cdOficina, Asiento asiento, boolean addAnexos) throws InterException {
		final AsientoBean asientoBean = new AsientoBean();
		copiarDatos(asiento, asientoBean);
		if (addAnexos) {
			// Unlike the per-office pending variant, this one reads the file content of every
			// anexo.
			setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, true, true);
		}
		// If the office has no state, the null is ignored and the bean's state fields stay unset.
		setEstadoAsientoToAsientoBean(getEstadoOficina(asiento, cdOficina), asientoBean);
		return asientoBean;
	}

	@Override
	public AsientoBean asientoToAsientoBeanPendientesProcesarPorOficina(String cdOficina, Asiento asiento, boolean addAnexos)
			throws InterException {
		final AsientoBean asientoBean = new AsientoBean();
		copiarDatos(asiento, asientoBean);
		if (addAnexos) {
			// Anexos are listed with metadata only, since incluirFicheroAsociado is false.
			setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, false, true);
		}
		setEstadoAsientoToAsientoBean(getEstadoOficina(asiento, cdOficina), asientoBean);
		return asientoBean;
	}

	@Override
	public AsientoBean asientoToAsientoBeanPendientesProcesar(Asiento asiento) throws InterException {
		final AsientoBean asientoBean = new AsientoBean();
		// Metadata only, signatures included; a null office lets getEstadoOficina pick a pending
		// state of any office, or else the last state.
		setAsientoToAsientoBean(asiento, asientoBean, false, true);
		setEstadoAsientoToAsientoBean(getEstadoOficina(asiento, null), asientoBean);
		return asientoBean;
	}

	@Override
	public MensajeControlBean deControlAMensajeControlBean(DeControl deControl) throws InterException {
		final MensajeControlBean bean = new MensajeControlBean();
		bean.setCdEnRgOrigen(deControl.getCodigoEntidadRegistralOrigen());
		bean.setCdEnRgDestino(deControl.getCodigoEntidadRegistralDestino());
		bean.setCdIntercambio(deControl.getIdentificadorIntercambio());
		bean.setCdTpMensaje(deControl.getTipoMensaje());
		bean.setDsMensaje(deControl.getDescripcionMensaje());
		bean.setNuRgEntradaDestino(deControl.getNumeroRegistroEntradaDestino());
		bean.setCdInPrueba(deControl.getIndicadorPrueba());
		bean.setCdError(deControl.getCodigoError());
		// All file identifiers of the control message are appended to the bean's list.
		bean.getIdentificadoresFichero().addAll(deControl.getIdentificadorFichero());
		// A missing or empty date stays null; a date that does not match FORMATO_FECHA is logged
		// and turned into E0037.
		if (!StringUtil.isCadenaVacia(deControl.getFechaHoraEntradaDestino())) {
			try {
				bean.setFeEntradaDestino(new SimpleDateFormat(AsientoGenerico.FORMATO_FECHA).parse(deControl.getFechaHoraEntradaDestino()));
			} catch (ParseException e) {
				logger.error("[" + deControl.getIdentificadorIntercambio() + "] Fecha de entrada en destino no válida.", e);
				throw new InterException(CatErrorEnum.E0037);
			}
		}
		return bean;
	}

	@Override
	public Asiento getAsientoParaRecibido(AsientoBean asientoBean) throws InterException {
		// The base asiento is the same as for emission; only the anexo content flag and the
		// initial state differ.
		final Asiento asiento = beanAAsiento(asientoBean);
		// Whether anexos come by unique reference is decided once for the whole asiento.
		final boolean anexosPorRU = referenciaUnicaService.isRUS4(asientoBean);
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			final Anexo anexo = anexoBeanAAnexo(asientoBean, anexoBean, asiento);
			// Sin contenido recibido y referenciado por RU, queda pendiente de descarga.
			anexo.setItContenido(anexosPorRU && StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())
					? TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo()
					: TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo());
			asiento.getAnexos().add(anexo);
		}
		// The received state comes from the estado service and is added after all anexos.
		asiento.getEstadoAsientos().add(estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento));
		return asiento;
	}

	@Override
	public DeControl mensajeControlADeControl(MensajeControl mensajeControl) {
		final DeControl deControl = new DeControl();
		deControl.setCodigoEntidadRegistralOrigen(mensajeControl.getCdEnRgOrigen());
		deControl.setCodigoEntidadRegistralDestino(mensajeControl.getCdEnRgDestino());
		deControl.setIdentificadorIntercambio(mensajeControl.getCdIntercambio());
		deControl.setTipoMensaje(mensajeControl.getCdTpMensaje());
		deControl.setDescripcionMensaje(mensajeControl.getDsMensaje());
		deControl.setNumeroRegistroEntradaDestino(mensajeControl.getNuRgEntradaDestino());
		// A null date leaves the exchange field unset instead of formatting null.
		if (mensajeControl.getFeEntradaDestino() != null) {
			deControl.setFechaHoraEntradaDestino(new SimpleDateFormat(AsientoGenerico.FORMATO_FECHA).format(mensajeControl.getFeEntradaDestino()));
		}
		deControl.setIndicadorPrueba(mensajeControl.getCdInPrueba());
		deControl.setCodigoError(mensajeControl.getCdError());
		return deControl;
	}

	@Override
	public MensajeControl mensajeControlBeanAMensajeControl(MensajeControlBean mensajeControlBean) {
		final MensajeControl mensajeControl = new MensajeControl();
		mensajeControl.setCdIntercambio(mensajeControlBean.getCdIntercambio());
		mensajeControl.setCdEnRgOrigen(mensajeControlBean.getCdEnRgOrigen());
		mensajeControl.setCdEnRgDestino(mensajeControlBean.getCdEnRgDestino());
		mensajeControl.setCdTpMensaje(mensajeControlBean.getCdTpMensaje());
		mensajeControl.setDsMensaje(mensajeControlBean.getDsMensaje());
		mensajeControl.setCdError(mensajeControlBean.getCdError());
		mensajeControl.setCdInPrueba(mensajeControlBean.getCdInPrueba());
		mensajeControl.setNuRgEntradaDestino(mensajeControlBean.getNuRgEntradaDestino());
		mensajeControl.setFeEntradaDestino(mensajeControlBean.getFeEntradaDestino());
		// A new control message always starts with zero retries.
		mensajeControl.setNuReintentos(0);
		return mensajeControl;
	}

	@Override
	public void setAnexosBeanToAsiento(Set<Anexo> anexos, AsientoBean asientoBean, boolean incluirFicheroAsociado, boolean incluirFirma)
			throws InterException {
		// Anexo beans are added in the set's iteration order.
		for (final Anexo anexo : anexos) {
			// Sin firmas se omiten los anexos que son la firma separada de otro.
			if (!incluirFirma && !StringUtil.isCadenaVacia(anexo.getIdFicheroFirmado())) {
				continue;
			}
			byte[] contenido = null;
			// Content is read through the file service from the stored path; a null CSV-storage
			// flag is passed as ANEXO_PENDIENTE.
			if (incluirFicheroAsociado) {
				contenido = fileService.getContenidoAnexo(anexo.getDsRutaArchivo(), anexo.getItCsvStorage() != null ? anexo.getItCsvStorage()
						: TipoEstadoCsvStorageEnum.ANEXO_PENDIENTE.getCodigo(), anexo.getDsTpMime(), anexo.getCdCsv());
			}
			asientoBean.getAnexosBean().add(anexoToAnexoBean(anexo, contenido));
		}
	}

	@Override
	public PeticionRegistroType generatePeticionRegistro(AsientoBean asientoBean, String cdOficina) throws InterException {
		final PeticionRegistroType peticion = new PeticionRegistroType();
		peticion.setCodigoOficina(cdOficina);
		peticion.setCodigoIntercambio(asientoBean.getCdIntercambio());
		// Registry type, transport and physical-documentation codes are mapped to RegAge values by
		// the enum helpers.
		peticion.setTipoAsiento(TipoRegistroEnum.getTipoAsientoRegAgeEnum(asientoBean.getCdTpRegistro()));
		peticion.setResumen(asientoBean.getDsResumen());
		peticion.setCodigoUnidadOrigen(asientoBean.getCdUnTrOrigen());
		peticion.setCodigoUnidadDestino(asientoBean.getCdUnTrDestino());
		peticion.setTipoTransporte(TipoTransporteEnum.getTipoTransporteRegAgeEnum(asientoBean.getCdTpTransporte()));
		peticion.setDocumentacionFisica(TipoDocumentacionFisicaEnum.getTipoDigitalizacionRegAgeEnum(asientoBean.getCdDocFisica()));
		// Interesados without identification data are left out, so the request may list fewer
		// people than the bean; representatives are never sent.
		for (final FicheroIntercambioSICRES4.DeInteresado deInteresado : asientoBean.getInteresados()) {
			final DatosPersona persona = deInteresado.getDatosInteresado();
			if (persona == null || persona.getDatosIdentificacion() == null) {
				continue;
			}
			final DatosPersona.DatosIdentificacion datos = persona.getDatosIdentificacion();
			final InteresadoRegAgeType interesado = new InteresadoRegAgeType();
			interesado.setTipoIdentificacion(TipoIdentificadorEnum.getTipoIdentificacionRegAgeEnum(datos.getTipoDocumentoIdentificacion()));
			interesado.setIdentificador(datos.getDocumentoIdentificacion());
			// The name is the business name when given; otherwise it is the first name and first
			// surname joined by a space and trimmed, so first name "N" with no surname gives "N".
			// The second surname is not sent.
			interesado.setNombre(!StringUtil.isCadenaVacia(datos.getRazonSocial()) ? datos.getRazonSocial()
					: ((datos.getNombre() != null ? datos.getNombre() : "") + " " + (datos.getPrimerApellido() != null ? datos.getPrimerApellido() : "")).trim());
			// Dirección postal: notificación en papel; otro canal indicado: por medios electrónicos.
			if (!StringUtil.isCadenaVacia(persona.getCanalPreferenteComunicacion())) {
				// Channel "01" maps to paper notification and any other non-empty value to
				// electronic means; an empty channel leaves it unset.
				interesado.setCanalNotificacion(TipoCanalNotificacionEnum.getCanalNotificacionRegAgeEnum(CANAL_POSTAL.equals(persona
						.getCanalPreferenteComunicacion()) ? TipoCanalNotificacionEnum.NOTIFICACION_PAPEL.getCodigo()
						: TipoCanalNotificacionEnum.NOTIFICACION_MEDIOS_ELECTRONICOS.getCodigo()));
			}
			peticion.getInteresados().add(interesado);
		}
		// Every anexo bean is sent, signature anexos included, in bean order.
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			final AnexoRegAgeType anexo = new AnexoRegAgeType();
			anexo.setNombreFichero(anexoBean.getNombreFichero());
			anexo.setTipoDocumento(TipoAnexoEnum.getTipoDocAnexoRegAgeEnum(anexoBean.getTipoAnexo()));
			anexo.setValidez(TipoValidezDocumentoEnum.getValidezDocumentoRegAgeEnum(anexoBean.getCdValidez()));
			anexo.setTipoMime(anexoBean.getTipoMime());
			// A bean without a content bean is sent without content; no file is read here, so the
			// content must already be in the bean.
			if (anexoBean.getContenidoBean() != null) {
				anexo.setContenido(anexoBean.getContenidoBean().getContenido());
			}
			peticion.getAnexos().add(anexo);
		}
		return peticion;
	}

	@Override
	public long getTamanoKb(byte[] contenido) {
		// Size in KB, rounded up: 0 bytes gives 0, 1 byte gives 1, 1024 gives 1 and 1025 gives 2.
		// Long arithmetic keeps length + 1023 from overflowing; a null array throws.
		return (contenido.length + 1023L) / 1024L;
	}

	@Override
	public void setAsientoToAsientoBean(Asiento asiento, AsientoBean asientoBean, boolean conContenido, boolean conFirma) throws InterException {
		copiarDatos(asiento, asientoBean);
		// The anexos are added to whatever the bean already holds, so calling this twice
		// duplicates them.
		setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, conContenido, conFirma);
	}

	@Override
	public void setEstadoAsientoToAsientoBean(EstadoAsiento estadoAsiento, AsientoBean asientoBean) throws InterException {
		// A null state is ignored, so callers can pass a lookup that found nothing.
		if (estadoAsiento == null) {
			return;
		}
		// Only the state code, processing office, anotación and destination registry number and
		// date are copied; the other bean fields stay as they were.
		asientoBean.setCdEstado(estadoAsiento.getCdEstado());
		asientoBean.setCdEnRgProcesa(estadoAsiento.getCdEnRgProcesa());
		asientoBean.setCdTpAnotacion(estadoAsiento.getCdTpAnotacion());
		asientoBean.setDsTpAnotacion(estadoAsiento.getDsTpAnotacion());
		asientoBean.setNuRgEntradaDestino(estadoAsiento.getNuRgEntradaDestino());
		asientoBean.setFeEntradaDestino(estadoAsiento.getFeEntradaDestino());
	}

	@Override
	public Anexo getAnexoFirma(Anexo anexoFichero, byte[] firma) throws InterException {
		final Anexo anexoFirma = new Anexo();
		anexoFirma.setAsiento(anexoFichero.getAsiento());
		// The signature anexo derives from the signed one: the id gets "_FIRMA" (F1 becomes
		// F1_FIRMA), the name gets ".firma", and idFicheroFirmado points back to F1.
		// setAnexosBeanToAsiento uses that link to recognize it as a signature.
		anexoFirma.setIdFichero(anexoFichero.getIdFichero() + "_FIRMA");
		anexoFirma.setIdFicheroFirmado(anexoFichero.getIdFichero());
		anexoFirma.setDsNombreFichero(anexoFichero.getDsNombreFichero() + ".firma");
		anexoFirma.setCdTpAnexo(anexoFichero.getCdTpAnexo());
		anexoFirma.setCdTpDocumento(anexoFichero.getCdTpDocumento());
		anexoFirma.setCdValidez(anexoFichero.getCdValidez());
		// Size in KB and the SHA-512 hash are computed from the signature bytes, not from the
		// signed file.
		anexoFirma.setNuTamanio(getTamanoKb(firma));
		anexoFirma.setDsHash(CifradoEnum.SHA512.getHash(firma));
		// The bytes are written under the signed anexo's intercambio code and origin registry
		// date; the new anexo itself is returned without being saved.
		anexoFirma.setDsRutaArchivo(anexoService.guardarAnexoFS(anexoFirma.getIdFichero(), anexoFichero.getAsiento().getCdIntercambio(),
				anexoFichero.getAsiento().getFeRgOrigen(), firma));
		anexoFirma.setItContenido(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo());
		anexoFirma.setNuReintentos(0);
		return anexoFirma;
	}

	/** Asiento (sin anexos ni estados) con los datos del bean. */
	private Asiento beanAAsiento(AsientoBean asientoBean) {
		// Anexos and states are not added here; each caller adds its own.
		final Asiento asiento = new Asiento();
		asiento.setCdIntercambio(asientoBean.getCdIntercambio());
		asiento.setCdTpRegistro(asientoBean.getCdTpRegistro());
		asiento.setCdInPrueba(asientoBean.getCdInPrueba());
		asiento.setCdEnRgOrigen(asientoBean.getCdEnRgOrigen());
		asiento.setDsEnRgOrigen(asientoBean.getDsEnRgOrigen());
		asiento.setNuRgOrigen(asientoBean.getNuRgOrigen());
		asiento.setFeRgOrigen(asientoBean.getFeRgOrigen());
		asiento.setCdUnTrOrigen(asientoBean.getCdUnTrOrigen());
		asiento.setDsUnTrOrigen(asientoBean.getDsUnTrOrigen());
		asiento.setCdEnRgDestino(asientoBean.getCdEnRgDestino());
		asiento.setDsEnRgDestino(asientoBean.getDsEnRgDestino());
		asiento.setCdUnTrDestino(asientoBean.getCdUnTrDestino());
		asiento.setDsUnTrDestino(asientoBean.getDsUnTrDestino());
		asiento.setCdEnRgInicio(asientoBean.getCdEnRgInicio());
		asiento.setDsEnRgInicio(asientoBean.getDsEnRgInicio());
		asiento.setDsResumen(asientoBean.getDsResumen());
		asiento.setCdAsunto(asientoBean.getCdAsunto());
		asiento.setDsReferenciaExterna(asientoBean.getDsReferenciaExterna());
		asiento.setNuExpediente(asientoBean.getNuExpediente());
		asiento.setCdTpTransporte(asientoBean.getCdTpTransporte());
		asiento.setNuTransporte(asientoBean.getNuTransporte());
		asiento.setDsNombreUsuario(asientoBean.getNombreUsuario());
		asiento.setDsContactoUsuario(asientoBean.getContactoUsuario());
		asiento.setDsAplicacion(asientoBean.getAppVersion());
		asiento.setCdTpDocFisica(asientoBean.getCdDocFisica());
		asiento.setDsObservaciones(asientoBean.getDsObservaciones());
		asiento.setDsExpone(asientoBean.getDsExpone());
		asiento.setDsSolicita(asientoBean.getDsSolicita());
		// Quien usa referencia única la usa también con el destino.
		asiento.setItReferenciaUnica(Boolean.TRUE.equals(asientoBean.isReferenciaUnica()) ? '1' : '0');
		asiento.setItDestinoReferenciaUnica(asiento.getItReferenciaUnica());
		// The creation time is the moment of conversion.
		asiento.setFeAlta(new Date());
		// Each exchange interesado becomes one interesado linked back to the asiento.
		for (final FicheroIntercambioSICRES4.DeInteresado deInteresado : asientoBean.getInteresados()) {
			final Interesado interesado = new Interesado();
			interesado.setAsiento(asiento);
			interesado.setDsObservaciones(deInteresado.getObservaciones());
			if (deInteresado.getDatosInteresado() != null) {
				final DatosPersona datos = deInteresado.getDatosInteresado();
				final DatosPersona.DatosIdentificacion id = datos.getDatosIdentificacion();
				if (id != null) {
					// Only the first character of the person type is kept; an empty type stays
					// null.
					interesado.setTpPersona(StringUtil.isCadenaVacia(id.getTipoPersona()) ? null : id.getTipoPersona().charAt(0));
					interesado.setCdTpDocIndentif(id.getTipoDocumentoIdentificacion());
					interesado.setDocIndentif(id.getDocumentoIdentificacion());
					interesado.setDsRazonSocial(id.getRazonSocial());
					interesado.setDsNombre(id.getNombre());
					interesado.setDsPrApellido(id.getPrimerApellido());
					interesado.setDsSgApellido(id.getSegundoApellido());
				}
				// The address is built from the person data even when identification is missing.
				interesado.setDireccion(personaADireccion(datos));
			}
			if (deInteresado.getDatosRepresentante() != null) {
				final DatosPersona datos = deInteresado.getDatosRepresentante();
				final DatosPersona.DatosIdentificacion id = datos.getDatosIdentificacion();
				// A representative gets an address even without identification, and is linked both
				// ways to its interesado.
				final Representante representante = new Representante();
				if (id != null) {
					representante.setTpPersona(StringUtil.isCadenaVacia(id.getTipoPersona()) ? null : id.getTipoPersona().charAt(0));
					representante.setCdTpDocIndentif(id.getTipoDocumentoIdentificacion());
					representante.setDocIndentif(id.getDocumentoIdentificacion());
					representante.setDsRazonSocial(id.getRazonSocial());
					representante.setDsNombre(id.getNombre());
					representante.setDsPrApellido(id.getPrimerApellido());
					representante.setDsSgApellido(id.getSegundoApellido());
				}
				representante.setDireccion(personaADireccion(datos));
				representante.setInteresados(interesado);
				interesado.setRepresentante(representante);
			}
			asiento.getInteresados().add(interesado);
		}
		return asiento;
	}

	/** Anexo con los metadatos del bean; su contenido, si viene, se guarda en el sistema de ficheros. */
	private Anexo anexoBeanAAnexo(AsientoBean asientoBean, AnexoBean anexoBean, Asiento asiento) throws InterException {
		final Anexo anexo = new Anexo();
		anexo.setAsiento(asiento);
		anexo.setIdFichero(anexoBean.getIdentificadorFichero());
		anexo.setDsNombreFichero(anexoBean.getNombreFichero());
		anexo.setCdTpAnexo(anexoBean.getTipoAnexo());
		anexo.setCdTpDocumento(anexoBean.getTipoDocumento());
		anexo.setCdValidez(anexoBean.getCdValidez());
		anexo.setDsTpMime(anexoBean.getTipoMime());
		anexo.setDsHash(anexoBean.getHash());
		anexo.setDsObservaciones(anexoBean.getObservaciones());
		anexo.setIdFicheroFirmado(anexoBean.getIdentificadorDocumentoFirmado());
		anexo.setCdCsv(anexoBean.getCsv());
		// The bean CSV serves as both CSV code and unique reference; whether it is empty sets the
		// storage flag to pending or processed.
		anexo.setRfUnica(anexoBean.getCsv());
		anexo.setItCsvStorage(StringUtil.isCadenaVacia(anexoBean.getCsv()) ? TipoEstadoCsvStorageEnum.ANEXO_PENDIENTE.getCodigo()
				: TipoEstadoCsvStorageEnum.ANEXO_PROCESADO.getCodigo());
		anexo.setNuReintentos(0);
		anexo.setFeModificacion(new Date());
		// The bean size is kept unless content comes with the bean; then it is recomputed in KB
		// from the bytes.
		anexo.setNuTamanio(anexoBean.getTamanioFichero());
		if (anexoBean.getContenidoBean() != null && anexoBean.getContenidoBean().getContenido() != null) {
			final byte[] contenido = anexoBean.getContenidoBean().getContenido();
			anexo.setNuTamanio(getTamanoKb(contenido));
			// Content is written to disk during conversion, before any database insert, keyed by
			// file id, intercambio code and origin registry date.
			anexo.setDsRutaArchivo(anexoService.guardarAnexoFS(anexoBean.getIdentificadorFichero(), asientoBean.getCdIntercambio(),
					asientoBean.getFeRgOrigen(), contenido));
		}
		return anexo;
	}

	/** Dirección, contacto y canal de la persona. */
	private Direccion personaADireccion(DatosPersona datos) {
		// Contact fields map one to one; the preferred channel is stored as the notification
		// channel and comes back through aDatosPersona.
		final Direccion direccion = new Direccion();
		direccion.setCdPais(datos.getPais());
		direccion.setCdProvincia(datos.getProvincia());
		direccion.setCdMunicipio(datos.getMunicipio());
		direccion.setDsDireccion(datos.getDireccion());
		direccion.setCdPostal(datos.getCodigoPostal());
		direccion.setDsEmail(datos.getCorreoElectronico());
		direccion.setNuTelefono(datos.getTelefono());
		direccion.setDsDireccionElectronica(datos.getDireccionElectronicaHabilitada());
		direccion.setCdCanalNotif(datos.getCanalPreferenteComunicacion());
		return direccion;
	}

	/** Persona del fichero de intercambio a partir de su identificación y su dirección. */
	private DatosPersona aDatosPersona(Character tpPersona, String cdTpDoc, String doc, String razonSocial, String nombre, String prApellido,
			String sgApellido, Direccion direccion) {
		final DatosPersona datos = new DatosPersona();
		final DatosPersona.DatosIdentificacion id = new DatosPersona.DatosIdentificacion();
		// The person type becomes a one-character string, the reverse of what beanAAsiento does.
		id.setTipoPersona(tpPersona != null ? String.valueOf(tpPersona) : null);
		id.setTipoDocumentoIdentificacion(cdTpDoc);
		id.setDocumentoIdentificacion(doc);
		id.setRazonSocial(razonSocial);
		id.setNombre(nombre);
		id.setPrimerApellido(prApellido);
		id.setSegundoApellido(sgApellido);
		datos.setDatosIdentificacion(id);
		// A null address leaves every contact field unset, while the identification block is
		// always present.
		if (direccion != null) {
			datos.setPais(direccion.getCdPais());
			datos.setProvincia(direccion.getCdProvincia());
			datos.setMunicipio(direccion.getCdMunicipio());
			datos.setDireccion(direccion.getDsDireccion());
			datos.setCodigoPostal(direccion.getCdPostal());
			datos.setCorreoElectronico(direccion.getDsEmail());
			datos.setTelefono(direccion.getNuTelefono());
			datos.setDireccionElectronicaHabilitada(direccion.getDsDireccionElectronica());
			datos.setCanalPreferenteComunicacion(direccion.getCdCanalNotif());
		}
		return datos;
	}

	/** Datos del asiento y sus interesados en el bean. */
	private void copiarDatos(Asiento asiento, AsientoBean asientoBean) {
		asientoBean.setCdAsiento(asiento.getCdAsiento());
		asientoBean.setCdIntercambio(asiento.getCdIntercambio());
		asientoBean.setCdTpRegistro(asiento.getCdTpRegistro());
		asientoBean.setCdInPrueba(asiento.getCdInPrueba());
		asientoBean.setCdEnRgOrigen(asiento.getCdEnRgOrigen());
		asientoBean.setDsEnRgOrigen(asiento.getDsEnRgOrigen());
		asientoBean.setNuRgOrigen(asiento.getNuRgOrigen());
		asientoBean.setFeRgOrigen(asiento.getFeRgOrigen());
		asientoBean.setCdUnTrOrigen(asiento.getCdUnTrOrigen());
		asientoBean.setDsUnTrOrigen(asiento.getDsUnTrOrigen());
		asientoBean.setCdEnRgDestino(asiento.getCdEnRgDestino());
		asientoBean.setDsEnRgDestino(asiento.getDsEnRgDestino());
		asientoBean.setCdUnTrDestino(asiento.getCdUnTrDestino());
		asientoBean.setDsUnTrDestino(asiento.getDsUnTrDestino());
		asientoBean.setCdEnRgInicio(asiento.getCdEnRgInicio());
		asientoBean.setDsEnRgInicio(asiento.getDsEnRgInicio());
		asientoBean.setDsResumen(asiento.getDsResumen());
		asientoBean.setCdAsunto(asiento.getCdAsunto());
		asientoBean.setDsReferenciaExterna(asiento.getDsReferenciaExterna());
		asientoBean.setNuExpediente(asiento.getNuExpediente());
		asientoBean.setCdTpTransporte(asiento.getCdTpTransporte());
		asientoBean.setNuTransporte(asiento.getNuTransporte());
		asientoBean.setNombreUsuario(asiento.getDsNombreUsuario());
		asientoBean.setContactoUsuario(asiento.getDsContactoUsuario());
		asientoBean.setAppVersion(asiento.getDsAplicacion());
		asientoBean.setCdDocFisica(asiento.getCdTpDocFisica());
		asientoBean.setDsObservaciones(asiento.getDsObservaciones());
		asientoBean.setDsExpone(asiento.getDsExpone());
		asientoBean.setDsSolicita(asiento.getDsSolicita());
		// A null flag reads as false.
		asientoBean.setReferenciaUnica(asiento.getItReferenciaUnica() != null && StringUtil.charToBoolean(asiento.getItReferenciaUnica()));
		for (final Interesado interesado : asiento.getInteresados()) {
			final FicheroIntercambioSICRES4.DeInteresado deInteresado = new FicheroIntercambioSICRES4.DeInteresado();
			deInteresado.setObservaciones(interesado.getDsObservaciones());
			// Interesado data is only emitted when a document, business name or first name is
			// present; a linked representative is always emitted.
			if (interesado.getDocIndentif() != null || interesado.getDsRazonSocial() != null || interesado.getDsNombre() != null) {
				deInteresado.setDatosInteresado(aDatosPersona(interesado.getTpPersona(), interesado.getCdTpDocIndentif(), interesado.getDocIndentif(),
						interesado.getDsRazonSocial(), interesado.getDsNombre(), interesado.getDsPrApellido(), interesado.getDsSgApellido(),
						interesado.getDireccion()));
			}
			final Representante r = interesado.getRepresentante();
			if (r != null) {
				deInteresado.setDatosRepresentante(aDatosPersona(r.getTpPersona(), r.getCdTpDocIndentif(), r.getDocIndentif(), r.getDsRazonSocial(),
						r.getDsNombre(), r.getDsPrApellido(), r.getDsSgApellido(), r.getDireccion()));
			}
			asientoBean.getInteresados().add(deInteresado);
		}
	}

	/** Estado del asiento que se está enviando (en proceso de envío o, si no, pendiente de envío). */
	private EstadoAsiento getEstadoEnEnvio(Asiento asiento) {
		// A state in the middle of sending wins at once; otherwise the last pending-send state in
		// iteration order is returned, or null if there is none.
		EstadoAsiento pendiente = null;
		for (final EstadoAsiento estado : asiento.getEstadoAsientos()) {
			if (estado.getItEnvio() != null && estado.getItEnvio() == TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo()) {
				return estado;
			}
			if (estado.getItEnvio() != null && estado.getItEnvio() == TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo()) {
				pendiente = estado;
			}
		}
		return pendiente;
	}

	/** Estado de la oficina (cualquiera si es null), preferido el pendiente de procesar. */
	private EstadoAsiento getEstadoOficina(Asiento asiento, String cdOficina) {
		EstadoAsiento resultado = null;
		for (final EstadoAsiento estado : asiento.getEstadoAsientos()) {
			// For example, if the office has state A (processed) then state B (pending), B is
			// returned; if A and C are both processed, C is returned.
			if (cdOficina == null || cdOficina.equalsIgnoreCase(estado.getCdEnRgProcesa())) {
				if (estado.getItProcesado() != null && estado.getItProcesado() == TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo()) {
					return estado;
				}
				resultado = estado;
			}
		}
		return resultado;
	}
}

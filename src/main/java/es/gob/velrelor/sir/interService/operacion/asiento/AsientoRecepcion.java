/*
 * Handles registry entries (asientos) arriving at this system. It validates interested-party and
 * representative data, and routes each incoming annotation by its type code. procesarAsiento sends
 * ENVIO and REENVIO to registration and RECHAZO to rejection handling. Registration looks up a
 * local asiento with the same exchange code: if none exists it inserts a new one, and if one
 * exists it appends a received state to it. The registration and rejection paths end by sending a
 * control message through mcService, which is an ACK, a confirmation or an error. The services are
 * injected by Spring by bean name.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoRolEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IMCService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.interService.soap.DatosPersona;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <b>Descripción:</b> Clase base de Recepción.<br>
 */
@Component("asientoRecepcion")
public class AsientoRecepcion extends AsientoGenerico {

    private static final Logger logger = Logger.getLogger(AsientoRecepcion.class);

    /**
     * The mc service.
     */
    @Resource(name = "interSirMensajeControlService")
    private IMCService mcService;

    /**
     * The oficina service.
     */
    @Resource(name = "interSirOficinaService")
    protected IOficinaService oficinaService;

    /**
     * The asiento service.
     */
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;

    /**
     * The conversion service.
     */
    @Resource(name = "interSirConversionService")
    private IConversionService conversionService;

    /**
     * The estado asiento service.
     */
    @Resource(name = "interSirEstadoAsientoService")
    private IEstadoAsientoService estadoAsientoService;

    /** The referencia unica service. */
    @Resource(name = "referenciaUnicaService")
    private IReferenciaUnicaService referenciaUnicaService;

    /**
     * The receiving side builds no interchange file: this returns null, and the Entrada and Salida
     * subclasses pass that null straight on to their callers.
     */
    @Override
    protected FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
        return null;
    }

    /**
     * The whole check is skipped when the party has no identification block. If a document type is
     * present, the full check runs through comprobarDatosInteresado. Otherwise the name data must
     * be enough to identify the party, and the preferred channel is checked.
     */
    @Override
    protected void comprobarDatosInteresadoRecepcion(FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException {

        if (interesado.getDatosInteresado() != null && interesado.getDatosInteresado().getDatosIdentificacion() != null) {

            final DatosPersona datosPersona = interesado.getDatosInteresado();
            final DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();

            if (!StringUtil.isCadenaVacia(datosIdentificacion.getTipoDocumentoIdentificacion())) {
                comprobarDatosInteresado(interesado.getDatosInteresado());
            } else {

                // The party needs a business name, or both a first name and a first surname. For
                // example, nombre "Ana" with an empty primer apellido and an empty razon social
                // throws E0055.
                if (StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial()) && (StringUtil.isCadenaVacia(datosIdentificacion.getNombre())
                        || StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()))) {
                    // E0055: El interesado debe contener o un NIF/CIF o Razon Social o Nombre y Primer Apellido.
                    throw new InterException(CatErrorAppEnum.E0055);
                }

                logger.debug("OK");
                // The preferred-channel check is made here only on the branch without a document
                // type. The other branch leaves all checking to comprobarDatosInteresado.
                comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_INTERESADO, datosPersona);
            }
        }
    }

    /**
     * A representative with no identification block, or with no document type and all of name,
     * first surname and business name empty, is treated as absent and not checked. With a document
     * type, the check also receives the interested party's data.
     */
    @Override
    protected void comprobarDatosRepresentanteRecepcion(FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException {

        if (interesado.getDatosRepresentante() != null && interesado.getDatosRepresentante().getDatosIdentificacion() != null) {

            final DatosPersona datosPersona = interesado.getDatosRepresentante();
            final DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();

            if (!StringUtil.isCadenaVacia(datosIdentificacion.getTipoDocumentoIdentificacion())) {
                comprobarDatosRepresentante(interesado.getDatosRepresentante(), interesado.getDatosInteresado());
            } else if (!StringUtil.isCadenaVacia(datosIdentificacion.getNombre())
                    || !StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()) || !StringUtil
                    .isCadenaVacia(datosIdentificacion.getRazonSocial())) {

                // Inside this branch at least one of the three fields is filled. So E0056 is
                // thrown only when a first name or surname is given without the other and there is
                // no business name; for example, only nombre set.
                if (StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial()) && (StringUtil.isCadenaVacia(datosIdentificacion.getNombre())
                        || StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()))) {
                    // E0056: El representante debe contener o un NIF/CIF o Razon Social o Nombre y Primer Apellido.
                    throw new InterException(CatErrorAppEnum.E0056);
                }

                logger.debug("OK");
                comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_REPRESENTANTE, interesado.getDatosRepresentante());
            }
        }
    }

    /**
     * Procesar asiento.
     *
     * @param asientoBean
     *            the asiento bean
     * @throws InterException
     *             the inter exception
     */
    protected void procesarAsiento(AsientoBean asientoBean) throws InterException {

        // Type codes are compared without regard to case. A null or unrecognised code matches no
        // branch and is ignored without error, so no control message is sent for it.
        if (TipoAnotacionEnum.ENVIO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())
                || TipoAnotacionEnum.REENVIO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            registrarAsientoRecibido(asientoBean);
        } else if (TipoAnotacionEnum.RECHAZO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            registrarRechazo(asientoBean);

        } else if (TipoAnotacionEnum.PENDIENTE.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            // No se está utilizando
            logger.info("No se est\u00e1 utilizando el Tipo de Anotacion PENDIENTE.");
        }
    }

    /**
     * Registrar asiento recibido.
     *
     * @param asientoBean
     *            the asiento bean
     * @throws InterException
     *             the inter exception
     */
    private void registrarAsientoRecibido(AsientoBean asientoBean) throws InterException {

        // A null result means the exchange code is unknown locally, and the asiento is stored as
        // new. A non-null result means it already exists here, and a state is added to it.
        final Asiento asiento = asientoService.getAsientoPorCdIntercambio(asientoBean.getCdIntercambio());

        if (asiento != null) {

            registrarAsientoRecibidoInterno(asientoBean, asiento);

        } else {

            registrarAsientoRecibidoExterno(asientoBean);

        }
    }

    /**
     * Registrar asiento recibido externo.
     *
     * @param asientoBean
     *            the asiento bean
     * @throws InterException
     *             the inter exception
     */
    private void registrarAsientoRecibidoExterno(AsientoBean asientoBean) throws InterException {

        logger.info("Traspaso externo.");

        // The destination office is the one processing the receipt. It is passed as the sender of
        // every control message on this path.
        final String cdEnRgProcesa = asientoBean.getCdEnRgDestino();

        final Asiento asiento = conversionService.getAsientoParaRecibido(asientoBean);

        // The ACK is sent only after the insert returns. A failed insert throws before any
        // acknowledgement goes out.
        asientoService.insertAsiento(asiento);
        logger.info("Se almacena el asiento como " + TipoEstadoEnum.R.getDescripcion() + ".");

        mcService.enviarMCAck(cdEnRgProcesa, asientoBean);
    }

    /**
     * Registrar asiento recibido interno.
     *
     * @param asientoBean
     *            the asiento bean
     * @throws InterException
     *             the inter exception
     */
    private void registrarAsientoRecibidoInterno(AsientoBean asientoBean, Asiento asiento) throws InterException {

        logger.debug("Traspaso interno.");

        final String cdEnRgProcesa = asientoBean.getCdEnRgDestino();

        // Si ya se registró como recibido con anterioridad
        if (estadoAsientoService.existeEstadoEnRC(cdEnRgProcesa, asiento.getEstadoAsientos(), asiento.getCdIntercambio())) {

            // Si la oficina que origina la recepción no es la misma que la oficina que envió
            // Solo la primera oficina que recepciona ha de recibir confirmación
            if (!asientoBean.getCdEnRgOrigen().equalsIgnoreCase(asientoBean.getCdEnRgInicio())) {

                // The sender differs from the office that started the exchange, so this repeated
                // delivery gets a plain ACK rather than a confirmation.
                mcService.enviarMCAck(cdEnRgProcesa, asientoBean);

            } else {
                // Solo enviará confirmación al envío original
                final EstadoAsiento estadoAsientoEnRC = estadoAsientoService.getEstadoAsientoEnRC(cdEnRgProcesa, asiento.getEstadoAsientos(),
                        asiento.getCdIntercambio());

                // The confirmation reuses the entry number and date stored in the earlier RC
                // state. This way a repeated delivery gets the same registration data as the first
                // confirmation.
                mcService.enviarMCConfirmacion(cdEnRgProcesa, asiento, estadoAsientoEnRC.getNuRgEntradaDestino(),
                        estadoAsientoEnRC.getFeEntradaDestino());
            }

            // Si no se ha recibido con anterioridad
        } else {
            // A new received state is added only when all three hold. First, this office has no R
            // state yet. Second, this office has no state for the exchange, or the annotation is
            // not ENVIO. Third, it is not a duplicate re-send or rejection. For example, a second
            // ENVIO for an office that already has a state fails the second test, so the asiento
            // is left unchanged. The ACK below is still sent, so repeated deliveries are
            // acknowledged every time.
            if (!estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())
                    && (!estadoAsientoService.hasEstadoAsientoOficina(cdEnRgProcesa, asientoBean.getCdIntercambio())
                            || !TipoAnotacionEnum.ENVIO.getCodigo().equals(asientoBean.getCdTpAnotacion()))
                    && !esDuplicadoReenvioRechazo(asientoBean)) {

                final EstadoAsiento estadoAsiento = estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento);
                // The state is only added to the in-memory collection here. It is written to
                // storage by updateAsiento below, together with any changes to the annexes.
                asiento.getEstadoAsientos().add(estadoAsiento);
                // si el asiento entrante referencia los anexos a traves de RU
				// se deja como estado de generacion pendiente
                final boolean anexosEmitidosPorRU = referenciaUnicaService.isRUS4(asientoBean);
				if (anexosEmitidosPorRU) {
					for (final Anexo anexo : asiento.getAnexos()) {
						// SI no se ha recibido contenido se establece el estado correspondiente del anexo
						if (anexo.getDsRutaArchivo() == null || anexo.getDsRutaArchivo().isEmpty()) {
							anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
						}
					}
				}

                asientoService.updateAsiento(asiento);

                LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estadoAsiento);
            }
            // Se envía el ACK de recepción
            mcService.enviarMCAck(cdEnRgProcesa, asientoBean);
        }
    }

    /**
     * Registrar rechazo.
     *
     * @param asientoBean
     *            the asiento bean
     * @throws InterException
     *             the inter exception
     */
    private void registrarRechazo(AsientoBean asientoBean) throws InterException {

        // dsError is assigned only on the error branch.
        String dsError;
        final Asiento asiento = asientoService.getAsientoPorCdIntercambio(asientoBean.getCdIntercambio());

        // A rejection is applied only when the asiento exists here and the rejection is addressed
        // to the office that started the exchange. The state is updated before the ACK is sent.
        if (asiento != null && asientoBean.getCdEnRgInicio().equalsIgnoreCase(asientoBean.getCdEnRgDestino())) {
            estadoAsientoService.updateEstadoAERCH(asientoBean, asiento, asientoBean.getCdEnRgDestino());
            mcService.enviarMCAck(asientoBean.getCdEnRgDestino(), asientoBean);

        } else {

            String[] parametros = { asientoBean.getCdIntercambio() };
            // E0072, carrying the exchange code, is the default message for an unknown asiento.
            dsError = CatErrorAppEnum.E0072.getDescripcion(parametros);

            if (asiento != null && !asientoBean.getCdEnRgInicio().equalsIgnoreCase(asientoBean.getCdEnRgDestino())) {
                // When the asiento exists, reaching this branch means the destination is not the
                // starting office, so E0074 replaces the default message.
                dsError = CatErrorAppEnum.E0074.getDescripcion();
            }

            logger.error(dsError);
            mcService.enviarMCError(dsError, asientoBean);
        }
    }

    /**
     * Comprueba si el asiento es duplicado por Intercambio.
     *
     * @param asientoBean
     *            the asiento bean
     * @return true, if successful
     */
    private boolean esDuplicadoReenvioRechazo(AsientoBean asientoBean) {

        // This reads the latest receipt state recorded for the destination office and exchange
        // code. It is compared below with the incoming annotation.
        final EstadoAsiento ultimoEstadoAsiento = estadoAsientoService.getLastEstadoRecepcionAsiento(asientoBean.getCdEnRgDestino(),
                asientoBean.getCdIntercambio());

        // Only REENVIO or RECHAZO can be duplicates, and ENVIO never is. A duplicate needs a
        // previous state whose origin office and annotation description both match the incoming
        // ones, ignoring case. A null description on either side, or no previous state, means not
        // a duplicate.
        if ((TipoAnotacionEnum.REENVIO.getCodigo().equals(asientoBean.getCdTpAnotacion())
                || TipoAnotacionEnum.RECHAZO.getCodigo().equals(asientoBean.getCdTpAnotacion())) && ultimoEstadoAsiento != null
                && ultimoEstadoAsiento.getCdEnRgOrigen().equalsIgnoreCase(asientoBean.getCdEnRgOrigen()) && ultimoEstadoAsiento.getDsTpAnotacion() != null
                && asientoBean.getDsTpAnotacion() != null
                && ultimoEstadoAsiento.getDsTpAnotacion().equalsIgnoreCase(asientoBean.getDsTpAnotacion())) {
            logger.info("Asiento Duplicado");
            return true;
        }
        return false;
    }

}

package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IFileService;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.interService.service.IUtilService;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Emission base for registry entries. It fills the sending defaults, builds and validates the
 * exchange file, and stores the entry. Subclasses add the checks specific to entry or exit.
 */
@Component("asientoEmision")
public class AsientoEmision extends AsientoGenerico {

    /** Constante que contiene el valor logger. */
    private static final Logger logger = Logger.getLogger(AsientoEmision.class);

    /** Constante que contiene el valor DEFAULT_0. */
    private static final String DEFAULT_0 = "0";

    /** Propiedad que contiene el valor asientoService. */
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;

    /** Propiedad que contiene el valor conversionService. */
    @Resource(name = "interSirConversionService")
    private IConversionService conversionService;

    /** Propiedad que contiene el valor fileService. */
    @Resource(name = "interSirFileService")
    private IFileService fileService;

    /** Propiedad que contiene el valor referenciaUnicaService. */
    @Resource(name = "referenciaUnicaService")
    private IReferenciaUnicaService referenciaUnicaService;

    /** Propiedad que contiene el valor anexoService. */
    @Resource(name = "interSirAnexoService")
    private IAnexoService anexoService;

    /** Propiedad que contiene el valor serviciosOfiService. */
    @Resource(name = "interSirServiciosOfiService")
    private IServiciosOfiService serviciosOfiService;

    /** Propiedad que contiene el valor utilService. */
    @Resource(name = "interSirUtilService")
    private IUtilService utilService;

    /**
     * Metodo que se encarga de preparar el asiento para ser enviado por
     * otros metodos.
     * @param asientoBean the asiento bean
     * @return the ficheroIntercambioSICRES4
     * @throws InterException the SIR exception
     */
    @Override
    protected FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {

        // Defaults must be set on the bean before the file is generated. Otherwise empty codes
        // would reach the file instead of "0".
        setValoresParaEnvio(asientoBean);

        FicheroIntercambioSICRES4 fI = generarFicheroIntercambioSicres(asientoBean);

        // Runs on the generated file. Its returned string is not used here.
        validarFI(fI);

        return fI;
    }

    /**
     * {@inheritDoc}
     * @throws InterException
     */
    @Override
    protected void procesarAsiento(AsientoBean asientoBean) throws InterException {

        Asiento asiento = null;
        try {
            // If the conversion throws, asiento stays null and no attachment files are deleted.
            // Only a failure after conversion, such as in insertAsiento, triggers the cleanup
            // below.
            asiento = conversionService.asientoBeanAAsientoEmision(asientoBean);

            asientoService.insertAsiento(asiento);

            logger.debug("[" + asientoBean.getCdIntercambio() + "] Asiento registrado: " + asiento.getCdAsiento());
        }
        catch (Exception e) {
            logger.info("[" + asientoBean.getCdIntercambio() + "] Se ha producido un error y se eliminan los anexos del asiento de FS.");
            if (asiento != null) {
                fileService.deleteAnexosDeFs(asiento.getAnexos());
            }
            // The same exception is rethrown, so the caller still sees the failure after cleanup.
            throw e;
        }
    }

    /**
     * Sets the valores para envio.
     * @param asientoBean the asiento bean
     * @throws InterException the SIR exception
     */
    private void setValoresParaEnvio(AsientoBean asientoBean) throws InterException {
        // set los valores siempre
        asientoBean.setCdTpAnotacion(TipoAnotacionEnum.ENVIO.getCodigo());
        // An emitted entry starts at its origin entity, so the start code and description are
        // copied from the origin ones.
        asientoBean.setCdEnRgInicio(asientoBean.getCdEnRgOrigen());
        asientoBean.setDsEnRgInicio(asientoBean.getDsEnRgOrigen());

        // cdInPrueba
        if (StringUtil.isCadenaVacia(asientoBean.getCdInPrueba())) {
            // An empty test flag, exchange code or origin number defaults to "0" rather than
            // failing.
            asientoBean.setCdInPrueba(AsientoEmision.DEFAULT_0);
        }

        // codigo intercambio
        if (StringUtil.isCadenaVacia(asientoBean.getCdIntercambio())) {
            asientoBean.setCdIntercambio(AsientoEmision.DEFAULT_0);
        }

        // numero registro origen
        if (StringUtil.isCadenaVacia(asientoBean.getNuRgOrigen())) {
            asientoBean.setNuRgOrigen(AsientoEmision.DEFAULT_0);
        }

        // anexos
        for (AnexoBean anexoBean : asientoBean.getAnexosBean()) {

            // nombre anexo
            if (StringUtil.isCadenaVacia(anexoBean.getNombreFichero())) {
                // Every attachment needs a file name. The first one without it stops preparation
                // with E0070, and earlier attachments in the loop stay modified.
                throw new InterException(CatErrorAppEnum.E0070);
            }

            // Entries not meant for exchange get identifier "0", whatever they carried. Entries
            // for exchange must supply one or fail with E0095.
            if (!asientoBean.isParaIntercambiar()) {
                anexoBean.setIdentificadorFichero(AsientoEmision.DEFAULT_0);
            }
            else {
                if (StringUtil.isCadenaVacia(anexoBean.getIdentificadorFichero())) {
                    throw new InterException(CatErrorAppEnum.E0095);
                }
            }

            // tamaño
            if (anexoBean.getContenidoBean().getContenido() != null) {
                // The size is recomputed only when content is present. Otherwise the existing size
                // is kept.
                anexoBean.setTamanioFichero(conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido()));
            }

            anexoBean.setOtrosMetadatosGenerales(anexoBean.getOtrosMetadatosGenerales());
            anexoBean.setOtrosMetadatosParticulares(anexoBean.getOtrosMetadatosParticulares());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validarAnexos(AsientoBean asientoBean) throws InterException {
        // Fails with E0114 whenever anexosEnRU returns false for the attachment list.
        if (!anexoService.anexosEnRU(asientoBean.getAnexosBean())) {
            throw new InterException(CatErrorAppEnum.E0114);
        }

        // Comprobamos que los ficheros no superan tamaño maximo
        if (configuracionDistProperties.getActivarLimitesAnexos() == 1) {
            // The size limit is enforced only when activarLimitesAnexos is exactly 1.
            anexoService.controlSizeAnexosBean(asientoBean.getAnexosBean());
        }
    }

}

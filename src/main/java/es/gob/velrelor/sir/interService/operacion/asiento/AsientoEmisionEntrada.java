/*
 * Handles an ENTRADA asiento that is being emitted rather than received; AsientoFactory returns it
 * when isRecepcion is false. Most IAsiento methods delegate to AsientoEmision. That class fills
 * the send defaults, builds and validates the FicheroIntercambioSICRES4, and persists the asiento.
 * The logic added here is in validarAsiento: the shared checks, then identification rules for each
 * DeInteresado's interesado and representante, then the attachment checks and the office check
 * last.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.dao.enums.TipoPersonaEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoRolEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.soap.DatosPersona;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("asientoEmisionEntrada")
public class AsientoEmisionEntrada extends AsientoEmision implements IAsiento {

    /** Propiedad que contiene el valor oficinaService. */
    @Resource(name = "interSirOficinaService")
    private IOficinaService oficinaService;

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
        // Public re-declaration of the inherited protected method; AsientoEmision sets send
        // defaults, builds the FI from the bean, then validates it.
        return super.prepararAsiento(asientoBean);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
        // AsientoEmision.prepararAsiento calls validarFI, so that call dispatches here before
        // reaching the inherited check.
        return super.validarFI(fI);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {

        // Shared checks run before the entrada-specific interesado rules below.
        validacionesComunes(asientoBean.isParaIntercambiar(), fI);

        // The loop further down iterates fI.getDeInteresado() directly, with no null or empty
        // guard of its own.
        existeInteresado(fI.getDeInteresado());

        // With one DeInteresado this returns at once, so a lone entry may carry both an interesado
        // and a representante.
        validarVariosInteresadosRepresentantes(fI.getDeInteresado());

        // validacion de interesados o representante
        String[] parametros;

        // An identification block is validated only when its DatosIdentificacion is present;
        // entries without one skip those checks but still reach comprobarDatos* at the end.
        for (FicheroIntercambioSICRES4.DeInteresado interesado : fI.getDeInteresado()) {

            // validacion de datos interesado

            if (interesado.getDatosInteresado() != null && interesado.getDatosInteresado().getDatosIdentificacion() != null) {

                DatosPersona.DatosIdentificacion datosIdentificacionInteresado = interesado.getDatosInteresado().getDatosIdentificacion();

                // The role description is passed as the message parameter, so E0141, E0142 and
                // E0038 report which party failed.
                parametros = new String[] {TipoRolEnum.TIPO_ROL_INTERESADO.getDescripcion()};

                if (StringUtil.isCadenaVacia(datosIdentificacionInteresado.getTipoPersona())) {

                    throw new InterException(CatErrorAppEnum.E0141.getCodigo(), CatErrorAppEnum.E0141.getDescripcion(parametros));

                }

                // An empty tipoPersona gives E0141. A non-empty value that TipoPersonaEnum does
                // not recognise gives E0142.
                if (TipoPersonaEnum.getEnumById(datosIdentificacionInteresado.getTipoPersona()) == null) {

                    throw new InterException(CatErrorAppEnum.E0142.getCodigo(), CatErrorAppEnum.E0142.getDescripcion(parametros));

                }

                if (StringUtil.isCadenaVacia(datosIdentificacionInteresado.getTipoDocumentoIdentificacion())) {

                    // For the interesado, the document type is always required, and E0117 carries
                    // no role parameter.
                    throw new InterException(CatErrorAppEnum.E0117);

                }

                if (StringUtil.isCadenaVacia(datosIdentificacionInteresado.getDocumentoIdentificacion())) {

                    throw new InterException(CatErrorAppEnum.E0038.getCodigo(), CatErrorAppEnum.E0038.getDescripcion(parametros));

                }

            }

            // validacion de datos representante

            if (interesado.getDatosRepresentante() != null && interesado.getDatosRepresentante().getDatosIdentificacion() != null) {

                DatosPersona.DatosIdentificacion datosIdentificacionRepresentante = interesado.getDatosRepresentante()
                        .getDatosIdentificacion();

                // validacion del rol representante

                if (interesado.getDatosInteresado() == null) {

                    // A representante without an interesado is rejected. The message uses the
                    // representante's document number, which may still be empty because that check
                    // comes later.
                    parametros = new String[] {datosIdentificacionRepresentante.getDocumentoIdentificacion()};

                    throw new InterException(CatErrorAppEnum.E0146.getCodigo(), CatErrorAppEnum.E0146.getDescripcion(parametros));

                }

                parametros = new String[] {TipoRolEnum.TIPO_ROL_REPRESENTANTE.getDescripcion()};

                if (StringUtil.isCadenaVacia(datosIdentificacionRepresentante.getTipoPersona())) {

                    throw new InterException(CatErrorAppEnum.E0141.getCodigo(), CatErrorAppEnum.E0141.getDescripcion(parametros));

                }

                if (TipoPersonaEnum.getEnumById(datosIdentificacionRepresentante.getTipoPersona()) == null) {

                    throw new InterException(CatErrorAppEnum.E0142.getCodigo(), CatErrorAppEnum.E0142.getDescripcion(parametros));

                }

                // For the representante, the document type may be blank only if nombre,
                // primerApellido and razonSocial are all blank. For example, a blank type with
                // nombre "Ana" throws E0118.
                if (StringUtil.isCadenaVacia(datosIdentificacionRepresentante.getTipoDocumentoIdentificacion())
                        && (!StringUtil.isCadenaVacia(datosIdentificacionRepresentante.getNombre()) || !StringUtil
                                .isCadenaVacia(datosIdentificacionRepresentante.getPrimerApellido()) || !StringUtil
                                .isCadenaVacia(datosIdentificacionRepresentante.getRazonSocial()))) {

                    throw new InterException(CatErrorAppEnum.E0118);

                }

                // The document number is required even when the type was allowed to be blank.
                if (StringUtil.isCadenaVacia(datosIdentificacionRepresentante.getDocumentoIdentificacion())) {

                    throw new InterException(CatErrorAppEnum.E0038.getCodigo(), CatErrorAppEnum.E0038.getDescripcion(parametros));

                }

            }

            // Runs for every DeInteresado, including those whose identification checks were
            // skipped above.
            comprobarDatosInteresado(interesado.getDatosInteresado());
            comprobarDatosRepresentante(interesado.getDatosRepresentante(), interesado.getDatosInteresado());
        }

        // validar si en el asiento hay documentos electronicos
        validarAnexos(asientoBean);

        // The office is checked only after all content and attachment checks pass.
        oficinaService.comprobarOficina(oficina);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public String generarXML(FicheroIntercambioSICRES4 fI) throws InterException {
        return super.generarXML(fI);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public void procesarAsiento(AsientoBean asientoBean) throws InterException {
        // Converts the bean and inserts it. If that fails, the converted asiento's attachments are
        // deleted from the file system and the exception is rethrown.
        super.procesarAsiento(asientoBean);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
        // Delegates unchanged to the inherited send.
        super.enviarAsiento(asientoBean, asiento);
    }

    /**
     * Valida si hay varios interesados y representantes al mismo tiempo en el mismo asiento
     * 
     * @param deInteresados
     *            lista de interesados
     * @throws InterException
     *             the sir exception
     */
    private void validarVariosInteresadosRepresentantes(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados) throws InterException {

        // Un DeInteresado solo o varios DeInteresado con un solo DatosInteresado
        // Un DeInteresado con un DatosInteresado y un DatosRepresentante
        // Un DeInteresado solo o varios DeInteresado con un solo DatosRepresentante

        if (deInteresados.size() == 1) {
            // A single entry is accepted whatever combination of interesado and representante it
            // holds.
            return;
        }

        // These count how many entries carry each role, not the number of people.
        int countInteresados = 0;
        int countRepresentantes = 0;

        for (FicheroIntercambioSICRES4.DeInteresado deInteresado : deInteresados) {
            if (deInteresado.getDatosInteresado() != null) {
                countInteresados++;
            }
            if (deInteresado.getDatosRepresentante() != null) {
                countRepresentantes++;
            }
        }
        // The error needs more than one of both roles. Three entries each with both give 3 and 3,
        // so E0147 is thrown. Two interesados sharing one representante give 2 and 1, which
        // passes.
        if (countInteresados > 1 && countRepresentantes > 1) {
            throw new InterException(CatErrorAppEnum.E0147);
        }
    }

}

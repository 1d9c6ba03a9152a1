/*
 * Handles received entries of the exit type. All operations except validation delegate to
 * AsientoRecepcion or its parent. Validation runs the common checks, then checks the processing
 * unit, then the office. Unlike the entry type, interested parties are not validated one by one.
 * Instead, a party carrying a document type stands in for the origin or sender check.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import org.springframework.stereotype.Component;

/**
 * <b>Descripción:</b> Clase que procesa los asientos de registro de recepción
 * de tipo salida.<br>
 */
@Component("asientoRecepcionSalida")
public class AsientoRecepcionSalida extends AsientoRecepcion implements IAsiento {

    @Override
    public FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
        return super.prepararAsiento(asientoBean);
    }

    @Override
    public String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
        return super.validarFI(fI);
    }

    @Override
    public void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {

        // Common validations run before the processing-unit check, which reads the parties'
        // identification data.
        validacionesComunes(asientoBean.isParaIntercambiar(), fI);

        comprobarUnidadTramitacionEmisionSalida(fI);
        oficinaService.comprobarOficina(oficina);
    }

    @Override
    public String generarXML(FicheroIntercambioSICRES4 fI) throws InterException {
        return super.generarXML(fI);
    }

    @Override
    public void procesarAsiento(AsientoBean asientoBean) throws InterException {
        super.procesarAsiento(asientoBean);
    }

    /**
     * Comprobar unidad de tramitacion emision salida.
     *
     * @param fI
     *            the f I
     * @throws InterException
     *             the inter exception
     */
    private void comprobarUnidadTramitacionEmisionSalida(FicheroIntercambioSICRES4 fI) throws InterException {

        // This flag stays true only when no party carries a document type. In that case the origin
        // or sender data must be checked instead.
        boolean comprobarUnidadTramitacion = true;

        for (final FicheroIntercambioSICRES4.DeInteresado interesado : fI.getDeInteresado()) {

            // The document type of each party decides whether its identification takes part in the
            // check. The type is read through the interested-party and identification blocks.
            if (!StringUtil.isCadenaVacia(interesado.getDatosInteresado().getDatosIdentificacion().getTipoDocumentoIdentificacion())) {

                // Tipo de documento de unidad de tramitacion y el Documento no viene cumplimentado
                if (isUnidadTramitacionInteresada(interesado.getDatosInteresado().getDatosIdentificacion().getTipoDocumentoIdentificacion())
                        && StringUtil.isCadenaVacia(interesado.getDatosInteresado().getDatosIdentificacion().getDocumentoIdentificacion())) {

                    // A processing-unit document type needs a document number, so an empty number
                    // fails with E0061.
                    throw new InterException(CatErrorAppEnum.E0061);
                }

                // A single party with a document type is enough to skip the origin or sender
                // check.
                comprobarUnidadTramitacion = false;
            }
        }

        if (comprobarUnidadTramitacion) {
            // For example, two parties with empty document types leave the flag true, so the
            // file's origin or sender data is checked. If either party had a document type, this
            // call would be skipped.
            comprobarDeOrigenORemitenteSalida(fI);
        }
    }

    @Override
    public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
        super.enviarAsiento(asientoBean, asiento);
    }

}

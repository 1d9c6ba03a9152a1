/*
 * Handles received entries of the entry type. Most operations are public IAsiento overrides that
 * delegate to AsientoRecepcion or its parent. Only validation is specific: it runs the common
 * checks, then validates every interested party and its representative, and finally checks the
 * office.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * <b>Descripción:</b> Clase que procesa los asientos de registro de recepción
 * de tipo entrada.<br>
 */
@Component("asientoRecepcionEntrada")
public class AsientoRecepcionEntrada extends AsientoRecepcion implements IAsiento {

    /**
     * This delegates to AsientoRecepcion, which returns null.
     */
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

        // Common validations run first, so structural errors in the file are reported before any
        // party or office checks.
        validacionesComunes(asientoBean.isParaIntercambiar(), fI);

        comprobarInteresadoRepresentanteEntrada(fI);
        // The office is checked last, after all file-content checks have passed.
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
     * Comprobar interesado y representante.
     *
     * @param fI
     *            the f I
     * @throws InterException
     *             the inter exception
     */
    protected void comprobarInteresadoRepresentanteEntrada(FicheroIntercambioSICRES4 fI) throws InterException {

        final List<FicheroIntercambioSICRES4.DeInteresado> deInteresados = fI.getDeInteresado();

        // existeInteresado runs before the loop, which otherwise would silently pass an empty
        // party list.
        existeInteresado(deInteresados);

        // Each party is checked in order, and the first failure stops validation by throwing. The
        // representative check for a party runs after that party's own data has been checked.
        for (final FicheroIntercambioSICRES4.DeInteresado interesado : deInteresados) {
            // Se comprueban todos los datos de interesado
            comprobarDatosInteresadoRecepcion(interesado);

            // Se comprueban todos los datos del representante.
            comprobarDatosRepresentanteRecepcion(interesado);
        }
    }

    @Override
    public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
        super.enviarAsiento(asientoBean, asiento);
    }
}

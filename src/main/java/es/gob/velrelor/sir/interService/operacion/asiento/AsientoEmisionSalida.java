/*
 * Handles a SALIDA asiento that is being emitted; AsientoFactory returns it when isRecepcion is
 * false. Every IAsiento method delegates to AsientoEmision except validarAsiento. Instead of the
 * per-interesado identification rules of the entrada variant, that method checks origin or sender
 * before the attachment and office checks.
 */
package es.gob.velrelor.sir.interService.operacion.asiento;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("asientoEmisionSalida")
public class AsientoEmisionSalida extends AsientoEmision implements IAsiento {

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
        // Public re-declaration; the inherited code fills send defaults, builds the FI and
        // validates it.
        return super.prepararAsiento(asientoBean);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
        return super.validarFI(fI);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {

        // Shared checks come first, followed by the salida-specific origin or sender check.
        validacionesComunes(asientoBean.isParaIntercambiar(), fI);

        // comprobacion del origen o remitente de salida

        comprobarDeOrigenORemitenteSalida(fI);

        // validar si en el asiento hay documentos electronicos
        validarAnexos(asientoBean);

        // Office validation runs last, after the attachments pass the repository and size checks.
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
        // On insert failure, the inherited code removes stored attachments and rethrows.
        super.procesarAsiento(asientoBean);
    }

    /**
     * {@inheritDoc}
     * 
     * @throws InterException
     */
    @Override
    public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
        super.enviarAsiento(asientoBean, asiento);
    }

}

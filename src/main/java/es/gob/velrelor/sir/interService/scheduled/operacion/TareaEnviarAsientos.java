package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.operacion.base.ITarea;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoAsientoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IEnviarService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Componente por el cual se asocian a la tarea de envio de asientos distribuidos
 * todas sus dependencias.
 */
@Component("tareaEnviarAsientos")
public class TareaEnviarAsientos extends TareaGenerica implements ITarea {


    private static final Logger logger = Logger.getLogger(TareaEnviarAsientos.class);

    @Resource(name = "configuracionDistProperties")
    private ConfiguracionDistProperties configuracionDistProperties;

    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;

    @Resource(name = "interSirEnviarService")
    private IEnviarService enviarService;

    @Resource(name = "interSirEstadoAsientoService")
    private IEstadoAsientoService estadoAsientoService;

    @Resource(name = "interSirBloqueoAsientoService")
    private IBloqueoAsientoService bloqueoAsientoService;

    @Override
    protected void procesarIds() {
        // Each id is sent on its own. An exception from one is logged and the loop goes on, so
        // every locked id still reaches desbloquearIds.
        for (Long id : idsBloqueados) {
            try {
                enviarAsiento(id);
            } catch (Exception ex) {
                logger.error("Se ha producido un error al enviar el cdAsiento: " + id, ex);
            }
        }
    }


    /**
     * A partir de un identifiador de Asiento, se obtiene el asiento,
     * se cambia su estado a en proceso de envio y se realiza su envio.
     *
     * @param id Identificador del asiento a enviar.
     */
    private void enviarAsiento(Long id) {
        // The asiento is read before the try, so if reading fails its state is not changed and the
        // error goes to procesarIds, which logs it.
        Asiento asiento = asientoService.getAsiento(id);


        // Once the state is EN PROCESO DE ENVIO, every path ends in ENVIO PROCESADO or back in
        // PENDIENTE ENVIO, so a failed send is queued again instead of staying in process.
        try {
            // PENDIENTE ENVIO => EN PROCESO DE ENVIO
            estadoAsientoService.updateAsientoItEnvioAEnProcesoDeEnvio(asiento);
            boolean enviable = enviarService.enviar(asiento);
            if (enviable) {
                // EN PROCESO DE ENVIO => ENVIO PROCESADO
                estadoAsientoService.updateAsientoItEnvioAEnvioProcesado(asiento);
            } else {
                // EN PROCESO DE ENVIO => PENDIENTE ENVIO
                estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);

            }
        } catch (InterException e) {
            // EN PROCESO DE ENVIO => PENDIENTE ENVIO
            estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);
            // An InterException is a send failure with a known code and description. Any other
            // Throwable is handled below with the same state rollback.
            logger.error("[" + asiento.getCdIntercambio() + "] No se ha podido enviar el asiento y se encola. InterException con codigo [" + e.getCodigo() + "] - Descripcion:" + e.getDescripcion());

        } catch (Throwable e) {
        	// EN PROCESO DE ENVIO => PENDIENTE ENVIO
        	estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);
            logger.error("[Throwable Exception] No se ha podido enviar el asiento y se encola.", e);
        }
    }

    @Override
    protected void bloquearIds(List<Long> ids) {

        // The list is rebuilt on every run, so ids from an earlier run are never processed or
        // released again.
        idsBloqueados = new ArrayList<Long>();
        for (Long id : ids) {
            try {
                // Only ids whose lock succeeds are kept. An id for which bloquear returns false is
                // skipped in this run.
                if (bloqueoAsientoService.bloquear(id)) {
                    idsBloqueados.add(id);
                    logger.debug("El asiento se ha bloqueado - cdAsiento: " + id);
                }
            } catch (Exception e) {
                // An exception while locking is treated as the id being held by another task, and
                // the id is left out.
                logger.error("[" + e.getClass().getSimpleName() + "] - El asiento está bloqueado por otra tarea - cdAsiento: " + id, e);
            }
        }

    }

    @Override
    protected void desbloquearIds() {
        // Only ids locked in this run are released. A failure releasing one id is logged and does
        // not stop the rest.
        for (Long id : idsBloqueados) {
            try {
                bloqueoAsientoService.desbloquear(id);
            } catch (Exception e) {
                logger.error("Se ha producido un error al desbloquear el id: " + id, e);

            }
        }
    }


}

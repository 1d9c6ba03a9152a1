/*
 * Sends pending control messages for a batch of ids, using the lock, process and unlock order that
 * procesar in TareaGenerica runs. bloquearIds rebuilds the shared idsBloqueados list with only the
 * ids whose lock succeeds. procesarIds loads each locked message and checks whether it was sent
 * correctly. On success it moves the asiento's state by message type and marks the message
 * correct; otherwise it updates the retry count and send date. desbloquearIds then releases the
 * same ids.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.operacion.base.ITarea;
import es.gob.velrelor.sir.interService.operacion.mc.McTipo;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoMcService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IMCService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Componente por el cual se asocian a la tarea de envio de MC
 * todas sus dependencias.
 */
@Component("tareaEenviarMC")
public class TareaEnviarMc extends TareaGenerica implements ITarea {


    private static final Logger logger = Logger.getLogger(TareaEnviarMc.class);

    @Resource(name = "interSirMensajeControlService")
    protected IMCService mcService;

    @Resource(name = "interSirBloqueoMcService")
    private IBloqueoMcService bloqueoMcService;

    @Resource(name = "interSirEstadoAsientoService")
    private IEstadoAsientoService estadoAsientoService;


    @Override
    public void procesarIds() {
        // Relies on bloquearIds having filled idsBloqueados first, as procesar guarantees.
        for (Long id : idsBloqueados) {
            try {
                MensajeControl mC = mcService.getMc(id);
                // A true result means the send check returned false or threw, so the retry path
                // runs; false means the message is recorded as sent correctly.
                boolean actualizarReintentos = enviarMc(mC);
                if (actualizarReintentos) {
                    mcService.updateMcNumReintentosFeEnvio(mC);
                } else {
                    mcService.updateEnvioCorrecto(mC);
                }
            } catch (Exception e) {
                // Each id fails on its own, so one bad message does not stop the rest of the
                // batch.
                logger.info("Se ha producido un error al enviar el MC - [" + id + "]", e);
            }
        }
    }


    /**
     * Procedemos a enviar el MC y en función de la respuesta del servicio procedemos a hacer
     * o no las comprobaciones correspondientes:
     * - Envio OK -> Actualizamos el estado del asiento a confirmado o rechazado
     * - Envio Error -> Actualizamos el número de reintentos.
     *
     * @param mC Mensaje de control a enviar.
     * @return true si hay que actualizar el número de reintentos.
     */
    private boolean enviarMc(MensajeControl mC) {


        // Starts as true, so any Throwable from the send check leads to a retry update.
        boolean actualizarReintentos = true;
        try {

			if (mcService.isMCEnviadoOk(mC)){
            // Cleared before the state updates, so if one of them throws, the message is still
            // marked as sent correctly. Types other than confirmation or rejection change no
            // state.
            actualizarReintentos = false;
            if (McTipo.CONFIRMACION.getCodigo().equals(mC.getCdTpMensaje())) {
                estadoAsientoService.updateEstadoPECtoPRAC(mC);
            }

            if (McTipo.RECHAZO.getCodigo().equals(mC.getCdTpMensaje())) {
                estadoAsientoService.updateEstadoPERCtoPRAERCH(mC);
            }
			}
        } catch (Throwable e) {
            logger.error("[" + mC.getCdIntercambio() + "] Se ha producido un error en el proceso de envío de MC,"
                    + " se incrementa el número de reintentos. " + e.getMessage(), e);
        }
        return actualizarReintentos;
    }

    @Override
    protected void bloquearIds(List<Long> ids) {

        // A fresh list on each run means ids from an earlier run are never reprocessed. An id that
        // another task holds is skipped.
        idsBloqueados = new ArrayList<Long>();
        for (Long id : ids) {
            try {
                if (bloqueoMcService.bloquear(id)) {
                    idsBloqueados.add(id);
                    logger.debug("El MC se ha bloqueado - [" + id + "]");
                }
            } catch (Exception e) {
                logger.error("[" + e.getClass().getSimpleName() + "] - El asiento está bloqueado por otra tarea - cdAsiento: " + id);
            } catch (Throwable e) {
                logger.error("El MC está bloqueado por otra tarea - [" + id + "]", e);
                logger.error("[Throwable Exception] El MC está bloqueado por otra tarea.", e);
            }
        }

    }

    @Override
    protected void desbloquearIds() {
        // Releases only the ids this run locked, and a failed release does not stop the others.
        for (Long id : idsBloqueados) {
            try {
                bloqueoMcService.desbloquear(id);
            } catch (Exception e) {
                logger.error("Se ha producido un error al desbloquear el MC - [" + id + "]", e);
            }
        }
    }


}

package es.gob.velrelor.sir.interService.service;

import java.util.Date;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.soap.DeControl;

/** Mensajes de control: generación, recepción y envío. */
public interface IMCService {

	void enviarMCConfirmacion(String cdEnRgProcesa, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino);

	void enviarMCRechazo(String cdEnRgProcesa, Asiento asiento, String motivo);

	void enviarMCAck(String cdEnRgProcesa, AsientoBean asientoBean) throws InterException;

	void enviarMCError(String dsError, AsientoBean asientoBean) throws InterException;

	/** Aplica al asiento el mensaje de control recibido. */
	void recibirMC(DeControl deControl) throws InterException;

	MensajeControl getMc(Long cdMensajeControl) throws InterException;

	/** Envía el mensaje al CIR; true si lo ha aceptado. */
	boolean isMCEnviadoOk(MensajeControl mensajeControl) throws InterException;

	void updateMcNumReintentosFeEnvio(MensajeControl mensajeControl) throws InterException;

	void updateEnvioCorrecto(MensajeControl mensajeControl) throws InterException;
}

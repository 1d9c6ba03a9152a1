/*
 * Confirms receipt of an exchanged registry entry. It loads the entry by its exchange code and
 * fails if none exists. When estadoAsientoService.existeEstadoEnR finds the processing office's
 * code among the entry's states, it moves the entry to pending confirmation with the destination
 * entry number and date, then sends the confirmation control message. Each service call is timed
 * with System.nanoTime and passed to LoggerUtil with the configured control level.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConfirmarService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IMCService;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class ConfirmarServiceImpl.
 */
@Service("interSirConfirmarService")
@Transactional("transactionManagerInter")
public class ConfirmarServiceImpl implements IConfirmarService {
	
	/** The Constant logger. */
	private static Logger logger = Logger.getLogger(ConfirmarServiceImpl.class);
	
	/** The mensaje control service. */
	@Resource(name="interSirMensajeControlService")
	private IMCService mensajeControlService;
	
	/** The asiento service. */
	@Resource(name="interSirAsientoService")
	private IAsientoService asientoService;
	
	/** The estado asiento service. */
	@Resource(name="interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	
	/** The configuracion dist properties. */
	@Resource(name="configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/* (non-Javadoc)
	 * @see es.gob.velrelor.sir.interService.service.IConfirmarService#confirmarRecibido(es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean)
	 */
	@Override
	public void confirmarRecibido(final ConfirmarRecibidoBean confirmarRecibidoBean) throws InterException {
		// The control level is read once per call and passed to every LoggerUtil call in this
		// method.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		LoggerUtil.loggerlinea(controlTiempos,"COMIENZA PROCESO");
		
		long timeStart;
		long timeEnd;
		
		//Obtenemos datos del asiento
		String cdIntercambio = confirmarRecibidoBean.getCdIntercambio();
		String cdEnRgProcesa = confirmarRecibidoBean.getCdEnRgProcesa();
		
		// Each nanoTime pair brackets exactly one service call, so every logged duration covers
		// that call alone.
		timeStart = System.nanoTime();
		Asiento asiento=asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"getAsientoPorCdIntercambio ",timeStart,timeEnd);
		
		
		// A missing entry raises E0051, with the exchange code filled into the description as its
		// parameter.
		if (asiento==null){
			String[] parametros = {cdIntercambio};
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(), CatErrorAppEnum.E0051.getDescripcion(parametros));
		}
		
		if (estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())){
			
			//Actualizamos estado a pendiente de envío de confirmación
			timeStart = System.nanoTime();
			// The state is updated before the control message is sent, and both calls receive the
			// same destination number and date. Null is passed as the second argument.
			estadoAsientoService.updateEstadoPEC(cdEnRgProcesa, null, asiento, confirmarRecibidoBean.getNuRgEntradaDestino(), confirmarRecibidoBean.getFeEntradaDestino());
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos,"updateEstadoPRAC ",timeStart,timeEnd);
			
			timeStart = System.nanoTime();
			mensajeControlService.enviarMCConfirmacion(cdEnRgProcesa, asiento, confirmarRecibidoBean.getNuRgEntradaDestino(), confirmarRecibidoBean.getFeEntradaDestino());
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos,"enviarMCConfirmacion ",timeStart,timeEnd);
		}else{
			// Otherwise nothing is updated or sent, and no exception is thrown. The caller gets a
			// normal return with only this info line logged.
			logger.info("["+ cdIntercambio + "] El registro se encuentra en un estado que no se puede confirmar o no existe para la oficina que procesa.");
			
		}
		 
	}




}

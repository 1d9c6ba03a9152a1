package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.RechazarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IMCService;
import es.gob.velrelor.sir.interService.service.IRechazarService;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementación de Rechazar Service.
 */
@Service("interSirRechazarService")
@Transactional(value = "transactionManagerInter")
public class RechazarServiceImpl implements IRechazarService {

	/** El log. */
	private static Logger logger = Logger.getLogger(ConfirmarServiceImpl.class);

	/** Elemento service de asiento. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/** Elemento service de Estado asiento. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** Elemento service de Mensaje control. */
	@Resource(name = "interSirMensajeControlService")
	private IMCService mensajeControlService;
	/** Elemento Propiedades de SIR. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Comprobar que la cadena no está vacía o NULL.
	 *
	 * @param cadena
	 *            the cadena
	 * @param catErrorAppEnum
	 *            the error to throw if the cadena is empty
	 */
	private void comprobarCadena(String cadena, CatErrorAppEnum catErrorAppEnum) throws InterException {
		// The first empty field, in call order, decides which error code the caller gets.
		if (StringUtil.isCadenaVacia(cadena)) {
			throw new InterException(catErrorAppEnum);
		}
	}

	@Override
	public void rechazarRecibido(RechazarRecibidoBean rechazarRecibidoBean) throws InterException {

		// controlTiempos is passed to every LoggerUtil.loggerTime call below. Each of those calls
		// times one service call with System.nanoTime.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		String cdIntercambio = rechazarRecibidoBean.getCdIntercambio();
		String cdEnRgProcesa = rechazarRecibidoBean.getCdEnRgProcesa();
		String motivo = rechazarRecibidoBean.getMotivo();
		String appVersion = rechazarRecibidoBean.getAppVersion();
		// nombreUsuario and contactoUsuario are not validated below and may be null or empty.
		String nombreUsuario = rechazarRecibidoBean.getNombreUsuario();
		String contactoUsuario = rechazarRecibidoBean.getContactoUsuario();

		// Comprobamos si se ha recibido el código de intercambio.
		comprobarCadena(cdIntercambio, CatErrorAppEnum.E0041);
		// Se debe indicar el código de la oficina en la que desea rechazar el
		// registro recibido.
		comprobarCadena(cdEnRgProcesa, CatErrorAppEnum.E0042);
		// Se debe indicar el motivo del rechazo.
		comprobarCadena(motivo, CatErrorAppEnum.E0043);
		// Se debe indicar la versión de aplicación que realiza la llamada.
		comprobarCadena(appVersion, CatErrorAppEnum.E0044);

		long timeStart = System.nanoTime();

		Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);

		long timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getAsientoPorCdIntercambio ", timeStart, timeEnd);
		
		// An unknown exchange code raises E0051, with the code as the message parameter.
		if (asiento == null) {

			String[] parametros = { cdIntercambio };
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(parametros));
		}

		timeStart = System.nanoTime();
		timeEnd = System.nanoTime();
		// Only an asiento in state R for the requesting office is rejected. Otherwise the call
		// only logs and returns normally, with no error for the caller.
		if (estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())) {
			// Se obtiene el asiento registral de la bandeja de entrada de la
			// oficina y
			// se establece a rechazado.
			timeStart = System.nanoTime();
			// The state is updated before the control message is sent, and both happen within this
			// method's transaction.
			estadoAsientoService.updateEstadoPERC(cdEnRgProcesa, null, asiento, nombreUsuario, contactoUsuario);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "updateEstadoPRAERCH ", timeStart, timeEnd);
			// Enviamos mensaje de MC indicando el rechazo del registro
			// recibido.
			timeStart = System.nanoTime();
			mensajeControlService.enviarMCRechazo(cdEnRgProcesa, asiento, motivo);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "enviarMRechazo ", timeStart, timeEnd);
		} else {
			logger.info("[" + cdIntercambio
					+ "] El registro se encuentra en un estado que no se puede rechazar o no existe para la oficina que procesa.");
		}
	}

}

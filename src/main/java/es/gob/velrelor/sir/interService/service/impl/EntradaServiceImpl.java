/*
 * Receives incoming exchange messages as XML strings, turns them into SOAP objects and hands them
 * to the receiving services, timing each stage. recibirAsiento first checks the Base64 fields of
 * the raw registro, then unmarshals it into a FicheroIntercambioSICRES4 for recibidoService.
 * recibirMensajeControl unmarshals a DeControl for mcService. Both read the controlTiempos setting
 * once per call and pass it to each LoggerUtil call. An unmarshal failure becomes InterException
 * E0037, and an InterException from the downstream service is logged with its timings and rethrown
 * unchanged.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorEnum;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IEntradaService;
import es.gob.velrelor.sir.interService.service.IMCService;
import es.gob.velrelor.sir.interService.service.IRecibidoService;
import es.gob.velrelor.sir.interService.soap.DeControl;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.interService.utils.validaciones.ValidacionesBase64;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Interfaz 8 entrada de servicio.
 *
 */
@Service ("interSirEntradaService")
@Transactional(value = "transactionManagerInter")
public class EntradaServiceImpl implements IEntradaService {

	/** Constante LOGGER. */
	private static final Logger logger = Logger.getLogger(EntradaServiceImpl.class);

	/** Atributo recibido service. */
	@Resource(name="interSirRecibidoService")
	private IRecibidoService recibidoService;

	/** Atributo m C service. */
	@Resource(name = "interSirMensajeControlService")
	private IMCService mcService;
	
	/** Atributo configuracion dist properties. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/** {@inheritDoc} */
	@Override
	public void recibirAsiento(final String registro, final String  firmaRegistro) throws InterException {
		FicheroIntercambioSICRES4 fI = null;
		// Read once per call so that every timing line of this request uses the same setting.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO [RECIBIR ASIENTO]");
		long timeGlobalEnd = 0L;
		// The global interval and the first stage share this start point, so the unmarshal time is
		// counted in both.
		long timeGlobalStart = System.nanoTime();
		long timeStart = timeGlobalStart;
		long timeEnd = 0L;
		// Runs on the raw string before unmarshalling and outside both try blocks, so an
		// InterException from here propagates with no timing or error log from this method.
		ValidacionesBase64.validacionesCamposBase64Recibido(registro);
		try {
			// getBytes() with no argument uses the platform default charset; a JAXBException is
			// logged with its stack trace but only the E0037 code reaches the caller.
			fI = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(registro.getBytes(), FicheroIntercambioSICRES4.class);
		} catch (JAXBException e) {
			logger.error("Error en la generación del FicheroIntercambioSICRES4 recibido por WS8", e);
			throw new InterException(CatErrorEnum.E0037);
		}
		// Set only after a successful unmarshal; the matching log line is written at the start of
		// the next try.
		timeEnd = System.nanoTime();

		try {
			
			LoggerUtil.loggerTime(controlTiempos, "[RECIBIR ASIENTO] MarshallUtil ", timeStart, timeEnd);

			timeStart = System.nanoTime();
			recibidoService.recibirAsiento(fI);
			timeEnd = System.nanoTime();
			// The global end equals the end of the last stage, so the global figure covers
			// unmarshalling, the first log call and processing.
			timeGlobalEnd = timeEnd;

			LoggerUtil.loggerTime(controlTiempos, "recibirAsiento-recibidoService.recibirAsiento ", timeStart, timeEnd);

			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] [RECIBIR ASIENTO]-", timeGlobalStart, timeGlobalEnd);
		} catch (InterException e) {

			// The stage and global times are still logged on failure, under an ERROR label for the
			// global line.
			timeEnd = System.nanoTime();
			timeGlobalEnd = timeEnd;

			LoggerUtil.loggerTime(controlTiempos, "recibirAsiento-recibidoService.recibirAsiento ", timeStart, timeEnd);

			logger.error(e.getDescripcion());

			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - [RECIBIR ASIENTO]", timeGlobalStart, timeGlobalEnd);

			// Rethrows the same exception so the caller keeps the original error code; only
			// InterException is caught, so other runtime exceptions pass through without these
			// logs.
			throw e;

		}

	}

	/** {@inheritDoc} */
	@Override
	public void recibirMensajeControl(final String mensaje, final String firma) throws InterException {
		DeControl deControl = null;
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO [RECIBIR MC]");
		long timeGlobalEnd = 0L;
		long timeGlobalStart = System.nanoTime();
		long timeStart = timeGlobalStart;
		long timeEnd = 0L;
	
		try {
				// Unlike recibirAsiento, no Base64 validation precedes unmarshalling here; a
				// JAXBException again maps to E0037.
				deControl = (DeControl) MarshallUtil.generateObject(mensaje.getBytes(), DeControl.class);
				

		} catch (JAXBException e) {
			logger.error("Error en la generación del DeControl recibido por WS9", e);
			throw new InterException(CatErrorEnum.E0037);
		}

		timeEnd = System.nanoTime();
		// The unmarshal time is logged here, outside the try, before processing starts.
		LoggerUtil.loggerTime(controlTiempos, "[RECIBIR MC] MarshallUtil ", timeStart, timeEnd);

		// Restarting the clock excludes the log call above from the mcService interval, while the
		// global interval still includes it.
		timeStart = System.nanoTime();
		
		try {
			mcService.recibirMC(deControl);

			timeEnd = System.nanoTime();
			timeGlobalEnd = timeEnd;

			LoggerUtil.loggerTime(controlTiempos, "mCService.recibirMC ", timeStart, timeEnd);

			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] [RECIBIR MC]", timeGlobalStart, timeGlobalEnd);
		} catch (InterException e) {

			timeEnd = System.nanoTime();
			timeGlobalEnd = timeEnd;

			LoggerUtil.loggerTime(controlTiempos, "mCService.recibirMC ", timeStart, timeEnd);

			logger.error(e.getDescripcion());

			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - [RECIBIR MC]]", timeGlobalStart, timeGlobalEnd);

			// Same rethrow rule as recibirAsiento: only InterException is timed and logged here.
			throw e;
		}

	}

}

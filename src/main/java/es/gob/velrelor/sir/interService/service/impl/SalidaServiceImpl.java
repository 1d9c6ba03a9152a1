/*
 * Acts as the entry facade for SIR exchange operations, passing each call to one injected service.
 * Confirm, reject, forward, register and send each measure global time with System.nanoTime. They
 * log that time through LoggerUtil on success, or tagged ERROR when the delegate throws an
 * InterException, which is then rethrown unchanged. Sending first checks the entry's Base64
 * fields. The directory update runs three DIR3 tasks from the factory in a fixed order (catalogue,
 * units, offices); the last two start from the last correct run recorded in the sync audit. The
 * class is declared transactional on the transactionManagerInter manager.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.RechazarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.scheduled.TareaTipoEnum;
import es.gob.velrelor.sir.interService.scheduled.operacion.TareaFactoryDIR3;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConfirmarService;
import es.gob.velrelor.sir.interService.service.IEnviarService;
import es.gob.velrelor.sir.interService.service.IRechazarService;
import es.gob.velrelor.sir.interService.service.IReenviarService;
import es.gob.velrelor.sir.interService.service.IRegistrarService;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.interService.utils.validaciones.ValidacionesBase64;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirSalidaService")
@Transactional(value="transactionManagerInter")
public class SalidaServiceImpl implements ISalidaService {

	@Resource(name = "interSirRegistrarService")
	private IRegistrarService registrarService;

	@Resource(name = "interSirConfirmarService")
	private IConfirmarService confirmarService;

	@Resource(name = "interSirRechazarService")
	private IRechazarService rechazarService;

	@Resource(name = "interSirReenviarService")
	private IReenviarService reenviarService;

	@Resource(name = "interSirEnviarService")
	private IEnviarService enviarService;

	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/**
	 * Read at the start of each timed method to get the controlTiempos value that is passed to
	 * every LoggerUtil call of that method.
	 */
	@Resource(name="configuracionDistProperties")	
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Supplies one DIR3 task per TareaTipoEnum value; actualizarDirectorio asks it for the
	 * catalogue, units and offices tasks in that order.
	 */
	@Resource(name="tareaFactoryDIR3")
	private TareaFactoryDIR3 tareaFactoryDIR3;
	
	/**
	 * Source of the last correct run dates for "UNIDADES" and "OFICINAS" that feed the incremental
	 * directory tasks.
	 */
	@Resource(name = "interSirAuditoriaSincroService")
	private IAuditoriaSincroService auditoriaSincroService;


	@Override
	public void anotarTrazabilidad(final AsientoBean asientoBean) {
	}

	@Override
	public void reencolar(final String cdEnRgProcesa, final List<String> intercambios) {
		// Plain delegation with no timing or logging; the queueing rules for the given exchange
		// ids live in the entry service.
		this.asientoService.encolarAsientos(cdEnRgProcesa, intercambios);
	}

	@Override
	public void confirmarRecibido(final ConfirmarRecibidoBean confirmarRecibidoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();	
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO");
				
		// 1.- Se empiezan a medir tiempos en global		
		long timeGlobalStart = System.nanoTime();
		// Only InterException is caught, so any other exception leaves without the ERROR time
		// line; the same catch-log-rethrow shape is repeated in the four methods below.
		try {
			this.confirmarService.confirmarRecibido(confirmarRecibidoBean);
			long	timeGlobalEnd =  System.nanoTime();
			// The elapsed span is end minus start in nanoseconds, e.g. start 1,000,000 and end
			// 3,500,000 give 2,500,000 ns; how it is printed depends on controlTiempos.
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] confirmarRecibido",  timeGlobalStart	, timeGlobalEnd);

		} catch (InterException e) {
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - confirmarRecibido",  timeGlobalStart	, timeGlobalEnd);
	
			// Rethrowing the same instance keeps the delegate's error code and message for the
			// caller.
			throw e;
		}
	}

	@Override
	public void rechazarRecibido(final RechazarRecibidoBean rechazarRecibidoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();	
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO");
				
		// 1.- Se empiezan a medir tiempos en global		
		long timeGlobalStart = System.nanoTime();
		try {
			this.rechazarService.rechazarRecibido(rechazarRecibidoBean);
			
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] rechazarRecibido",  timeGlobalStart	, timeGlobalEnd);
			
		} catch (InterException e) {
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - rechazarRecibido",  timeGlobalStart	, timeGlobalEnd);	

			throw e;
		}
	}

	@Override
	public void reenviarRecibido(final ReenviarRecibidoBean reenviarRecibidoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();	
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO");
				
		// 1.- Se empiezan a medir tiempos en global		
		long timeGlobalStart = System.nanoTime();
		try {
			this.reenviarService.reenviarRecibido(reenviarRecibidoBean);
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] reenviarRecibido",  timeGlobalStart	, timeGlobalEnd);
	
		} catch (InterException e) {
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - reenviarRecibido",  timeGlobalStart	, timeGlobalEnd);

			throw e;
		}
	}

	@Override
	public RespuestaRegistrarBean registrar(final AsientoBean asientoBean) throws InterException {		
		int controlTiempos = configuracionDistProperties.getControlTiempos();	
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO");
		
		// 1.- Se empiezan a medir tiempos en global		
		long timeGlobalStart = System.nanoTime();
		try {
			RespuestaRegistrarBean respuestaRegistrarBean = this.registrarService.registrar(asientoBean);
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] registrar",  timeGlobalStart	, timeGlobalEnd);
	
			// The delegate's response is returned as is; this layer adds only the timing log.
			return respuestaRegistrarBean;
		} catch (InterException e) {
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - registrar",  timeGlobalStart	, timeGlobalEnd);

			throw e;
		}
	}

	@Override
	public void enviar(final AsientoBean asientoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();	
		LoggerUtil.loggerlinea(controlTiempos, "COMIENZA PROCESO");
				
		// 1.- Se empiezan a medir tiempos en global		
		long timeGlobalStart = System.nanoTime();
		
		// Validation sits after the timer starts but outside the try, so if it throws, no GLOBAL
		// time line is written and the send service is never called.
		ValidacionesBase64.validacionesCamposBase64Envio(asientoBean);
		try {
			this.enviarService.enviar(asientoBean);
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] enviar",  timeGlobalStart	, timeGlobalEnd);
			
		} catch (InterException e) {
			long	timeGlobalEnd =  System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - enviar",  timeGlobalStart	, timeGlobalEnd);

			throw e;
		}
	}


	@Override
	public void actualizarDirectorio() throws InterException {
		// The no-argument form always tags the run as "MANUAL"; the scheduler uses the overload
		// with its own kind.
		actualizarDirectorio("MANUAL");
	}

	/** Actualiza el directorio; tipoEjecucion es "MANUAL" o "AUTOMATICA" (la del planificador). */
	@Override
	public void actualizarDirectorio(final String tipoEjecucion) throws InterException {
		// Creamos la tarea para la actualización del catálogo
		ITareaDIR3 iTareaDIR3 = tareaFactoryDIR3.getInstance(TareaTipoEnum.ACTUALIZAR_CATALOGO);
		// The catalogue task gets no date. The unit and office tasks below each get the date of
		// their own last correct run. Every task is tagged with the given kind of run.
		iTareaDIR3.actualizar(null,tipoEjecucion);
		
		// Para las tareas de unidades y oficinas obtenemos la fecha de su última ejecución correcta.
		Date ultimaEjecucionUnidades = auditoriaSincroService.getUltimaEjecucionCorrecta("UNIDADES");
		// The variable is reused for each new task instance. Because any exception from actualizar
		// propagates, a failing catalogue task stops the units and offices tasks, and a failing
		// units task stops the offices task.
		iTareaDIR3 = tareaFactoryDIR3.getInstance(TareaTipoEnum.ACTUALIZAR_UNIDADES);
		iTareaDIR3.actualizar(ultimaEjecucionUnidades,tipoEjecucion);
		
		Date ultimaEjecucionOficinas = auditoriaSincroService.getUltimaEjecucionCorrecta("OFICINAS");
		iTareaDIR3 = tareaFactoryDIR3.getInstance(TareaTipoEnum.ACTUALIZAR_OFICINAS);
		iTareaDIR3.actualizar(ultimaEjecucionOficinas,tipoEjecucion);
	}
	

}

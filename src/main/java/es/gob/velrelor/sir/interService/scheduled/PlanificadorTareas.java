package es.gob.velrelor.sir.interService.scheduled;

import es.gob.velrelor.sir.interModel.dao.IMensajeControlDao;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.scheduled.operacion.TareaFactory;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.ISalidaService;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Planificador de las tareas: cada tareas.intervalo.segundos pasa los ids pendientes (anexos por descargar,
 * asientos y mensajes de control por enviar) a su tarea, y cada tareas.dir3.intervalo.segundos actualiza
 * el directorio DIR3. Solo corre cuando se llama a iniciar() (lo hace el main).
 */
@Component("planificadorTareas")
public class PlanificadorTareas {

	private static Logger logger = Logger.getLogger(PlanificadorTareas.class);

	@Resource(name = "tareaFactory")
	private TareaFactory tareaFactory;

	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	@Resource(name = "interSirAnexoService")
	private IAnexoService anexoService;

	@Resource(name = "mensajeControlDao")
	private IMensajeControlDao mensajeControlDao;

	@Resource(name = "interSirSalidaService")
	private ISalidaService salidaService;

	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	@Value("${tareas.intervalo.segundos}")
	private long intervaloTareas;

	@Value("${tareas.dir3.intervalo.segundos}")
	private long intervaloDir3;

	private ScheduledExecutorService planificador;

	/** Pone en marcha las dos rondas periódicas. */
	public synchronized void iniciar() {
		planificador = Executors.newScheduledThreadPool(2);
		planificador.scheduleWithFixedDelay(this::ejecutarTareas, 0, intervaloTareas, TimeUnit.SECONDS);
		planificador.scheduleWithFixedDelay(this::actualizarDirectorio, 0, intervaloDir3, TimeUnit.SECONDS);
	}

	@PreDestroy
	public synchronized void parar() {
		if (planificador != null) {
			planificador.shutdown();
		}
	}

	/** Una ronda de las tareas de descarga de contenido, envío de asientos y envío de mensajes de control. */
	public void ejecutarTareas() {
		ejecutar(TareaTipoEnum.DESCARGAR_CONTENIDO, anexoService::getCdAnexosPendientesDescarga);
		ejecutar(TareaTipoEnum.ENVIAR_ASIENTOS, asientoService::getCdAsientoPendientesEnvio);
		ejecutar(TareaTipoEnum.ENVIAR_MC, () -> mensajeControlDao.getCdMcPendientesEnvio(
				configuracionDistProperties.getNumMaxRegistros(), configuracionDistProperties.getMaxReintentos()));
	}

	/** Actualización automática del directorio DIR3: catálogos, unidades y oficinas. */
	public void actualizarDirectorio() {
		try {
			salidaService.actualizarDirectorio("AUTOMATICA");
		} catch (Exception e) {
			logger.error("Error en la actualización automática del directorio DIR3", e);
		}
	}

	/** Un fallo se registra y no detiene las rondas siguientes. */
	private void ejecutar(final TareaTipoEnum tipo, final Supplier<List<Long>> pendientes) {
		try {
			final List<Long> ids = pendientes.get();
			if (!ids.isEmpty()) {
				tareaFactory.getInstance(tipo).procesar(ids);
			}
		} catch (RuntimeException e) {
			logger.error("Error en la tarea " + tipo, e);
		}
	}
}

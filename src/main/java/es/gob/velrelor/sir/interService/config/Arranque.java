package es.gob.velrelor.sir.interService.config;

import es.gob.velrelor.sir.interService.scheduled.PlanificadorTareas;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Arranque del nodo: abre la configuración del programa y pone en marcha las tareas programadas, que lo
 * mantienen en ejecución hasta que se detiene el proceso.
 */
public class Arranque {

	private static Logger logger = Logger.getLogger(Arranque.class);

	public static void main(final String[] args) {
		final AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(AppConfig.class);
		contexto.registerShutdownHook();
		contexto.getBean("planificadorTareas", PlanificadorTareas.class).iniciar();
		logger.info("Nodo arrancado.");
	}
}

package es.gob.velrelor.sir.interService.config;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Apoyo de los tests: un único contexto de AppConfig para todos los tests de la JVM (se abre al primer uso).
 * Las tareas programadas no corren solas: solo el main llama a planificadorTareas.iniciar().
 */
public abstract class ContextoTest {

	private static AnnotationConfigApplicationContext contexto;

	public static synchronized AnnotationConfigApplicationContext getContexto() {
		if (contexto == null) {
			contexto = new AnnotationConfigApplicationContext(AppConfig.class);
			contexto.registerShutdownHook();
		}
		return contexto;
	}

	public static <T> T getBean(final String nombre, final Class<T> tipo) {
		return getContexto().getBean(nombre, tipo);
	}
}

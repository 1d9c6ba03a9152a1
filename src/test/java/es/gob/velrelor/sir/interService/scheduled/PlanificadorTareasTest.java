/*
 * Runs the scheduler for real. enviar() queues an asiento, iniciar() starts the tasks, and the
 * test polls the receiving side for that interchange code until a file arrives or 30 seconds pass.
 */
package es.gob.velrelor.sir.interService.scheduled;

import static org.junit.Assert.assertEquals;

import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.service.impl.EnvioAsientoTest;

import org.junit.Test;

/** El planificador que pone en marcha el main envía al CIR, en su primera ronda, el asiento que enviar() encoló. */
public class PlanificadorTareasTest {

	@Test
	public void iniciarEnviaAlCirElAsientoEncolado() throws Exception {
		EnvioAsientoTest.darDeAltaOficina(EnvioAsientoTest.ORIGEN);
		final AsientoBean bean = EnvioAsientoTest.asiento("1");
		ContextoTest.getBean("interSirSalidaService", ISalidaService.class).enviar(bean);
		final PlanificadorTareas planificador = ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class);
		planificador.iniciar();
		try {
			// Polls every 100 ms up to 30000 ms. parar() in finally stops the tasks even on an
			// exception, since later tests share the context. The final check wants exactly one
			// file.
			final long limite = System.currentTimeMillis() + 30000L;
			while (EnvioAsientoTest.recibidosCir("ficheros", bean.getCdIntercambio()).isEmpty() && System.currentTimeMillis() < limite) {
				Thread.sleep(100L);
			}
		} finally {
			planificador.parar();
		}
		assertEquals(1, EnvioAsientoTest.recibidosCir("ficheros", bean.getCdIntercambio()).size());
	}
}

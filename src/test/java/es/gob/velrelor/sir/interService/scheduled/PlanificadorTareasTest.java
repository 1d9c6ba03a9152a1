package es.gob.velrelor.sir.interService.scheduled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.service.ISalidaService;

/** Job 20: el programa arranca de AppConfig y una ronda del planificador envía al CIR lo que enviar() encoló. */
public class PlanificadorTareasTest {

	private static final String OFICINA = "O06000001";

	@Test
	public void arrancaElContextoConTodosLosRecursos() {
		assertTrue(ContextoTest.getContexto().isActive());
	}

	@Test
	public void unaRondaEnviaAlCirElAsientoEncolado() throws Exception {
		final IOficinaService oficinaService = ContextoTest.getBean("interSirOficinaService", IOficinaService.class);
		if (!oficinaService.existeOficina(OFICINA)) {
			final OficinaBean oficina = new OficinaBean();
			oficina.setCdEnRgProcesa(OFICINA);
			oficina.setDsEnRgProcesa("Oficina de la prueba del planificador");
			oficina.setTipoOperacion("A");
			oficinaService.gestionarOficina(oficina);
		}
		final String cdIntercambio = OFICINA + "_26_" + System.currentTimeMillis() % 100000000L;
		ContextoTest.getBean("interSirSalidaService", ISalidaService.class).enviar(asientoSalida(cdIntercambio));

		ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class).ejecutarTareas();

		final File[] recibidos = new File(ContextoTest.getContexto().getEnvironment().resolveRequiredPlaceholders(
				"${cir.stub.carpeta}/ficheros")).listFiles((carpeta, nombre) -> nombre.startsWith(cdIntercambio + "-"));
		assertEquals(1, recibidos.length);
		for (final EstadoAsiento estado : ContextoTest.getBean("interSirAsientoService", IAsientoService.class)
				.getAsientoPorCdIntercambio(cdIntercambio).getEstadoAsientos()) {
			assertEquals(Character.valueOf('0'), estado.getItEnvio());
		}
	}

	/** Asiento de salida con su justificante. */
	private static AsientoBean asientoSalida(final String cdIntercambio) {
		final AsientoBean asiento = new AsientoBean();
		asiento.setCdIntercambio(cdIntercambio);
		asiento.setReferenciaUnica(Boolean.FALSE);
		asiento.setCdTpRegistro("1");
		asiento.setCdEnRgOrigen(OFICINA);
		asiento.setDsEnRgOrigen("Oficina de la prueba del planificador");
		asiento.setNuRgOrigen("REG-" + cdIntercambio);
		asiento.setFeRgOrigen(new Date());
		asiento.setCdUnTrOrigen("E06000001");
		asiento.setCdEnRgDestino("O06000002");
		asiento.setCdUnTrDestino("E06000002");
		asiento.setDsResumen("Prueba del planificador");
		final ContenidoBean contenido = new ContenidoBean();
		contenido.setContenido("%PDF-1.4 justificante".getBytes(StandardCharsets.UTF_8));
		contenido.setNombreFormato("application/pdf");
		final AnexoBean justificante = new AnexoBean();
		justificante.setNombreFichero("justificante.pdf");
		justificante.setIdentificadorFichero(cdIntercambio + "_01_0001.pdf");
		justificante.setTipoAnexo("01");
		justificante.setCdValidez("04");
		justificante.setTipoDocumento("02");
		justificante.setTipoMime("application/pdf");
		justificante.setContenidoBean(contenido);
		asiento.getAnexosBean().add(justificante);
		return asiento;
	}
}

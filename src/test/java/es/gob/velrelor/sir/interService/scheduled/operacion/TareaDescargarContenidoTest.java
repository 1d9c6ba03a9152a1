/*
 * Runs the DESCARGAR_CONTENIDO task from TareaFactory over the anexos awaiting download and checks
 * both outcomes. One anexo points at a CSV saved beforehand in the CSV storage; the other points
 * at a CSV the storage lacks. Afterwards the first has its bytes on disk and its asiento joins the
 * send queue. The second is left waiting and back in the download queue.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.scheduled.TareaTipoEnum;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IClienteService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.Test;

/** La tarea DESCARGAR_CONTENIDO baja a disco el contenido de los anexos pendientes. */
public class TareaDescargarContenidoTest {

	/**
	 * JUnit makes a new instance for each test, and each instance takes the same bean from the
	 * shared context.
	 */
	private final IAsientoDao asientoDao = ContextoTest.getBean("asientoDao", IAsientoDao.class);

	/** Asiento pendiente de envío cuyo único anexo espera su contenido del CSV dado. */
	private Long asiento(final String csv) {
		// nanoTime keeps cdIntercambio distinct between asientos and between runs. The anexo's
		// flag '1' and its rfUnica set to the CSV put it in the download queue.
		final Asiento asiento = new Asiento();
		asiento.setCdIntercambio("O00000001_26_" + System.nanoTime());
		asiento.setCdEnRgOrigen("O00000001");
		asiento.setFeRgOrigen(new Date());
		final EstadoAsiento estado = new EstadoAsiento();
		estado.setAsiento(asiento);
		estado.setCdEstado("PE");
		estado.setCdEnRgProcesa("O00000001");
		estado.setItEnvio('1');
		estado.setNuReintentos(0);
		estado.setItProcesado('0');
		asiento.getEstadoAsientos().add(estado);
		final Anexo anexo = new Anexo();
		anexo.setAsiento(asiento);
		anexo.setIdFichero("f1");
		anexo.setDsTpMime("application/pdf");
		anexo.setRfUnica(csv);
		anexo.setItContenido('1');
		anexo.setNuReintentos(0);
		asiento.getAnexos().add(anexo);
		return asientoDao.insert(asiento);
	}

	private Anexo anexo(final Long cdAsiento) {
		// Reloads the asiento by id and takes its first anexo; asiento() gives each exactly one.
		return asientoDao.get(cdAsiento).getAnexos().iterator().next();
	}

	@Test
	public void descargaLosPendientesYDejaElDesconocido() throws Exception {
		final String csv = "CSV-DESC-" + System.nanoTime();
		final ContenidoBean contenido = new ContenidoBean();
		contenido.setContenido("%PDF contenido descargado".getBytes());
		contenido.setNombreFormato("application/pdf");
		ContextoTest.getBean("interSirClienteService", IClienteService.class).guardarAnexoEnCsvStorage(csv, "eni", contenido);
		final Long conocido = asiento(csv);
		final Long desconocido = asiento("CSV-NO-EXISTE-" + System.nanoTime());
		final IAsientoService asientoService = ContextoTest.getBean("interSirAsientoService", IAsientoService.class);
		// While its anexo still awaits content the asiento is not in the send queue. The check
		// after the task shows it joining once the flag drops to '0'.
		assertFalse(asientoService.getCdAsientoPendientesEnvio().contains(conocido));

		final IAnexoService anexoService = ContextoTest.getBean("interSirAnexoService", IAnexoService.class);
		// The pending list is read once and handed to the task, so only anexos already waiting at
		// that moment are processed.
		ContextoTest.getBean("tareaFactory", TareaFactory.class).getInstance(TareaTipoEnum.DESCARGAR_CONTENIDO)
				.procesar(anexoService.getCdAnexosPendientesDescarga());

		final Anexo descargado = anexo(conocido);
		assertEquals(Character.valueOf('0'), descargado.getItContenido());
		assertArrayEquals(contenido.getContenido(), Files.readAllBytes(Paths.get(descargado.getDsRutaArchivo())));
		assertTrue(asientoService.getCdAsientoPendientesEnvio().contains(conocido));
		// El CSV que el almacén no tiene deja el anexo pendiente.
		assertEquals(Character.valueOf('1'), anexo(desconocido).getItContenido());
		assertNull(anexo(desconocido).getDsRutaArchivo());
		// Desbloqueado, vuelve a la cola de descarga de la siguiente ronda.
		assertTrue(anexoService.getCdAnexosPendientesDescarga().contains(anexo(desconocido).getCdAnexo()));
	}
}

/*
 * Checks, against the program's H2 database, which asientos the DAO puts in the send queue and in
 * the processing queue. It also checks that a lock cannot be taken twice until it is released.
 * Each test inserts its own asientos through asiento() and runs one query. propios() then drops
 * rows left by other tests, because ContextoTest keeps one context and one database for the whole
 * JVM.
 */
package es.gob.velrelor.sir.interModel.dao.impl.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.IBloqueoAsientoDao;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoAsientoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Colas de envío y de proceso y bloqueos de los asientos, con la persistencia del programa (H2).
 */
public class PersistenciaAsientoTest {

	private static IAsientoDao asientoDao;
	private static IBloqueoAsientoDao bloqueoAsientoDao;
	private static IBloqueoAsientoService bloqueoAsientoService;

	@BeforeClass
	public static void contexto() {
		asientoDao = ContextoTest.getBean("asientoDao", IAsientoDao.class);
		bloqueoAsientoDao = ContextoTest.getBean("bloqueoAsientoDao", IBloqueoAsientoDao.class);
		bloqueoAsientoService = ContextoTest.getBean("interSirBloqueoAsientoService", IBloqueoAsientoService.class);
	}

	/** Asiento con un estado de la oficina O00000001 y un anexo con el contenido dado. */
	private static Asiento asiento(String cdEstado, char itEnvio, int reintentos, long feEnvio, char itProcesado, char itContenido) {
		// A random UUID as cdIntercambio keeps repeated runs from clashing. Each asiento gets one
		// state held by office O00000001 and one anexo. The tests read its id back from the object
		// after the insert.
		final Asiento asiento = new Asiento();
		asiento.setCdIntercambio(UUID.randomUUID().toString());
		final EstadoAsiento estado = new EstadoAsiento();
		estado.setAsiento(asiento);
		estado.setCdEstado(cdEstado);
		estado.setCdEnRgProcesa("O00000001");
		estado.setItEnvio(itEnvio);
		estado.setNuReintentos(reintentos);
		estado.setFeEnvio(new Date(feEnvio));
		estado.setItProcesado(itProcesado);
		asiento.getEstadoAsientos().add(estado);
		final Anexo anexo = new Anexo();
		anexo.setAsiento(asiento);
		anexo.setIdFichero("fichero-1");
		anexo.setItContenido(itContenido);
		anexo.setNuReintentos(0);
		asiento.getAnexos().add(anexo);
		asientoDao.insert(asiento);
		return asiento;
	}

	/**
	 * Keeps only the ids of the given asientos, in the query's own order, and changes the list
	 * passed in. Example: [x, primero, segundo], where x belongs to another test, becomes
	 * [primero, segundo].
	 */
	private static List<Long> propios(List<Long> ids, Asiento... asientos) {
		final List<Long> propios = new ArrayList<>();
		for (Asiento asiento : asientos) {
			propios.add(asiento.getCdAsiento());
		}
		ids.retainAll(propios);
		return ids;
	}

	@Test
	public void pendientesEnvioNoBloqueadosEnColaConReintentosYEnOrden() {
		final Asiento primero = asiento("PE", '1', 0, 1000, '0', '0');
		final Asiento segundo = asiento("PE", '1', 0, 2000, '0', '0');
		final Asiento reintentado = asiento("PE", '1', 2, 500, '0', '0');
		final Asiento agotado = asiento("PE", '1', 4, 500, '0', '0');
		final Asiento enviado = asiento("PRAE", '0', 0, 500, '0', '0');
		final Asiento sinContenido = asiento("PE", '1', 0, 500, '0', '1');
		final Asiento bloqueado = asiento("PE", '1', 0, 500, '0', '0');
		bloqueoAsientoDao.insert(new BloqueoAsiento(bloqueado.getCdAsiento(), new Date()));

		// With 3 as the second argument, reintentado (2 retries) stays and agotado (4) drops out.
		// enviado, sinContenido (anexo flag '1') and bloqueado (a lock row) are left out as well.
		// reintentado has the earliest date, 500, yet comes last, so retries weigh before the send
		// date.
		assertEquals(Arrays.asList(primero.getCdAsiento(), segundo.getCdAsiento(), reintentado.getCdAsiento()),
				propios(asientoDao.getCdAsientoPendientesEnvio(1000, 3), primero, segundo, reintentado, agotado, enviado,
						sinContenido, bloqueado));
	}

	@Test
	public void porProcesarConYSinEstados() {
		final Asiento recibido = asiento("R", '0', 2, 0, '1', '0');
		final Asiento confirmado = asiento("EC", '0', 0, 0, '1', '0');
		final Asiento procesado = asiento("R", '0', 0, 0, '0', '0');

		final List<Long> todos = new ArrayList<>();
		asientoDao.getAsientosPorProcesar(0).forEach(a -> todos.add(a.getCdAsiento()));
		// Menos reintentos primero.
		assertEquals(Arrays.asList(confirmado.getCdAsiento(), recibido.getCdAsiento()), propios(todos, recibido, confirmado, procesado));
		final List<Long> deR = new ArrayList<>();
		// Filtering by state "R" drops confirmado. procesado is also in state "R" but has
		// itProcesado '0', so it is absent from both lists.
		asientoDao.getAsientosPorProcesarPorEstado(0, Collections.singletonList("R")).forEach(a -> deR.add(a.getCdAsiento()));
		assertEquals(Collections.singletonList(recibido.getCdAsiento()), propios(deR, recibido, confirmado, procesado));
	}

	@Test
	public void bloquearDosVecesYDesbloquear() {
		final Long id = asiento("PE", '1', 0, 0, '0', '0').getCdAsiento();
		// The second bloquear returns false while the first lock stands; after desbloquear the
		// asiento can be locked again.
		assertTrue(bloqueoAsientoService.bloquear(id));
		assertFalse(bloqueoAsientoService.bloquear(id));
		bloqueoAsientoService.desbloquear(id);
		assertTrue(bloqueoAsientoService.compruebaDesbloqueo(id));
		assertTrue(bloqueoAsientoService.bloquear(id));
	}
}

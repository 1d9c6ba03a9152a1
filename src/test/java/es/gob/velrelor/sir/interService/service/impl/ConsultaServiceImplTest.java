/*
 * Exercises the consultation service with beans looked up from ContextoTest. The helper recibido
 * stores a received Asiento through the DAO, with one EstadoAsiento for the receiving office and
 * one Anexo. The first test queries pending entries by office, by state and overall, processes one
 * entry and checks the error codes. The second test reads the entry's documents. Rows are written
 * to a shared database and never removed, so codes get unique suffixes from N or
 * System.nanoTime(). The helper error wraps any call that must fail with a given InterException
 * code.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.TipoAsientoRegAgeEnum;
import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.IOficinaDao;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.DatosRegistroProcesoBean;
import es.gob.velrelor.sir.interService.bean.OficinaAsientosBean;
import es.gob.velrelor.sir.interService.bean.ResultadoRegistroProcesoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConsultaService;
import es.gob.velrelor.sir.interService.service.IUtilService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Consultas de asientos pendientes y recuperación de sus documentos. */
public class ConsultaServiceImplTest {

	/**
	 * Looked up by bean name once per test instance, so both tests run against the same service
	 * and database.
	 */
	private final IConsultaService consulta = ContextoTest.getBean("interSirConsultaService", IConsultaService.class);

	/**
	 * Run-specific suffix (nanoTime modulo 10^8) that keeps office and exchange codes apart
	 * between runs on the same database. For example, N = 42 makes String.format("O1%07d", N) give
	 * O10000042.
	 */
	private static final long N = System.nanoTime() % 100000000L;

	/** Asiento recibido por la oficina, en el estado dado, con un anexo pendiente de descarga del CSV dado. */
	static Asiento recibido(final String oficina, final String cdEstado, final char itProcesado, final String csv) {
		final Asiento asiento = new Asiento();
		// The nanoTime suffix gives every call its own exchange code, so one test can insert
		// several entries without a clash.
		asiento.setCdIntercambio("O99999999_26_" + System.nanoTime());
		asiento.setCdEnRgOrigen("O99999999");
		asiento.setCdEnRgDestino(oficina);
		asiento.setCdTpRegistro("0");
		asiento.setDsResumen("Recibido");
		asiento.setFeRgOrigen(new Date());
		// The single state row belongs to the receiving office (cdEnRgProcesa = oficina). The
		// tests vary its cdEstado and itProcesado to make an entry count as pending or not.
		final EstadoAsiento estado = new EstadoAsiento();
		estado.setAsiento(asiento);
		estado.setCdEstado(cdEstado);
		estado.setCdEnRgProcesa(oficina);
		estado.setCdEnRgOrigen("O99999999");
		estado.setItEnvio('0');
		estado.setNuReintentos(0);
		estado.setItProcesado(itProcesado);
		asiento.getEstadoAsientos().add(estado);
		final Anexo anexo = new Anexo();
		anexo.setAsiento(asiento);
		anexo.setIdFichero("f1");
		anexo.setDsNombreFichero("documento.pdf");
		anexo.setDsTpMime("application/pdf");
		anexo.setRfUnica(csv);
		// The flag follows the csv argument: '1' when a CSV reference is given and the document
		// still has to be fetched, '0' when there is none.
		anexo.setItContenido(csv == null ? '0' : '1');
		anexo.setNuReintentos(0);
		asiento.getAnexos().add(anexo);
		// The DAO insert returns the new entry's key, which is written back so the caller holds
		// the persisted Asiento. recuperaLosDocumentos later reads the anexo's key from this same
		// object.
		asiento.setCdAsiento(ContextoTest.getBean("asientoDao", IAsientoDao.class).insert(asiento));
		return asiento;
	}

	/**
	 * Reduces beans to their exchange codes so assertions compare plain string lists, keeping the
	 * order the service returned.
	 */
	private static List<String> codigos(final List<AsientoBean> asientos) {
		final List<String> codigos = new ArrayList<String>();
		for (final AsientoBean asiento : asientos) {
			codigos.add(asiento.getCdIntercambio());
		}
		return codigos;
	}

	/**
	 * Passes only when the call throws InterException with exactly this code. A normal return
	 * reaches fail(), whose AssertionError is not caught here, and any other exception propagates
	 * out of the test.
	 */
	private static void error(final String codigo, final Callable<?> llamada) throws Exception {
		try {
			llamada.call();
			fail();
		} catch (InterException e) {
			assertEquals(codigo, e.getCodigo());
		}
	}

	@Test
	public void consultaYProcesaLosPendientesPorOficina() throws Exception {
		// Fresh offices for this run keep the per-office results limited to entries created here,
		// so exact single-element lists can be asserted.
		final String o1 = String.format("O1%07d", N);
		final String o2 = String.format("O2%07d", N);
		final IOficinaDao oficinaDao = ContextoTest.getBean("oficinaDao", IOficinaDao.class);
		for (final String cd : Arrays.asList(o1, o2)) {
			final Oficina oficina = new Oficina();
			oficina.setCdOficina(cd);
			// '1' is the value an alta leaves in OficinaServiceImplTest, and a baja sets '0', so
			// these offices are stored as live ones.
			oficina.setItBorrado('1');
			oficinaDao.insert(oficina);
		}
		// a1 and a2 are in state R with itProcesado '1', one at each office. a3 at o1 is in RC
		// with '0' and must never show as pending.
		final String a1 = recibido(o1, "R", '1', null).getCdIntercambio();
		final String a2 = recibido(o2, "R", '1', null).getCdIntercambio();
		final String a3 = recibido(o1, "RC", '0', null).getCdIntercambio();

		// The destination office can read its own entry. The same code asked for by o2 fails with
		// E0040 at the end of the test.
		assertEquals(a1, consulta.consultarAsiento(a1, o1).getCdIntercambio());
		assertEquals(Collections.singletonList(a1), codigos(consulta.consultarAsientosPendientesPorOficina(o1, 0)));
		// The no-office form groups every office's pending entries. The loop keeps o2's codes and
		// leaves deO2 null if o2 has no group, which makes the next equality fail.
		final List<OficinaAsientosBean> porOficina = consulta.consultarAsientosPendientesPorOficina(0);
		List<String> deO2 = null;
		for (final OficinaAsientosBean oficina : porOficina) {
			deO2 = oficina.getCdOficina().equals(o2) ? codigos(oficina.getAsientos()) : deO2;
		}
		assertEquals(Collections.singletonList(a2), deO2);
		// Passing the full office list explicitly must give as many groups as the form without a
		// list.
		assertEquals(porOficina.size(), consulta.consultarAsientosPendientesPorOficina(oficinaDao.getOficinas(), 0).size());
		// containsAll rather than equality, because entries left by other tests can also be
		// pending.
		assertTrue(codigos(consulta.consultarAsientosPendientes(0)).containsAll(Arrays.asList(a1, a2)));
		assertTrue(codigos(consulta.consultarAsientosPendientesPorEstado(Arrays.asList("R"))).contains(a2));
		// An RC row with itProcesado '0' stays out of the result even when RC is the state asked
		// for.
		assertFalse(codigos(consulta.consultarAsientosPendientesPorEstado(0, Arrays.asList("RC"))).contains(a3));

		// a1 se marca procesado con su número; el código desconocido se informa sin lanzar.
		final DatosRegistroProcesoBean procesado = new DatosRegistroProcesoBean();
		procesado.setCdIntercambio(a1);
		procesado.setCdEnRgProcesa(o1);
		procesado.setNuRegistro("REG-" + N);
		procesado.setFeRegistro(new Date());
		final DatosRegistroProcesoBean desconocido = new DatosRegistroProcesoBean();
		desconocido.setCdIntercambio("NO-EXISTE-" + N);
		desconocido.setCdEnRgProcesa(o1);
		// Each item is handled on its own. The unknown code counts as one error, and its message
		// (the second in the list) mentions E0051, while a1 is still processed.
		final ResultadoRegistroProcesoBean resultado = consulta.procesar(Arrays.asList(procesado, desconocido));
		assertEquals(1, resultado.getProcesados());
		assertEquals(1, resultado.getErrores());
		assertTrue(resultado.getMensajes().get(1).contains("E0051"));
		// Once processed, a1 no longer counts as pending, so o1 is left with nothing.
		assertTrue(consulta.consultarAsientosPendientesPorOficina(o1, 0).isEmpty());

		// Runs after processing. Asking from an office that is not the destination gives E0040,
		// and an unknown code gives E0051.
		error("E0040", () -> consulta.consultarAsiento(a1, o2));
		error("E0051", () -> consulta.consultarAsiento("NO-EXISTE-" + N, o1));
	}

	@Test
	public void recuperaLosDocumentos() throws Exception {
		final IClienteService cliente = ContextoTest.getBean("interSirClienteService", IClienteService.class);
		// The document is first stored under a new CSV through the client service, so the anexo
		// created by recibido has something to fetch.
		final String csv = "CSV-CON-" + System.nanoTime();
		final byte[] pdf = "%PDF documento recuperado".getBytes();
		cliente.guardarAnexoEnCsvStorage(csv, "eni", ClienteServiceImplTest.contenido(new String(pdf), "application/pdf"));
		// The CSV makes this an entry whose anexo "f1" has content to download (itContenido '1').
		final Asiento asiento = recibido("O00000001", "R", '1', csv);
		final String cd = asiento.getCdIntercambio();

		// Fetching by CSV, exchange code and file id, and then by the anexo's key, must both
		// return the stored bytes unchanged.
		assertArrayEquals(pdf, consulta.recuperarDocumento(csv, cd, "f1").getContenidoBean().getContenido());
		final Anexo anexo = asiento.getAnexos().iterator().next();
		assertArrayEquals(pdf, consulta.descargarAnexoDeRepositorio(anexo.getCdAnexo()).getContenidoBean().getContenido());
		// El documento ENI lleva el mismo contenido.
		final IUtilService util = ContextoTest.getBean("interSirUtilService", IUtilService.class);
		// Both ways of producing the ENI document are parsed back with xmlEniToAnexoBean, so the
		// embedded content can be compared with the original bytes.
		for (final byte[] eni : Arrays.asList(consulta.getDocEniDescargadoIdFicheroYCdIntercambio("f1", cd),
				consulta.generaDocEniDescargando(anexo))) {
			final AnexoBean leido = new AnexoBean();
			util.xmlEniToAnexoBean(eni, leido);
			assertArrayEquals(pdf, leido.getContenidoBean().getContenido());
		}
		final PeticionRegistroType peticion = new PeticionRegistroType();
		peticion.setCodigoOficina("O00000001");
		// values()[0] takes the enum's first constant; the registration only needs some valid
		// type.
		peticion.setTipoAsiento(TipoAsientoRegAgeEnum.values()[0]);
		peticion.setResumen("Justificante");
		// Registering through the client yields a justificante CSV, which the download must then
		// find.
		final String csvJustificante = cliente.registrar(peticion).getCsvJustificante();
		assertNotNull(consulta.descargarJustificanteFirmadoDeRegAge(csvJustificante, null));

		// An unknown CSV gives E0019 and an unknown exchange code gives E0051. An unknown
		// justificante CSV returns null instead of throwing.
		error("E0019", () -> consulta.recuperarDocumento("CSV-NO-EXISTE-" + N, cd, "f1"));
		error("E0051", () -> consulta.getDocEniDescargadoIdFicheroYCdIntercambio("f1", "NO-EXISTE-" + N));
		assertNull(consulta.descargarJustificanteFirmadoDeRegAge("CSV-NO-EXISTE-" + N, null));
	}
}

/*
 * Stores and reads documents in the CSV storage through the program's client service. A save
 * returns a code, lookups go by CSV, and both health checks are expected to pass. Each test builds
 * its CSVs from System.nanoTime(), so every run uses CSVs of its own.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IClienteService;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Documentos en el CSV storage a través del cliente del programa. */
public class ClienteServiceImplTest {

	private final IClienteService cliente = ContextoTest.getBean("interSirClienteService", IClienteService.class);

	/**
	 * The text goes in as UTF-8 bytes and the MIME type becomes the format name.
	 */
	static ContenidoBean contenido(final String texto, final String tipoMime) {
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(texto.getBytes(StandardCharsets.UTF_8));
		contenidoBean.setNombreFormato(tipoMime);
		return contenidoBean;
	}

	@Test
	public void guardaYRecuperaPorCsv() throws Exception {
		final String csv = "CSV-CLI-" + System.nanoTime();
		final ContenidoBean pdf = contenido("%PDF documento", "application/pdf");
		assertEquals(Integer.valueOf(0), cliente.guardarAnexoEnCsvStorage(csv, "eni-" + csv, pdf));
		// El mismo CSV otra vez: ya existe, 2.
		assertEquals(Integer.valueOf(2), cliente.guardarAnexoEnCsvStorage(csv, "eni-" + csv, pdf));
		// The four-argument overload stores the document under the DIR3 path from the program's
		// properties. The later lookup by csv + "-X" finds it without naming that path.
		final String dir3 = ContextoTest.getBean("configuracionDistProperties", ConfiguracionDistProperties.class)
				.getCsvStorageDir3();
		final ContenidoBean xml = contenido("<doc/>", "text/xml");
		assertEquals(Integer.valueOf(0), cliente.guardarAnexoEnCsvStorage(dir3, csv + "-X", "eni-x", xml));

		assertTrue(cliente.existeAnexoEnCsvStorage(csv));
		assertArrayEquals(pdf.getContenido(), cliente.getContenidoFromCsvStorageByCsv(csv));
		assertArrayEquals(xml.getContenido(), cliente.getContentInfoFromCsvStorageByCsv(csv + "-X").getContenido());
		assertTrue(cliente.isCsvStorageOk());
		assertTrue(cliente.isRegAgeOk());
	}

	@Test
	public void csvDesconocido() throws Exception {
		// An unknown CSV gives false from the existence check but an InterException with code
		// E0019 from the content fetch. fail() raises an AssertionError, which the catch lets
		// through.
		assertFalse(cliente.existeAnexoEnCsvStorage("CSV-NO-EXISTE-" + System.nanoTime()));
		try {
			cliente.getContenidoFromCsvStorageByCsv("CSV-NO-EXISTE-" + System.nanoTime());
			fail();
		} catch (InterException e) {
			assertEquals("E0019", e.getCodigo());
		}
	}
}

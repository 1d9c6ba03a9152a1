/*
 * Starts a CsvBrokerServidorStub server before the class, stores one document in the CSV storage,
 * and stops the server after the class. The first test checks that getContenidoRegUni returns the
 * document's bytes by CSV and reports E0102 for an unknown CSV. The second test sends a security
 * query straight through the CSV Productor client with a wrong password and expects a SOAP fault.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.velrelor.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.stubs.csvBroker.CsvBrokerServidorStub;

import java.nio.charset.StandardCharsets;

import javax.xml.ws.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Documento del CSV broker (stand-in) por getContenidoRegUni, el cliente CSV Productor y SOAP con UsernameToken. */
public class ContenidoRegUniTest {

	/**
	 * Shared by both tests and stopped in pararServidor. It is created through the context's
	 * autowiring bean factory so its dependencies are injected.
	 */
	private static CsvBrokerServidorStub servidor;
	private static String url;
	/**
	 * The nanoTime suffix keeps the CSV unique per run, since the storage is not cleared between
	 * runs.
	 */
	private static final String CSV = "CSV-RU-" + System.nanoTime();
	private static final byte[] DOCUMENTO = "%PDF-1.4 justificante".getBytes(StandardCharsets.UTF_8);

	private final IClienteService cliente = ContextoTest.getBean("interSirClienteService", IClienteService.class);

	@BeforeClass
	public static void arrancarServidor() {
		servidor = ContextoTest.getContexto().getAutowireCapableBeanFactory().createBean(CsvBrokerServidorStub.class);
		// Address the server answers on, read from the csvBroker.stub.url property. The store call
		// that follows must return 0 before any test runs.
		url = ContextoTest.getContexto().getEnvironment().getProperty("csvBroker.stub.url");
		// El documento lo tiene el almacén CSV (bajo el DIR3 de los ajustes, el que pide getContenidoRegUni).
		assertEquals(Integer.valueOf(0), ContextoTest.getBean("interSirClienteService", IClienteService.class)
				.guardarAnexoEnCsvStorage(CSV, "eni-" + CSV, ClienteServiceImplTest.contenido(new String(DOCUMENTO, StandardCharsets.UTF_8), "application/pdf")));
	}

	@AfterClass
	public static void pararServidor() {
		// Stops the server that arrancarServidor created.
		servidor.parar();
	}

	@Test
	public void documentoPorCsv() throws Exception {
		// The bytes must match exactly what was stored before the class ran.
		assertArrayEquals(DOCUMENTO, cliente.getContenidoRegUni(url, CSV));
		try {
			cliente.getContenidoRegUni(url, "CSV-NO-EXISTE-" + System.nanoTime());
			fail();
		} catch (InterException e) {
			assertEquals("E0102", e.getCodigo());
		}
	}

	@Test
	public void claveIncorrectaRechazada() throws Exception {
		// The request reuses the configured DIR3, user, timeout and security type, and replaces
		// only the password. A rejection can therefore come only from the wrong key.
		final ConfiguracionDistProperties ajustes = ContextoTest.getBean("configuracionDistProperties", ConfiguracionDistProperties.class);
		final QueryDocumentSecurityRequest peticion = new QueryDocumentSecurityRequest();
		peticion.setCsv(CSV);
		peticion.setDir3(ajustes.getCsvStorageDir3());
		final CsvQueryDocumentSecurityWSS wss = new CsvQueryDocumentSecurityWSS();
		wss.setQueryDocumentSecurityRequest(peticion);
		try {
			ContextoTest.getBean("csvProductorClientService", ICsvProductorMtomClientService.class).csvQueryDocumentSecurity(
					new CsvProductorMtomConfiguration(url, ajustes.getCsvProductorUsername(), "otra-clave",
							ajustes.getCsvProductorTimeOut(), ajustes.getCsvProductorTipoSeguridad()), wss);
			fail();
		} catch (SOAPFaultException e) {
			// The SOAP fault's message must mention security. If the call were accepted, it would
			// reach fail() instead.
			assertTrue(e.getMessage().contains("security"));
		}
	}
}

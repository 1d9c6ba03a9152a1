/*
 * Tests registering an entry in RegAge through the output service, then reading the result back.
 * registrar returns the assigned number and date, and the client service's consultar looks that
 * number up. The test also reads the XML file that the configured RegAge stub folder holds for
 * that number.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.regage.types.v1.PeticionConsultaType;
import es.gob.regage.types.v1.ResultadoConsultaType;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;

/** Registro de un asiento en RegAge desde la salida del programa. */
public class RegistrarServiceImplTest {

	/**
	 * An instance field, so JUnit fetches the bean again for each test instance.
	 */
	private final ISalidaService salida = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);

	/**
	 * Builds a minimal entry; System.nanoTime keeps each exchange code distinct between runs and
	 * tests.
	 */
	private static AsientoBean asiento() {
		final AsientoBean asiento = new AsientoBean();
		asiento.setCdIntercambio("O00000001_26_" + System.nanoTime());
		asiento.setCdTpRegistro("0");
		asiento.setCdEnRgOrigen("O00000001");
		asiento.setCdUnTrOrigen("E00000001");
		asiento.setCdUnTrDestino("E00000002");
		asiento.setFeRgOrigen(new Date());
		asiento.setDsResumen("Solicitud de prueba");
		return asiento;
	}

	@Test
	public void registraConNumeroYFechaDeRegAge() throws Exception {
		final AsientoBean asiento = asiento();
		// Interesado identificado solo por su documento: RegAge no recibe el nombre "null".
		final FicheroIntercambioSICRES4.DeInteresado interesado = new FicheroIntercambioSICRES4.DeInteresado();
		// The first surname is cleared after building the person, so only the document identifies
		// the interested party.
		interesado.setDatosInteresado(EnvioAsientoTest.persona("N", "12345678Z", null));
		interesado.getDatosInteresado().getDatosIdentificacion().setPrimerApellido(null);
		asiento.getInteresados().add(interesado);
		final RespuestaRegistrarBean respuesta = salida.registrar(asiento);
		assertEquals(asiento.getCdIntercambio(), respuesta.getCdIntercambio());
		// The number RegAge assigns must start with "REGAGE".
		assertTrue(respuesta.getNuRegistro().startsWith("REGAGE"));
		// RegAge guarda ese número con esa fecha para ese intercambio.
		final PeticionConsultaType consulta = new PeticionConsultaType();
		consulta.setNumeroRegistro(respuesta.getNuRegistro());
		// Queries by that number to confirm the date and exchange code RegAge stored match the
		// response.
		final ResultadoConsultaType registro = ContextoTest.getBean("interSirClienteService", IClienteService.class)
				.consultar(consulta);
		assertEquals(respuesta.getFeRegistro(), registro.getFechaRegistro());
		assertEquals(asiento.getCdIntercambio(), registro.getRegistro().getCodigoIntercambio());
		// The file name is the register number plus ".xml", in the folder given by the
		// regage.stub.carpeta property. The check fails if the literal text "null" appears
		// anywhere in it.
		final File fichero = new File(ContextoTest.getContexto().getEnvironment().resolvePlaceholders("${regage.stub.carpeta}"),
				respuesta.getNuRegistro() + ".xml");
		assertFalse(new String(Files.readAllBytes(fichero.toPath()), StandardCharsets.UTF_8).contains("null"));
	}

	@Test
	public void rechazoDeRegAge() {
		final AsientoBean asiento = asiento();
		// Without a summary, RegAge's rejection surfaces as InterException E0017.
		asiento.setDsResumen(null);
		try {
			salida.registrar(asiento);
			fail();
		} catch (InterException e) {
			assertEquals("E0017", e.getCodigo());
		}
	}
}

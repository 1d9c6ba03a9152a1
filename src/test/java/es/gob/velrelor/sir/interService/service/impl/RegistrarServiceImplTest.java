package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertEquals;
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

import java.util.Date;

import org.junit.Test;

/** Job 10: registro de un asiento en RegAge desde la salida del programa. */
public class RegistrarServiceImplTest {

	private final ISalidaService salida = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);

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
		final RespuestaRegistrarBean respuesta = salida.registrar(asiento);
		assertEquals(asiento.getCdIntercambio(), respuesta.getCdIntercambio());
		assertTrue(respuesta.getNuRegistro().startsWith("REGAGE"));
		// RegAge guarda ese número con esa fecha para ese intercambio.
		final PeticionConsultaType consulta = new PeticionConsultaType();
		consulta.setNumeroRegistro(respuesta.getNuRegistro());
		final ResultadoConsultaType registro = ContextoTest.getBean("interSirClienteService", IClienteService.class)
				.consultar(consulta);
		assertEquals(respuesta.getFeRegistro(), registro.getFechaRegistro());
		assertEquals(asiento.getCdIntercambio(), registro.getRegistro().getCodigoIntercambio());
	}

	@Test
	public void rechazoDeRegAge() {
		final AsientoBean asiento = asiento();
		asiento.setDsResumen(null);
		try {
			salida.registrar(asiento);
			fail();
		} catch (InterException e) {
			assertEquals("E0017", e.getCodigo());
		}
	}
}

/*
 * Tests the receiving side of the exchange service. An entry is built with EnvioAsientoTest's
 * helpers and rewritten so it appears to come from the REMOTA office. The "asientoEmisionEntrada"
 * bean turns it into SICRES4 XML, which is passed to recibirAsiento, and the stored entry, its
 * annexes and the stored control messages are then checked. For control messages, entries are
 * first sent through the output service and the scheduler runs so they reach PRAE. DeControl
 * objects are then marshalled and passed to recibirMensajeControl, and the ORIGEN state is read
 * back. Every test relies on the @BeforeClass method having filled the two static services and
 * registered the ORIGEN and RECEPTORA offices.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static es.gob.velrelor.sir.interService.service.impl.EnvioAsientoTest.asiento;
import static es.gob.velrelor.sir.interService.service.impl.EnvioAsientoTest.estado;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.IMensajeControlDao;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.scheduled.PlanificadorTareas;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IEntradaService;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.soap.DeControl;
import es.gob.velrelor.sir.sirCommons.utils.FileUtil;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Recibir un asiento (interSirEntradaService.recibirAsiento) y mensajes de control
 * (recibirMensajeControl), con la configuración del programa.
 */
public class RecepcionAsientoTest {

	/** Oficina de este nodo que recibe. */
	static final String RECEPTORA = "O00000003";
	/** Oficina de otro nodo que envía. */
	static final String REMOTA = "O00000009";

	/**
	 * Filled once in contexto(); it stays null if a test runs outside this class's lifecycle.
	 */
	private static IEntradaService entradaService;
	private static IAsientoService asientoService;

	/**
	 * Runs once before any test, so the offices registered here are shared by all tests in the
	 * class.
	 */
	@BeforeClass
	public static void contexto() throws InterException {
		entradaService = ContextoTest.getBean("interSirEntradaService", IEntradaService.class);
		asientoService = ContextoTest.getBean("interSirAsientoService", IAsientoService.class);
		EnvioAsientoTest.darDeAltaOficina(EnvioAsientoTest.ORIGEN);
		EnvioAsientoTest.darDeAltaOficina(RECEPTORA);
	}

	/** XML SICRES4 que la oficina REMOTA envía a RECEPTORA, hecho con el marshalling del programa. */
	static AsientoBean recibir(String cdTpRegistro) throws InterException {
		// Starts from the same bean the sending tests use; only the exchange code and the two
		// offices are changed below.
		final AsientoBean bean = asiento(cdTpRegistro);
		// Replaces the first 10 characters (a 9-character office code plus "_") with REMOTA and
		// "_". For example, a code such as "O00000001_26_77" becomes "O00000009_26_77". A code
		// shorter than 10 characters throws StringIndexOutOfBoundsException.
		bean.setCdIntercambio(REMOTA + "_" + bean.getCdIntercambio().substring(10));
		bean.setCdEnRgOrigen(REMOTA);
		bean.setCdEnRgDestino(RECEPTORA);
		bean.setParaIntercambiar(true);
		final IAsiento emision = ContextoTest.getBean("asientoEmisionEntrada", IAsiento.class);
		// Builds the XML the way this program emits it, so the test exercises the real marshalling
		// path. It returns the bean rather than the stored entry, so callers look the entry up
		// again by cdIntercambio.
		ContextoTest.getBean("interSirEntradaService", IEntradaService.class).recibirAsiento(emision.generarXML(emision.prepararAsiento(bean)), null);
		return bean;
	}

	/**
	 * Loads every stored control message and keeps those whose exchange code equals the argument,
	 * in the DAO's order. A null argument throws NullPointerException, and messages with a null
	 * code never match.
	 */
	static List<MensajeControl> mensajes(String cdIntercambio) {
		final List<MensajeControl> mensajes = new ArrayList<MensajeControl>();
		for (final MensajeControl mc : ContextoTest.getBean("mensajeControlDao", IMensajeControlDao.class).findAllMensajesControl()) {
			if (cdIntercambio.equals(mc.getCdIntercambio())) {
				mensajes.add(mc);
			}
		}
		return mensajes;
	}

	/** El asiento nuevo se guarda recibido (R) con sus anexos y queda un ACK; repetido, solo se contesta otra vez. */
	@Test
	public void recibirAsientoGuardaYContestaConAck() throws Exception {
		final AsientoBean bean = recibir("0");
		final Asiento asiento = asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio());
		// The state recorded for the receiving office must be "R" after a first reception.
		assertEquals("R", estado(asiento, RECEPTORA).getCdEstado());
		// Expects the two annexes carried by the helper's bean, each written to disk at its stored
		// path.
		assertEquals(2, asiento.getAnexos().size());
		for (final Anexo anexo : asiento.getAnexos()) {
			assertTrue(FileUtil.existFile(anexo.getDsRutaArchivo()));
		}
		List<MensajeControl> mensajes = mensajes(bean.getCdIntercambio());
		// Exactly one message, of type "01", goes back to REMOTA, the sender.
		assertEquals(1, mensajes.size());
		assertEquals("01", mensajes.get(0).getCdTpMensaje());
		assertEquals(REMOTA, mensajes.get(0).getCdEnRgDestino());

		final IAsiento emision = ContextoTest.getBean("asientoEmisionEntrada", IAsiento.class);
		// Re-sends the identical XML with the same exchange code, to check duplicate handling.
		entradaService.recibirAsiento(emision.generarXML(emision.prepararAsiento(bean)), null);
		// Still one entry and one state, but a second "01" message. A duplicate is answered again,
		// not stored again.
		assertEquals(1, ContextoTest.getBean("asientoDao", IAsientoDao.class).countCodigoIntercambio(bean.getCdIntercambio()));
		assertEquals(1, asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio()).getEstadoAsientos().size());
		assertEquals(2, mensajes(bean.getCdIntercambio()).size());
	}

	/**
	 * Recepción rechazada: un XML mal formado no se interpreta (E0037), un anexo que no es Base64 se rechaza (E0036) y, sin
	 * código de intercambio, E0089; no se guarda ni encola nada.
	 */
	@Test
	public void recibirAsientoRechazaXmlMalFormadoNoBase64OSinCodigo() throws Exception {
		final AsientoBean bean = asiento("0");
		bean.setCdEnRgOrigen(REMOTA);
		bean.setCdEnRgDestino(RECEPTORA);
		bean.setParaIntercambiar(true);
		final IAsiento emision = ContextoTest.getBean("asientoEmisionEntrada", IAsiento.class);
		// Removes the exchange code only where it is directly followed by a closing tag, leaving
		// that element empty. This produces the E0089 case.
		final String sinCodigo = emision.generarXML(emision.prepararAsiento(bean)).replace(bean.getCdIntercambio() + "</", "</");
		final int mensajes = ContextoTest.getBean("mensajeControlDao", IMensajeControlDao.class).findAllMensajesControl().size();
		// Each row pairs an input with its expected error code: truncated XML gives E0037, an
		// annex whose text is not Base64 gives E0036, and a missing exchange code gives E0089.
		for (final String[] caso : new String[][] { { "<Fichero_Intercambio_SICRES_4><De_Destino>", "E0037" },
				{ "<Fichero_Intercambio_SICRES_4><De_Anexo><Anexo>a$b*</Anexo></De_Anexo></Fichero_Intercambio_SICRES_4>", "E0036" },
				{ sinCodigo, "E0089" } }) {
			try {
				entradaService.recibirAsiento(caso[0], null);
				// Reached only if no exception was thrown; the failure message is the expected
				// code.
				fail(caso[1]);
			} catch (InterException e) {
				assertEquals(caso[1], e.getCodigo());
			}
		}
		assertEquals(mensajes, ContextoTest.getBean("mensajeControlDao", IMensajeControlDao.class).findAllMensajesControl().size());
	}

	private static void recibirMc(String cdIntercambio, String tipo, String descripcion) throws Exception {
		final DeControl deControl = new DeControl();
		deControl.setCodigoEntidadRegistralOrigen(EnvioAsientoTest.DESTINO);
		deControl.setCodigoEntidadRegistralDestino(EnvioAsientoTest.ORIGEN);
		deControl.setIdentificadorIntercambio(cdIntercambio);
		deControl.setTipoMensaje(tipo);
		deControl.setDescripcionMensaje(descripcion);
		deControl.setNumeroRegistroEntradaDestino("RE/2026/7");
		deControl.setFechaHoraEntradaDestino("20261217101500");
		entradaService.recibirMensajeControl(MarshallUtil.generateXml(deControl), null);
	}

	/**
	 * State of the ORIGEN office's record for that exchange.
	 */
	private static String estadoOrigen(String cdIntercambio) {
		return estado(asientoService.getAsientoPorCdIntercambio(cdIntercambio), EnvioAsientoTest.ORIGEN).getCdEstado();
	}

	/** Sobre asientos enviados (PRAE): ACK -> PRC, confirmación -> EC (+ ACK), rechazo -> ERCH, error -> EERR. */
	@Test
	public void recibirMensajeControlCambiaElEstado() throws Exception {
		final ISalidaService salidaService = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);
		final AsientoBean confirmado = asiento("0");
		final AsientoBean rechazado = asiento("1");
		final AsientoBean erroneo = asiento("0");
		salidaService.enviar(confirmado);
		salidaService.enviar(rechazado);
		salidaService.enviar(erroneo);
		// Running the scheduled tasks moves the three sent entries to PRAE; only the confirmed one
		// is asserted.
		ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class).ejecutarTareas();
		assertEquals("PRAE", estadoOrigen(confirmado.getCdIntercambio()));

		// The ACK "01" moves PRAE to PRC, and the confirmation "03" then moves PRC to EC.
		recibirMc(confirmado.getCdIntercambio(), "01", null);
		assertEquals("PRC", estadoOrigen(confirmado.getCdIntercambio()));
		recibirMc(confirmado.getCdIntercambio(), "03", null);
		assertEquals("EC", estadoOrigen(confirmado.getCdIntercambio()));
		// The confirmation's destination register number is copied into the ORIGEN state.
		assertEquals("RE/2026/7", estado(asientoService.getAsientoPorCdIntercambio(confirmado.getCdIntercambio()), EnvioAsientoTest.ORIGEN)
				.getNuRgEntradaDestino());
		assertEquals("01", mensajes(confirmado.getCdIntercambio()).get(0).getCdTpMensaje());

		recibirMc(rechazado.getCdIntercambio(), "01", null);
		recibirMc(rechazado.getCdIntercambio(), "04", "No es de nuestra competencia");
		assertEquals("ERCH", estadoOrigen(rechazado.getCdIntercambio()));

		// Type "02" goes straight from PRAE to EERR without a prior ACK.
		recibirMc(erroneo.getCdIntercambio(), "02", "Destino desconocido");
		assertEquals("EERR", estadoOrigen(erroneo.getCdIntercambio()));

		try {
			// A control message for an exchange code that is not stored fails with E0051.
			recibirMc("O00000001_desconocido", "01", null);
			fail();
		} catch (InterException e) {
			assertEquals("E0051", e.getCodigo());
		}
	}
}

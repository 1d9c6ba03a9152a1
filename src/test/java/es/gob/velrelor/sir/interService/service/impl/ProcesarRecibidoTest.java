/*
 * Follows an entry received by RECEPTORA through the three answers it can give. confirmarRecibido,
 * rechazarRecibido and reenviarRecibido change the receiving office's state row and queue control
 * messages or a forward. PlanificadorTareas.ejecutarTareas then delivers them to the CIR folder,
 * which is read with EnvioAsientoTest.recibidosCir. RecepcionAsientoTest supplies the receiving
 * helpers and office codes, and EnvioAsientoTest supplies the state lookup and office
 * registration. Within each test the order of steps matters, because each check reads the state
 * the previous call left.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static es.gob.velrelor.sir.interService.service.impl.EnvioAsientoTest.estado;
import static es.gob.velrelor.sir.interService.service.impl.RecepcionAsientoTest.RECEPTORA;
import static es.gob.velrelor.sir.interService.service.impl.RecepcionAsientoTest.REMOTA;
import static es.gob.velrelor.sir.interService.service.impl.RecepcionAsientoTest.mensajes;
import static es.gob.velrelor.sir.interService.service.impl.RecepcionAsientoTest.recibir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.interModel.dao.IMensajeControlDao;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.RechazarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.scheduled.PlanificadorTareas;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.soap.DeControl;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.sirCommons.utils.FileUtil;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Confirmar, rechazar y reenviar un asiento recibido, y la tarea ENVIAR_MC que lleva al CIR los mensajes de
 * control encolados, con la configuración del programa.
 */
public class ProcesarRecibidoTest {

	/**
	 * Looked up once in contexto and shared by all tests, together with the two fields below.
	 */
	private static ISalidaService salidaService;
	private static IAsientoService asientoService;
	private static PlanificadorTareas planificador;

	@BeforeClass
	public static void contexto() throws InterException {
		salidaService = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);
		asientoService = ContextoTest.getBean("interSirAsientoService", IAsientoService.class);
		planificador = ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class);
		// RECEPTORA is registered once, before any test answers entries on its behalf.
		EnvioAsientoTest.darDeAltaOficina(RECEPTORA);
	}

	/**
	 * Reads the entry again through the service on every call, so consecutive checks see each
	 * update.
	 */
	private static EstadoAsiento estadoReceptora(String cdIntercambio) {
		return estado(asientoService.getAsientoPorCdIntercambio(cdIntercambio), RECEPTORA);
	}

	/**
	 * Passes only when the action fails with exactly this InterException code; a normal return
	 * reaches fail().
	 */
	private static void error(String codigo, Accion accion) throws Exception {
		try {
			accion.ejecutar();
			fail("se esperaba " + codigo);
		} catch (InterException e) {
			assertEquals(codigo, e.getCodigo());
		}
	}

	/**
	 * Used instead of Callable so the lambdas can throw any Exception without returning a value.
	 */
	private interface Accion {
		void ejecutar() throws Exception;
	}

	/** Confirmar deja PEC y encola la confirmación; la tarea la lleva al CIR, la saca de la cola y pasa a PRAC. */
	@Test
	public void confirmarYEnviarMensajes() throws Exception {
		// recibir("0") supplies a received entry; only its exchange code is used.
		final String cd = recibir("0").getCdIntercambio();
		final ConfirmarRecibidoBean confirmar = new ConfirmarRecibidoBean();
		confirmar.setCdIntercambio(cd);
		confirmar.setCdEnRgProcesa(RECEPTORA);
		confirmar.setNuRgEntradaDestino("RE/2026/15");
		confirmar.setFeEntradaDestino(new Date());
		salidaService.confirmarRecibido(confirmar);
		assertEquals("PEC", estadoReceptora(cd).getCdEstado());
		assertEquals("RE/2026/15", estadoReceptora(cd).getNuRgEntradaDestino());
		// Confirming queues two control messages for this exchange. After the task, one of the
		// delivered messages must be the type "03" confirmation.
		assertEquals(2, mensajes(cd).size());

		// Un mensaje que el CIR no acepta (sin código de intercambio) se queda en cola con un reintento más.
		final IMensajeControlDao mensajeControlDao = ContextoTest.getBean("mensajeControlDao", IMensajeControlDao.class);
		// Built without an exchange code so the CIR refuses it; it also stays out of mensajes(cd).
		final MensajeControl fallido = new MensajeControl();
		fallido.setCdTpMensaje("01");
		fallido.setCdEnRgOrigen(RECEPTORA);
		fallido.setCdEnRgDestino(REMOTA);
		fallido.setNuReintentos(0);
		fallido.setFeEnvio(new Date());
		// insert returns the id used later to reread the message and then delete it.
		final Long idFallido = mensajeControlDao.insert(fallido);

		// One run delivers both queued messages, empties the queue for cd and moves the state to
		// PRAC. The refused message stays queued with nuReintentos raised from 0 to 1.
		planificador.ejecutarTareas();
		assertEquals("PRAC", estadoReceptora(cd).getCdEstado());
		assertTrue(mensajes(cd).isEmpty());
		assertEquals(2, EnvioAsientoTest.recibidosCir("mensajes", cd).size());
		boolean confirmacion = false;
		for (final File fichero : EnvioAsientoTest.recibidosCir("mensajes", cd)) {
			final DeControl mc = (DeControl) MarshallUtil.generateObject(FileUtil.getFile(fichero.getPath()), DeControl.class);
			assertEquals(REMOTA, mc.getCodigoEntidadRegistralDestino());
			// |= keeps the flag true once any file is the type "03" confirmation carrying the
			// destination registration number.
			confirmacion |= "03".equals(mc.getTipoMensaje()) && "RE/2026/15".equals(mc.getNumeroRegistroEntradaDestino());
		}
		assertTrue(confirmacion);
		assertEquals(Integer.valueOf(1), mensajeControlDao.get(idFallido).getNuReintentos());
		// Removed so the refused message does not stay queued for later runs.
		mensajeControlDao.delete(idFallido);

		// Reencolar la confirmación que espera su ACK la envía otra vez como mensaje, nunca el asiento a sí misma.
		salidaService.reencolar(RECEPTORA, Collections.singletonList(cd));
		// After reencolar the confirmation goes out again as a control message, not as an entry
		// file. The ficheros folder stays empty, and a third message file of type "03" appears at
		// index 2.
		planificador.ejecutarTareas();
		assertTrue(EnvioAsientoTest.recibidosCir("ficheros", cd).isEmpty());
		final List<File> enviados = EnvioAsientoTest.recibidosCir("mensajes", cd);
		assertEquals("03", ((DeControl) MarshallUtil.generateObject(FileUtil.getFile(enviados.get(2).getPath()), DeControl.class)).getTipoMensaje());

		// Reuses the bean with a code stored nowhere, which gives E0051.
		confirmar.setCdIntercambio("O00000009_desconocido");
		error("E0051", () -> salidaService.confirmarRecibido(confirmar));
	}

	/** Rechazar deja PERC y encola el rechazo con su motivo; sin motivo, E0043. */
	@Test
	public void rechazar() throws Exception {
		final String cd = recibir("1").getCdIntercambio();
		final RechazarRecibidoBean rechazar = new RechazarRecibidoBean();
		rechazar.setCdIntercambio(cd);
		rechazar.setCdEnRgProcesa(RECEPTORA);
		rechazar.setAppVersion("test-1");
		// The call without a motivo fails with E0043; the same bean is sent again once the motivo
		// is set.
		error("E0043", () -> salidaService.rechazarRecibido(rechazar));

		rechazar.setMotivo("No es de nuestra competencia");
		salidaService.rechazarRecibido(rechazar);
		assertEquals("PERC", estadoReceptora(cd).getCdEstado());
		boolean rechazo = false;
		for (final MensajeControl mc : mensajes(cd)) {
			// Looks for a queued message of type "04" carrying the reason text.
			rechazo |= "04".equals(mc.getCdTpMensaje()) && "No es de nuestra competencia".equals(mc.getDsMensaje());
		}
		assertTrue(rechazo);
	}

	/** Reenviar deja PRE con el nuevo destino y la tarea lo envía como reenvío; a sí misma, E0092. */
	@Test
	public void reenviar() throws Exception {
		final String cd = recibir("0").getCdIntercambio();
		final ReenviarRecibidoBean reenviar = new ReenviarRecibidoBean();
		reenviar.setCdIntercambio(cd);
		reenviar.setCdEnRgProcesa(RECEPTORA);
		// A destination equal to the processing office is refused with E0092.
		reenviar.setCdEnRgDestino(RECEPTORA);
		reenviar.setCdUnTrDestino("A00000004");
		reenviar.setMotivo("Corresponde a otra oficina");
		reenviar.setAppVersion("test-1");
		error("E0092", () -> salidaService.reenviarRecibido(reenviar));

		reenviar.setCdEnRgDestino("O00000004");
		salidaService.reenviarRecibido(reenviar);
		final EstadoAsiento estado = estadoReceptora(cd);
		// The state row now holds PRE and the new destination O00000004.
		assertEquals("PRE", estado.getCdEstado());
		assertEquals("O00000004", estado.getCdEnRgDestino());

		planificador.ejecutarTareas();
		// The task writes the forward as tipoAnotacion "03", with RECEPTORA as origin, the new
		// office as destination, REMOTA as the starting entity and no origin description.
		assertEquals("PRARE", estadoReceptora(cd).getCdEstado());
		final File fichero = EnvioAsientoTest.recibidosCir("ficheros", cd).get(0);
		final FicheroIntercambioSICRES4 fI = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(FileUtil.getFile(fichero.getPath()),
				FicheroIntercambioSICRES4.class);
		assertEquals("03", fI.getDeInternosControl().getTipoAnotacion());
		assertEquals(RECEPTORA, fI.getDeOrigenORemitente().getCodigoEntidadRegistralOrigen());
		assertEquals("O00000004", fI.getDeDestino().getCodigoEntidadRegistralDestino());
		assertEquals(REMOTA, fI.getDeInternosControl().getCodigoEntidadRegistralInicio());
		assertNull(fI.getDeOrigenORemitente().getDecodificacionEntidadRegistralOrigen());

		// Reencolado tras el envío (PRARE), sale otra vez como reenvío.
		salidaService.reencolar(RECEPTORA, Collections.singletonList(cd));
		// Reencolar after PRARE sends a second forward file, read at index 1 in arrival order.
		planificador.ejecutarTareas();
		final File segundo = EnvioAsientoTest.recibidosCir("ficheros", cd).get(1);
		assertEquals("03", ((FicheroIntercambioSICRES4) MarshallUtil.generateObject(FileUtil.getFile(segundo.getPath()),
				FicheroIntercambioSICRES4.class)).getDeInternosControl().getTipoAnotacion());
	}
}

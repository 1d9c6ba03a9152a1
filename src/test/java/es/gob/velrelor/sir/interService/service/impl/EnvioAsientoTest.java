/*
 * Drives the outgoing path. salidaService.enviar checks and stores an AsientoBean,
 * PlanificadorTareas.ejecutarTareas runs the scheduled tasks that write SICRES4 exchange files
 * into the CIR folder, and reencolar marks an entry to be sent again. The static helpers (office
 * registration, person, anexo and entry builders, state lookup, recibidosCir) are reused by other
 * test classes, so their signatures and the ORIGEN/DESTINO codes are shared. Each entry gets a
 * random exchange code, so tests do not clash in the shared database or CIR folder.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.scheduled.PlanificadorTareas;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.gob.velrelor.sir.interService.soap.DatosPersona;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.sirCommons.utils.FileUtil;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Enviar un asiento (interSirSalidaService.enviar), enviarlo al CIR en la tarea ENVIAR_ASIENTOS y
 * reencolarlo, con la configuración del programa.
 */
public class EnvioAsientoTest {

	/**
	 * Public because other test classes use it; it is registered as an office before any test here
	 * runs.
	 */
	public static final String ORIGEN = "O00000001";
	/**
	 * Destination office written into every entry built by asiento(); it is not registered here.
	 */
	static final String DESTINO = "O00000002";

	private static ISalidaService salidaService;
	private static IAsientoService asientoService;

	@BeforeClass
	public static void contexto() throws InterException {
		// Services are looked up once per class and shared by all tests.
		salidaService = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);
		asientoService = ContextoTest.getBean("interSirAsientoService", IAsientoService.class);
		// Every entry built here starts at ORIGEN, so that office is registered before any test.
		darDeAltaOficina(ORIGEN);
	}

	/**
	 * An alta (operation "A") with only the code set; the description stays null.
	 */
	public static void darDeAltaOficina(String cdOficina) throws InterException {
		final OficinaBean oficina = new OficinaBean();
		oficina.setCdEnRgProcesa(cdOficina);
		oficina.setTipoOperacion("A");
		ContextoTest.getBean("interSirOficinaService", IOficinaService.class).gestionarOficina(oficina);
	}

	/**
	 * Person with tipoPersona "1" and a fixed surname, channel, country and address. Only the
	 * document type, number and name vary.
	 */
	static DatosPersona persona(String tipoDoc, String doc, String nombre) {
		final DatosPersona persona = new DatosPersona();
		final DatosPersona.DatosIdentificacion id = new DatosPersona.DatosIdentificacion();
		id.setTipoPersona("1");
		id.setTipoDocumentoIdentificacion(tipoDoc);
		id.setDocumentoIdentificacion(doc);
		id.setNombre(nombre);
		id.setPrimerApellido("García");
		persona.setDatosIdentificacion(id);
		persona.setCanalPreferenteComunicacion("01");
		persona.setPais("724");
		persona.setDireccion("Calle Mayor 1");
		return persona;
	}

	/**
	 * Anexo named id + ".pdf" with PDF MIME type and validity "04". The content may be null, as in
	 * tareaNoEnviaSinLosAnexosEnDisco, for an anexo known only by its CSV.
	 */
	static AnexoBean anexo(String id, String tipo, byte[] contenido) {
		final AnexoBean anexo = new AnexoBean();
		anexo.setIdentificadorFichero(id);
		anexo.setNombreFichero(id + ".pdf");
		anexo.setTipoAnexo(tipo);
		anexo.setTipoMime("application/pdf");
		anexo.setCdValidez("04");
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenido);
		contenidoBean.setNombreFormato("application/pdf");
		anexo.setContenidoBean(contenidoBean);
		return anexo;
	}

	/** Asiento del tipo dado de ORIGEN a DESTINO con un interesado con representante, el justificante y otro anexo. */
	public static AsientoBean asiento(String cdTpRegistro) {
		final AsientoBean asiento = new AsientoBean();
		// ORIGEN plus the first eight hex characters of a random UUID, e.g. O00000001_3f2a9c1b.
		// Random codes keep repeated runs clear of the duplicate check (E0094).
		asiento.setCdIntercambio(ORIGEN + "_" + UUID.randomUUID().toString().substring(0, 8));
		asiento.setCdTpRegistro(cdTpRegistro);
		asiento.setReferenciaUnica(Boolean.FALSE);
		// Origin time set one hour (3,600,000 ms) in the past.
		asiento.setFeRgOrigen(new Date(System.currentTimeMillis() - 3600000L));
		// The number carries the register type, e.g. REG/0/1. Setting it empty gives E0090.
		asiento.setNuRgOrigen("REG/" + cdTpRegistro + "/1");
		asiento.setCdEnRgOrigen(ORIGEN);
		asiento.setDsEnRgOrigen("Oficina de origen");
		asiento.setCdUnTrOrigen("A00000001");
		asiento.setCdEnRgDestino(DESTINO);
		asiento.setDsEnRgDestino("Oficina de destino");
		asiento.setCdUnTrDestino("A00000002");
		asiento.setDsResumen("Solicitud de prueba");
		asiento.setAppVersion("test-1");
		final FicheroIntercambioSICRES4.DeInteresado interesado = new FicheroIntercambioSICRES4.DeInteresado();
		interesado.setDatosInteresado(persona("N", "12345678Z", "Ana"));
		interesado.setDatosRepresentante(persona("N", "87654321X", "Luis"));
		asiento.getInteresados().add(interesado);
		// Removing the type "01" anexo gives E0093, so a send needs it. DOC1 of type "02" is an
		// ordinary attachment.
		asiento.getAnexosBean().add(anexo("JUST1", "01", "justificante".getBytes()));
		asiento.getAnexosBean().add(anexo("DOC1", "02", "documento adjunto".getBytes()));
		return asiento;
	}

	/**
	 * Returns the first state row processed by the given office, or null. Callers dereference the
	 * result directly, so a missing row shows up as a NullPointerException.
	 */
	static EstadoAsiento estado(Asiento asiento, String cdOficina) {
		for (final EstadoAsiento estado : asiento.getEstadoAsientos()) {
			if (cdOficina.equals(estado.getCdEnRgProcesa())) {
				return estado;
			}
		}
		return null;
	}

	/**
	 * Expects enviar to fail with this InterException code; the fail message names the expected
	 * code.
	 */
	private static void rechazado(AsientoBean asiento, String codigo) {
		try {
			salidaService.enviar(asiento);
			fail("se esperaba " + codigo);
		} catch (InterException e) {
			assertEquals(codigo, e.getCodigo());
		}
	}

	/** Entrada y salida se guardan con anexos (en disco), interesado y representante, pendientes de envío (PE). */
	@Test
	public void enviarGuardaElAsientoPendienteDeEnvio() throws Exception {
		// Both register types, "0" and "1", must be stored the same way.
		for (final String tipo : new String[] {"0", "1"}) {
			final AsientoBean bean = asiento(tipo);
			salidaService.enviar(bean);

			final Asiento asiento = asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio());
			assertNotNull(asiento);
			// enviar writes each anexo to disk, so every stored path must exist.
			assertEquals(2, asiento.getAnexos().size());
			for (final Anexo anexo : asiento.getAnexos()) {
				assertTrue(FileUtil.existFile(anexo.getDsRutaArchivo()));
			}
			// The representative's document number confirms that the first interested party's
			// representative was saved.
			assertEquals("87654321X", asiento.getInteresados().iterator().next().getRepresentante().getDocIndentif());
			final EstadoAsiento estado = estado(asiento, ORIGEN);
			// The origin office's row is left at PE with itEnvio '1'. The send task later sets
			// itEnvio to '0', and reencolar sets it back to '1'.
			assertEquals("PE", estado.getCdEstado());
			assertEquals(Character.valueOf('1'), estado.getItEnvio());
		}
	}

	/** Envío rechazado: sin número de registro, código de intercambio repetido o sin justificante; no se guarda nada. */
	@Test
	public void enviarRechazaDatosIncorrectos() throws Exception {
		final AsientoBean sinNumero = asiento("0");
		// An empty number, not only a null one, is enough for E0090.
		sinNumero.setNuRgOrigen("");
		rechazado(sinNumero, "E0090");
		assertNull(asientoService.getAsientoPorCdIntercambio(sinNumero.getCdIntercambio()));

		final AsientoBean sinJustificante = asiento("1");
		// Drops the type "01" anexo, leaving only DOC1.
		sinJustificante.getAnexosBean().removeIf(a -> "01".equals(a.getTipoAnexo()));
		rechazado(sinJustificante, "E0093");
		assertNull(asientoService.getAsientoPorCdIntercambio(sinJustificante.getCdIntercambio()));

		// The first send must succeed so the second, with the same code, hits the duplicate check.
		// The count then shows a single stored row.
		final AsientoBean primero = asiento("0");
		salidaService.enviar(primero);
		final AsientoBean repetido = asiento("0");
		repetido.setCdIntercambio(primero.getCdIntercambio());
		rechazado(repetido, "E0094");
		assertEquals(1, ContextoTest.getBean("asientoDao", IAsientoDao.class).countCodigoIntercambio(primero.getCdIntercambio()));
	}

	/** La tarea deja en el CIR un fichero SICRES4 con los datos del asiento (PE -> PRAE) y reencolar lo reenvía. */
	@Test
	public void tareaEnviaAlCirYReencolarVuelveAEnviar() throws Exception {
		final AsientoBean bean = asiento("0");
		salidaService.enviar(bean);
		final PlanificadorTareas planificador = ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class);
		// The tasks run once and return with the file already in the CIR folder.
		planificador.ejecutarTareas();

		// get(0) is the first file for this exchange, by arrival order.
		final File fichero = recibidosCir("ficheros", bean.getCdIntercambio()).get(0);
		final FicheroIntercambioSICRES4 fI = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(FileUtil.getFile(fichero.getPath()),
				FicheroIntercambioSICRES4.class);
		assertEquals(bean.getCdIntercambio(), fI.getDeInternosControl().getIdentificadorIntercambio());
		// An ordinary send is written with tipoAnotacion "02"; a forward in ProcesarRecibidoTest
		// is written with "03".
		assertEquals("02", fI.getDeInternosControl().getTipoAnotacion());
		assertEquals(ORIGEN, fI.getDeOrigenORemitente().getCodigoEntidadRegistralOrigen());
		assertEquals(bean.getNuRgOrigen(), fI.getDeOrigenORemitente().getNumeroRegistroEntrada());
		assertEquals(DESTINO, fI.getDeDestino().getCodigoEntidadRegistralDestino());
		assertEquals("12345678Z", fI.getDeInteresado().get(0).getDatosInteresado().getDatosIdentificacion().getDocumentoIdentificacion());
		assertEquals(2, fI.getDeAnexo().size());
		// Each anexo's bytes must equal the content asiento() gave it, chosen by file identifier.
		for (final FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			assertArrayEquals(("JUST1".equals(deAnexo.getIdentificadorFichero()) ? "justificante" : "documento adjunto").getBytes(),
					deAnexo.getAnexo());
		}
		EstadoAsiento estado = estado(asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio()), ORIGEN);
		// After the task the state is PRAE with itEnvio '0', so another task run does not send it
		// again unless it is requeued.
		assertEquals("PRAE", estado.getCdEstado());
		assertEquals(Character.valueOf('0'), estado.getItEnvio());

		// reencolar sets itEnvio back to '1', so the next run writes a second file for the
		// exchange and the count becomes 2.
		salidaService.reencolar(ORIGEN, Collections.singletonList(bean.getCdIntercambio()));
		estado = estado(asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio()), ORIGEN);
		assertEquals(Character.valueOf('1'), estado.getItEnvio());
		planificador.ejecutarTareas();
		assertEquals(2, recibidosCir("ficheros", bean.getCdIntercambio()).size());
	}

	/** Con destino sin referencia única, un anexo que no está en disco se marca pendiente de descarga y no se envía. */
	@Test
	public void tareaNoEnviaSinLosAnexosEnDisco() throws Exception {
		final AsientoBean bean = asiento("1");
		// An anexo with no content, only a CSV. Because it is not on disk, the task must mark it
		// pending download and leave the entry unsent.
		final AnexoBean referenciado = anexo("DOC2", "02", null);
		referenciado.setCsv("CSV-" + bean.getCdIntercambio());
		bean.getAnexosBean().add(referenciado);
		salidaService.enviar(bean);
		ContextoTest.getBean("planificadorTareas", PlanificadorTareas.class).ejecutarTareas();

		final Asiento asiento = asientoService.getAsientoPorCdIntercambio(bean.getCdIntercambio());
		for (final Anexo anexo : asiento.getAnexos()) {
			// Only DOC2 gets itContenido '1'; the two anexos sent with content stay at '0'.
			assertEquals(Character.valueOf("DOC2".equals(anexo.getIdFichero()) ? '1' : '0'), anexo.getItContenido());
		}
		assertEquals("PE", estado(asiento, ORIGEN).getCdEstado());
		// No file at all reaches the CIR folder for this exchange.
		assertTrue(recibidosCir("ficheros", bean.getCdIntercambio()).isEmpty());
	}

	/** Ficheros (subcarpeta "ficheros") o mensajes ("mensajes") que el CIR (stand-in) ha recibido del intercambio, por orden de llegada. */
	public static List<File> recibidosCir(String subcarpeta, String cdIntercambio) {
		// Folder taken from the cir.stub.carpeta property plus the subfolder. A folder that does
		// not exist yields an empty list instead of an error.
		final File carpeta = new File(ContextoTest.getContexto().getEnvironment().resolvePlaceholders("${cir.stub.carpeta}"), subcarpeta);
		final List<File> ficheros = new ArrayList<File>();
		for (final File f : carpeta.isDirectory() ? carpeta.listFiles() : new File[0]) {
			// Matches names of the form <cdIntercambio>-<digits>.xml. Pattern.quote stops
			// characters in the code from acting as regex syntax, and the "-" suffix keeps other
			// exchanges out.
			if (f.getName().matches(Pattern.quote(cdIntercambio) + "-\\d+\\.xml")) {
				ficheros.add(f);
			}
		}
		// Sorts by the numeric suffix read as a long, because listFiles gives no order. For
		// example, X-9.xml comes before X-10.xml, which a plain string sort would reverse.
		ficheros.sort(Comparator.comparingLong(f -> Long.parseLong(f.getName().replaceAll(".*-(\\d+)\\.xml", "$1"))));
		return ficheros;
	}
}

/*
 * Runs the directory update against a local DIR3 server fed from stubs/dir3, then checks the
 * resulting tables with SQL. The server starts once per class with the program's own
 * directorioConfiguration. The one test that stops it restarts it in finally, so the others find
 * it running whatever order JUnit picks.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.velrelor.sir.client.dir3.ws.service.IDIR3Service;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.service.ISalidaService;
import es.zallenex.directorio.manager.impl.wsexport.FormatoFichero;
import es.zallenex.directorio.servidor.ServidorDir3;

import java.io.File;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * actualizarDirectorio() against the DIR3 stand-in servers, through the program's configuration.
 */
public class ActualizarDirectorioTest {

	/** DIR3 tables and the rows the files of stubs/dir3 give (units: only the 3 in force; localities: only entidadGeo 01). */
	private static final Object[][] TABLAS = { { "LI_CAT_ESTADO_ENTIDAD", 4 }, { "LI_CAT_PAIS", 1 }, { "LI_CAT_COMUNIDAD_AUTONOMA", 1 },
			{ "LI_CAT_PROVINCIA", 1 }, { "LI_CAT_LOCALIDAD", 1 }, { "LI_CAT_TIPO_CONTACTO", 4 }, { "LI_CAT_MOTIVO_EXTINCION", 2 },
			{ "LI_CAT_TIPO_SERVICIOS", 2 }, { "LI_CAT_SERVICIOS", 2 }, { "LI_CAT_SERVICIOS_UO", 1 }, { "LI_CAT_TIPO_UNIDAD_ORGANICA", 2 },
			{ "LI_CAT_TIPO_UNIDAD_NO_ORGANICA", 1 }, { "LI_CAT_TIPO_VIA", 2 }, { "LI_CAT_NIVEL_ADMINISTRACION", 3 }, { "LI_UNIDADES_DIR3", 3 },
			{ "LI_CONTACTO_UO", 2 }, { "LI_RELACIONES_UNIDADES_HIST", 1 }, { "LI_OFICINAS_DIR3", 2 }, { "LI_CONTACTO_OFI", 2 },
			{ "LI_SERVICIOS_OFI", 2 }, { "LI_RELACIONES_SIR_OFI", 2 } };

	private static DirectorioConfiguration configuracion;
	private static ServidorDir3 servidor;
	private static JdbcTemplate jdbc;
	private static ISalidaService salidaService;

	@BeforeClass
	public static void arrancar() {
		configuracion = ContextoTest.getBean("directorioConfiguration", DirectorioConfiguration.class);
		// Started from the same configuration bean the client uses, so both sides take their
		// settings from the same object.
		servidor = ServidorDir3.arrancar(new File("stubs/dir3"), configuracion);
		jdbc = new JdbcTemplate(ContextoTest.getContexto().getBean(DataSource.class));
		salidaService = ContextoTest.getBean("interSirSalidaService", ISalidaService.class);
	}

	@AfterClass
	public static void parar() {
		servidor.parar();
	}

	@Test
	public void actualizaLasTablasYNoCambiaNadaConLosMismosFicheros() throws Exception {
		// After one run every table in TABLAS holds exactly its expected count, and each listed
		// source has a CORRECTO audit. PAIS_MD5 has one row, since the '%' pattern matches any
		// result.
		salidaService.actualizarDirectorio();
		for (Object[] tabla : TABLAS) {
			assertEquals(tabla[0].toString(), tabla[1], jdbc.queryForObject("select count(*) from " + tabla[0], Integer.class));
		}
		assertEquals("Avenida", jdbc.queryForObject("select C_CAMPOS_TIPO_VIA from LI_CAT_TIPO_VIA where C_ID_TIPO_VIA = '2'", String.class));
		for (String auditoria : new String[] { "CATALOGOS", "UNIDADES", "CONTACTOS_UNIDAD", "RELACIONES_UNIDADES", "OFICINAS",
				"CONTACTOS_OFICINA", "SERVICIOS_OFICINA", "RELACIONES_SIR_OFICINA" }) {
			assertTrue(auditoria, auditorias(auditoria, "CORRECTO") > 0);
		}
		assertEquals(1, auditorias("PAIS_MD5", "%"));

		// A second run over the same files must leave every row of every table as it was.
		final String antes = volcado();
		salidaService.actualizarDirectorio();
		assertEquals(antes, volcado());
	}

	@Test
	public void servidorCaidoDejaAuditoriaIncorrectaSinExcepcion() throws Exception {
		// With the server down the update must end without throwing, because any exception fails
		// this test; CATALOGOS is then recorded INCORRECTO.
		servidor.parar();
		try {
			salidaService.actualizarDirectorio();
			assertTrue(auditorias("CATALOGOS", "INCORRECTO") > 0);
		} finally {
			servidor = ServidorDir3.arrancar(new File("stubs/dir3"), configuracion);
		}
	}

	@Test
	public void rechazaUnaClaveIncorrecta() {
		final String clave = configuracion.getPassword();
		// configuracion is a shared-context bean, so the real password is restored in finally, or
		// later calls would use "otra". fail() throws an AssertionError, which the
		// DirectorioException catch does not take.
		configuracion.setPassword("otra");
		try {
			ContextoTest.getBean("directorioClientService", IDIR3Service.class).getCatalogo(FormatoFichero.XML, TipoCatalogoEnum.CAT_PAIS);
			fail();
		} catch (DirectorioException e) {
			assertEquals("01", e.getCodigo());
		} finally {
			configuracion.setPassword(clave);
		}
	}

	private static int auditorias(String tabla, String resultado) {
		// RESULTADO is matched with like, so "%" counts every row for the table and a plain value
		// counts exact matches.
		return jdbc.queryForObject("select count(*) from LI_AUDITORIA_SINCRO where TABLAS_SINCRONIZADA = ? and RESULTADO like ?",
				Integer.class, tabla, resultado);
	}

	/** Every row of the DIR3 tables, to compare two runs. */
	private static String volcado() {
		final StringBuilder volcado = new StringBuilder();
		for (Object[] tabla : TABLAS) {
			// "order by 1, 2" sorts on the first two columns, so two dumps of unchanged tables
			// list their rows alike. Each row prints every column, so any changed value shows up.
			volcado.append(jdbc.queryForList("select * from " + tabla[0] + " order by 1, 2")).append('\n');
		}
		return volcado.toString();
	}
}

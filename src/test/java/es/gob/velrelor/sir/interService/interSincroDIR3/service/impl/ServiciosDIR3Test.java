/*
 * Exercises the DIR3 data services: upsert of units, lookup of office contacts, and the checksum
 * and audit rows of the synchronisation. Each test body runs inside enTransaccionDeshecha(),
 * writes through the services and calls volcar(). It then checks the rows with plain SQL. The
 * rollback keeps the Z codes and the PRUEBA rows out of the tables that ActualizarDirectorioTest
 * counts.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;

import java.util.Date;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Reglas de los servicios de datos DIR3 en las que se apoya la actualizacion del directorio. Cada prueba corre en
 * una transaccion que se deshace, como las tareas dentro de actualizarDirectorio().
 */
public class ServiciosDIR3Test {

	/**
	 * Shares Hibernate's DataSource; every SQL check comes after volcar(), so the rows written
	 * through the services have been sent to the database first.
	 */
	private final JdbcTemplate jdbc = new JdbcTemplate(ContextoTest.getContexto().getBean(DataSource.class));

	/** Deshace lo hecho por la prueba tras vaciar la sesion a la base de datos. */
	private void enTransaccionDeshecha(Runnable prueba) {
		// setRollbackOnly makes execute roll back instead of commit once the body returns. If the
		// body throws, a failed assertion included, TransactionTemplate also rolls back and
		// rethrows.
		new TransactionTemplate(ContextoTest.getBean("transactionManagerInter", PlatformTransactionManager.class)).execute(estado -> {
			prueba.run();
			estado.setRollbackOnly();
			return null;
		});
	}

	private void volcar() {
		// getCurrentSession needs the transaction opened by enTransaccionDeshecha, so this only
		// works inside a test body. clear empties the session after the flush, so later reads go
		// to the database instead of returning cached objects.
		ContextoTest.getContexto().getBean(SessionFactory.class).getCurrentSession().flush();
		ContextoTest.getContexto().getBean(SessionFactory.class).getCurrentSession().clear();
	}

	/** updateOrInsert: la segunda carga del mismo codigo actualiza la fila */
	@Test
	public void updateOrInsertActualizaSinDuplicar() {
		// The state and the level come first because every unit refers to both. The state is then
		// read from getMapaEstadosEntidad(), so the map must already hold the new ZV.
		enTransaccionDeshecha(() -> {
			ICatEstadoEntidadService estados = ContextoTest.getBean("interSirCatEstadoEntidadService", ICatEstadoEntidadService.class);
			IUnidadesDIR3Service unidades = ContextoTest.getBean("interSirUnidadesDIR3Service", IUnidadesDIR3Service.class);
			estados.updateOrInsertCatEstadoEntidad(new CatEstadoEntidad("ZV", "Vigente", "V"));
			CatNivelAdministracion nivel = new CatNivelAdministracion("Z1", estados.getMapaEstadosEntidad().get("ZV"), "Estatal");
			ContextoTest.getBean("interSirCatNivelAdministracionService", ICatNivelAdministracionService.class)
					.updateOrInsertCatNivelAdministracion(nivel);
			// Two passes with code ZZ0000001: the first inserts and the second must update, and
			// both report 1. volcar() after each pass sends the row and clears the session before
			// the next object with that code is saved.
			for (String denominacion : new String[] { "Antes", "Despues" }) {
				UnidadesDIR3 unidad = new UnidadesDIR3();
				unidad.setCIdUdOrganica("ZZ0000001");
				unidad.setCDnmUdOrganica(denominacion);
				unidad.setCatEstadoEntidad(estados.getMapaEstadosEntidad().get("ZV"));
				unidad.setCatNivelAdministracion(nivel);
				assertEquals(1, unidades.updateOrInsertUnidad(unidad));
				volcar();
			}
			// queryForObject fails unless exactly one row matches, so this also proves the second
			// pass added no row.
			assertEquals("Despues", jdbc.queryForObject("SELECT C_DNM_UD_ORGANICA FROM LI_UNIDADES_DIR3 WHERE C_ID_UD_ORGANICA = ?",
					String.class, "ZZ0000001"));
			// La columna del NIF compartido admite nulos: la unidad se carga igual.
			jdbc.update("UPDATE LI_UNIDADES_DIR3 SET B_SW_NIF_CIF = NULL WHERE C_ID_UD_ORGANICA = ?", "ZZ0000001");
			// The last volcar() cleared the session, so findByCodigo reads the row holding the
			// NULL from the database.
			assertEquals("ZZ0000001", unidades.findByCodigo("ZZ0000001").getCIdUdOrganica());
		});
	}

	/** Un contacto guardado se reconoce por oficina, dato y tipo; con otro tipo se trata como nuevo. */
	@Test
	public void contactoSeReconocePorOficinaDatoYTipo() {
		enTransaccionDeshecha(() -> {
			CatEstadoEntidad estado = new CatEstadoEntidad("ZV", "Vigente", "V");
			ContextoTest.getBean("interSirCatEstadoEntidadService", ICatEstadoEntidadService.class).updateOrInsertCatEstadoEntidad(estado);
			CatNivelAdministracion nivel = new CatNivelAdministracion("Z1", estado, "Estatal");
			ContextoTest.getBean("interSirCatNivelAdministracionService", ICatNivelAdministracionService.class)
					.updateOrInsertCatNivelAdministracion(nivel);
			ICatTipoContactoService tipos = ContextoTest.getBean("interSirCatTipoContactoService", ICatTipoContactoService.class);
			tipos.updateOrInsertCatTipoContacto(new CatTipoContacto("ZE", estado, "Correo"));
			tipos.updateOrInsertCatTipoContacto(new CatTipoContacto("ZT", estado, "Telefono"));
			IOficinasDIR3Service oficinas = ContextoTest.getBean("interSirOficinasDIR3Service", IOficinasDIR3Service.class);
			OficinasDIR3 oficina = new OficinasDIR3();
			oficina.setCIdOficina("ZO0000001");
			oficina.setCDnmOficina("Oficina");
			oficina.setCatEstadoEntidad(estado);
			oficina.setCatNivelAdministracion(nivel);
			oficinas.updateOrInsertOficina(oficina);
			IContactoOfiService contactos = ContextoTest.getBean("interSirContactoOfiService", IContactoOfiService.class);
			// The lambda body of a Runnable cannot throw checked exceptions, so any exception from
			// the insert is rethrown unchecked. It still fails the test and triggers the rollback.
			try {
				contactos.insertContactoOfi(new ContactoOfi(estado, tipos.getMapaCatTipoContactos().get("ZE"), oficina, "a@b.es"));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			volcar();
			// The office is read back after flush and clear. Looking up the same address with type
			// ZT must find nothing.
			OficinasDIR3 guardada = oficinas.getOficinas("ZO0000001");
			assertNotNull(contactos.extraerContactoOfiConDatosContacto(guardada, "a@b.es", tipos.getMapaCatTipoContactos().get("ZE")));
			assertNull(contactos.extraerContactoOfiConDatosContacto(guardada, "a@b.es", tipos.getMapaCatTipoContactos().get("ZT")));
		});
	}

	/** Checksum: se inserta la primera vez y despues se actualiza la misma fila; la ultima ejecucion correcta
	 * solo cuenta las filas "CORRECTO" de esa tabla, no las de checksum ni las "INCORRECTO". */
	@Test
	public void checksumYUltimaEjecucionCorrecta() {
		enTransaccionDeshecha(() -> {
			IAuditoriaSincroService auditoria = ContextoTest.getBean("interSirAuditoriaSincroService", IAuditoriaSincroService.class);
			try {
				assertNull(auditoria.getCheckSum("PRUEBA_MD5"));
				AuditoriaSincro fila = new AuditoriaSincro();
				fila.setTipoEjecucion("AUTOMATICA");
				fila.setTablasSincronizada("PRUEBA_MD5");
				fila.setResultado("HASH1");
				auditoria.insertAuditoriaSincro(fila);
				AuditoriaSincro guardada = auditoria.getCheckSum("PRUEBA_MD5");
				assertEquals("HASH1", guardada.getResultado());
				guardada.setResultado("HASH2");
				auditoria.updateAuditoriaSincro(guardada);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			// Inside this transaction no CORRECTO row for PRUEBA exists yet. The later INCORRECTO
			// row must not count.
			assertNull(auditoria.getUltimaEjecucionCorrecta("PRUEBA"));
			auditoria.insertarAuditoria("PRUEBA", "MANUAL", "CORRECTO");
			auditoria.insertarAuditoria("PRUEBA", "MANUAL", "INCORRECTO");
			volcar();
			// A single-row query, so it would fail had the update inserted a second PRUEBA_MD5
			// row.
			assertEquals("HASH2", jdbc.queryForObject("SELECT RESULTADO FROM LI_AUDITORIA_SINCRO WHERE TABLAS_SINCRONIZADA = 'PRUEBA_MD5'",
					String.class));
			Date correcta = jdbc.queryForObject("SELECT FECHA FROM LI_AUDITORIA_SINCRO WHERE TABLAS_SINCRONIZADA = 'PRUEBA' "
					+ "AND RESULTADO = 'CORRECTO'", Date.class);
			// Compared by getTime because JDBC may return a Timestamp, whose equals is false
			// against a plain Date of the same instant.
			assertEquals(correcta.getTime(), auditoria.getUltimaEjecucionCorrecta("PRUEBA").getTime());
		});
	}
}

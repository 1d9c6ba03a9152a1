/*
 * Follows one office through gestionarOficina, where the bean's tipoOperacion selects alta (A),
 * modificación (M) or baja (B). It checks itBorrado and the description after each step, and the
 * effect of comprobarOficina after the baja. A second test checks that a badly formed code is
 * refused with E0097.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.service.IOficinaService;

/** Alta, modificación y baja lógica de una oficina y sus comprobaciones. */
public class OficinaServiceImplTest {

	private final IOficinaService oficinaService = ContextoTest.getBean("interSirOficinaService", IOficinaService.class);

	/**
	 * Builds the bean from code, description and operation; the description may be null, as in the
	 * baja.
	 */
	private static OficinaBean bean(String cd, String ds, String tipo) {
		final OficinaBean oficinaBean = new OficinaBean();
		oficinaBean.setCdEnRgProcesa(cd);
		oficinaBean.setDsEnRgProcesa(ds);
		oficinaBean.setTipoOperacion(tipo);
		return oficinaBean;
	}

	@Test
	public void altaModificacionYBajaLogica() throws InterException {
		// Fixed code; the first assertion requires the office not to exist yet.
		final String cd = "O15151515";
		assertFalse(oficinaService.existeOficina(cd));

		oficinaService.gestionarOficina(bean(cd, "Oficina Norte", "A"));
		oficinaService.comprobarOficina(cd);
		// An alta stores itBorrado '1'.
		assertEquals(Character.valueOf('1'), oficinaService.getOficina(cd).getItBorrado());

		oficinaService.gestionarOficina(bean(cd, "Oficina Sur", "M"));
		assertEquals("Oficina Sur", oficinaService.getOficina(cd).getDsOficina());

		// The baja is logical. The row stays with itBorrado '0', existeOficina is still true and
		// getOficinas still lists it, but comprobarOficina now throws IllegalArgumentException
		// naming the code.
		oficinaService.gestionarOficina(bean(cd, null, "B"));
		final Oficina borrada = oficinaService.getOficina(cd);
		assertEquals(Character.valueOf('0'), borrada.getItBorrado());
		assertTrue(oficinaService.existeOficina(cd));
		assertTrue(oficinaService.getOficinas().stream().anyMatch(o -> cd.equals(o.getCdOficina())));
		try {
			oficinaService.comprobarOficina(cd);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains(cd));
		}
	}

	@Test
	public void codigoQueNoEsOMas8DigitosDaE0097() {
		try {
			// "O" followed by seven digits and an "X" is not "O" plus eight digits, so the alta is
			// refused.
			oficinaService.gestionarOficina(bean("O1234567X", "Mal", "A"));
			fail();
		} catch (InterException e) {
			assertEquals("E0097", e.getCodigo());
		}
	}
}

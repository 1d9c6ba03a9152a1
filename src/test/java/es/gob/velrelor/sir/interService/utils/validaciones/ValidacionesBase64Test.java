package es.gob.velrelor.sir.interService.utils.validaciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Regla de los campos Base64 en la recepción y el envío de asientos. */
public class ValidacionesBase64Test {

	@Test
	public void recibidoConAnexoNoBase64DaE0036() throws InterException {
		ValidacionesBase64.validacionesCamposBase64Recibido("<De_Anexo><Anexo>aG9s\nYQ==</Anexo><Hash>YQ==</Hash></De_Anexo>");
		try {
			ValidacionesBase64.validacionesCamposBase64Recibido("<De_Anexo><Anexo>a$b*</Anexo></De_Anexo>");
			fail();
		} catch (InterException e) {
			assertEquals("E0036", e.getCodigo());
		}
	}

	@Test
	public void envioConHashNoBase64DaE0036() {
		final AsientoBean asiento = new AsientoBean();
		final AnexoBean anexo = new AnexoBean();
		anexo.setHash("no es base64!");
		asiento.getAnexosBean().add(anexo);
		try {
			ValidacionesBase64.validacionesCamposBase64Envio(asiento);
			fail();
		} catch (InterException e) {
			assertEquals("E0036", e.getCodigo());
		}
	}
}

/*
 * Tests converting annexes to ENI document XML and back through interSirUtilService. anexo builds
 * an annex with complete metadata, and firma builds a signature, with its bytes only when given.
 * idaYVuelta converts the annex, reads the XML into a fresh annex and compares content, metadata
 * and signature type. The tests cover text kept in CDATA, binary content, a detached signature
 * with bytes, an unknown MIME type and the two hash methods.
 */
package es.gob.velrelor.sir.interService.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.EnumeracionEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoDocumental;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoFirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaConCertificadoBean;
import es.gob.velrelor.sir.gestionEni.bean.TipoFirmaEnum;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.service.IUtilService;
import es.gob.velrelor.sir.sirCommons.utils.DateEnum;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;

import org.junit.Test;

/** Anexos a documento ENI (bean TF_xx según el formato) y de vuelta, por interSirUtilService. */
public class UtilServiceImplEniTest {

	/**
	 * Fetched per test instance from the shared test context.
	 */
	private final IUtilService util = ContextoTest.getBean("interSirUtilService", IUtilService.class);

	/**
	 * Encoded as ISO-8859-1, so the accented characters become single bytes that are not valid
	 * UTF-8. This makes the content not text.
	 */
	private static final byte[] PDF = "%PDF-1.4\n\u00e1\u00e9 binario".getBytes(StandardCharsets.ISO_8859_1);

	/**
	 * Fills every metadata field that idaYVuelta checks. The identifier gets System.nanoTime so
	 * each annex differs. firma may be null, as in tipoMimeDesconocido.
	 */
	private static AnexoBean anexo(final byte[] contenido, final String tipoMime, final FirmaBean firma) throws Exception {
		final AnexoBean anexo = new AnexoBean();
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenido);
		contenidoBean.setNombreFormato(tipoMime);
		anexo.setContenidoBean(contenidoBean);
		final TipoMetadatos metadatos = new TipoMetadatos();
		metadatos.setVersionNTI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
		metadatos.setIdentificador("ES_E00010207_2026_DOC" + System.nanoTime());
		metadatos.getOrgano().add("E00010207");
		metadatos.setFechaCaptura(DateEnum.DDMMYYYYHHMMSS.getXMLGregorianCalendarFromDate(new Date()));
		metadatos.setOrigenCiudadanoAdministracion(true);
		final TipoEstadoElaboracion estado = new TipoEstadoElaboracion();
		estado.setValorEstadoElaboracion(EnumeracionEstadoElaboracion.EE01);
		estado.setIdentificadorDocumentoOrigen("ES_E00010207_2026_ORIGEN");
		metadatos.setEstadoElaboracion(estado);
		metadatos.setTipoDocumental(TipoDocumental.TD14);
		anexo.setTipoMetadatos(metadatos);
		anexo.setFirmaBean(firma);
		return anexo;
	}

	/**
	 * Without bytes, no signature content is set, so only the signature type travels.
	 */
	private static FirmaBean firma(final TipoFirmaEnum tipo, final byte[] firmaBase64) {
		final FirmaBean firma = new FirmaBean();
		firma.setTipoFirma(tipo);
		if (firmaBase64 != null) {
			final FirmaConCertificadoBean conCertificado = new FirmaConCertificadoBean();
			conCertificado.setFirmaBase64(firmaBase64);
			final ContenidoFirmaBean contenidoFirma = new ContenidoFirmaBean();
			contenidoFirma.setFirmaConCertificadoBean(conCertificado);
			firma.setContenidoFirma(contenidoFirma);
		}
		return firma;
	}

	/** Convierte a ENI, lee el XML en otro anexo y comprueba contenido y metadatos; devuelve el XML. */
	private String idaYVuelta(final AnexoBean anexo, final AnexoBean leido) throws Exception {
		// Captured before conversion so the comparison uses the values the annex went in with.
		final byte[] contenido = anexo.getContenidoBean().getContenido();
		final TipoMetadatos metadatos = anexo.getTipoMetadatos();
		final String xml = util.anexoBeanToXmlEni(anexo);
		// Fills the passed annex in place; callers keep it to inspect the signature bytes
		// afterwards.
		util.xmlEniToAnexoBean(xml.getBytes(StandardCharsets.UTF_8), leido);
		assertArrayEquals(contenido, leido.getContenidoBean().getContenido());
		assertEquals(metadatos.getIdentificador(), leido.getTipoMetadatos().getIdentificador());
		assertEquals(metadatos.getOrgano(), leido.getTipoMetadatos().getOrgano());
		// Compares instants rather than calendar objects, so a different timezone form in the XML
		// still matches.
		assertEquals(metadatos.getFechaCaptura().toGregorianCalendar().getTime(),
				leido.getTipoMetadatos().getFechaCaptura().toGregorianCalendar().getTime());
		assertEquals(TipoDocumental.TD14, leido.getTipoMetadatos().getTipoDocumental());
		assertEquals(EnumeracionEstadoElaboracion.EE01, leido.getTipoMetadatos().getEstadoElaboracion().getValorEstadoElaboracion());
		assertEquals("ES_E00010207_2026_ORIGEN", leido.getTipoMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen());
		assertTrue(leido.getTipoMetadatos().isOrigenCiudadanoAdministracion());
		// Assumes the read annex has a signature; a null one throws NullPointerException.
		assertEquals(anexo.getFirmaBean().getTipoFirma(), leido.getFirmaBean().getTipoFirma());
		return xml;
	}

	@Test
	public void anexosXmlPdfYConFirmaBase64() throws Exception {
		// XML: texto en CDATA (TF_02), la firma referencia al contenido.
		final String xml = idaYVuelta(anexo("<solicitud>Hola & adiós</solicitud>".getBytes(StandardCharsets.UTF_8), "text/xml",
				firma(TipoFirmaEnum.TF02, null)), new AnexoBean());
		// Text content travels unescaped inside CDATA; the ampersand stays literal.
		assertTrue(xml.contains("DatosXML><![CDATA[<solicitud>Hola & adiós</solicitud>]]>"));
		// PDF: binario (TF_06), la firma referencia al contenido.
		final String pdf = idaYVuelta(anexo(PDF, "application/pdf", firma(TipoFirmaEnum.TF06, null)), new AnexoBean());
		// Binary content goes in ValorBinario, and the signature points to the content Id
		// "#ID-TC-1".
		assertTrue(pdf.contains("ValorBinario>") && pdf.contains("ReferenciaFirma>#ID-TC-1<"));
		// Firma separada con sus bytes (TF_07).
		final byte[] bytesFirma = { 48, -126, 1, 2, 3 };
		final AnexoBean leido = new AnexoBean();
		// With signature bytes, the XML carries FirmaBase64 and no content reference, and the
		// bytes come back unchanged.
		final String conFirma = idaYVuelta(anexo(PDF, "application/pdf", firma(TipoFirmaEnum.TF04, bytesFirma)), leido);
		assertTrue(conFirma.contains("FirmaBase64>") && !conFirma.contains("ReferenciaFirma"));
		assertArrayEquals(bytesFirma, leido.getFirmaBean().getContenidoFirma().getFirmaConCertificadoBean().getFirmaBase64());
	}

	@Test
	public void contenidoQueNoEsTextoXmlVuelveIgual() throws Exception {
		// CAdES binario: no es texto UTF-8, va en binario (TF_06).
		final byte[] cades = { 48, -126, 0, 1, -1, -2, 13, 10, 93, 93, 62 };
		assertTrue(idaYVuelta(anexo(cades, "application/octet-stream", firma(TipoFirmaEnum.TF04, null)), new AnexoBean()).contains("ValorBinario>"));
		// Texto con CRLF y "]]>" dentro del CDATA (TF_05).
		final byte[] csv = "a;b\r\n<![CDATA[x]]>;\u00f1\r\n".getBytes(StandardCharsets.UTF_8);
		assertTrue(idaYVuelta(anexo(csv, "text/csv", firma(TipoFirmaEnum.TF05, null)), new AnexoBean()).contains("DatosXML><![CDATA[a;b"));
	}

	@Test
	public void tipoMimeDesconocido() throws Exception {
		try {
			// No signature is needed; the unknown MIME type alone gives E0071.
			util.anexoBeanToXmlEni(anexo(PDF, "application/x-desconocido", null));
			fail();
		} catch (InterException e) {
			assertEquals("E0071", e.getCodigo());
		}
	}

	@Test
	public void hashes() {
		final String hash = util.generarHash("abc".getBytes(StandardCharsets.UTF_8));
		// 128 lowercase hex characters, that is a 512-bit digest.
		assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
				+ "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", hash);
		// The Base64 form encodes the UTF-8 bytes of the hex string, not the raw digest bytes.
		assertEquals(Base64.getEncoder().encodeToString(hash.getBytes(StandardCharsets.UTF_8)),
				util.generarHashBase64("abc".getBytes(StandardCharsets.UTF_8)));
	}
}

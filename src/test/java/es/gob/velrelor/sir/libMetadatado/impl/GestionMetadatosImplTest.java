/*
 * Tests the metadata library behind the "eniService" bean. A FicheroTecnico is initialised with
 * one registry and one annex metadata block. It is then marshalled to a string and to a file, and
 * read back from both, and each path must give identical XML. The test also checks code and
 * description lookups in both directions, with null for unknown values, and that bad content or a
 * missing file raises MetadatosException.
 */
package es.gob.velrelor.sir.libMetadatado.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.gob.velrelor.sir.interService.config.ContextoTest;
import es.gob.velrelor.sir.libMetadatado.IGestionMetadatos;
import es.gob.velrelor.sir.libMetadatado.domain.Campo;
import es.gob.velrelor.sir.libMetadatado.domain.CampoAnexo;
import es.gob.velrelor.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosAnexo;
import es.gob.velrelor.sir.libMetadatado.excepcion.MetadatosException;

import java.io.File;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** La librería de metadatos (bean eniService). */
public class GestionMetadatosImplTest {

	private final IGestionMetadatos metadatos = ContextoTest.getBean("eniService", IGestionMetadatos.class);

	/**
	 * JUnit creates a fresh folder for each test and deletes it afterwards, so written files never
	 * leak between tests.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void ficheroTecnicoAFicheroYACadena() throws Exception {
		final FicheroTecnico ficheroTecnico = new FicheroTecnico();
		// Initialisation adds one general attribute per Campo constant to the registry, and per
		// CampoAnexo constant to the annex.
		metadatos.inicializacionMetadatosRegistroFichero(ficheroTecnico);
		final MetadatosAnexo anexo = new MetadatosAnexo();
		metadatos.inicializacionMetadatosAnexo(anexo);
		ficheroTecnico.getMetadatosAnexo().add(anexo);
		assertEquals(Campo.values().length, ficheroTecnico.getMetadatosRegistro().getMetadatosGenerales().getAtributo().size());
		assertEquals(CampoAnexo.values().length, anexo.getMetadatosGenerales().getAtributo().size());
		assertEquals("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e", anexo.getMetadatos().getVersionNTI());
		// A value in the first attribute, to prove values survive every round trip below.
		ficheroTecnico.getMetadatosRegistro().getMetadatosGenerales().getAtributo().get(0).setValor("SIA-123");

		final String xml = metadatos.marshalFichero(ficheroTecnico);
		final String ruta = new File(carpeta.getRoot(), "ficheroTecnico.xml").getPath();
		// Written to a file and read back; re-marshalling must equal the string form exactly.
		metadatos.marshalFicheroTecnico(ficheroTecnico, ruta);
		assertEquals(xml, metadatos.marshalFichero(metadatos.unmarshalFichero(ruta)));
		final FicheroTecnico leido = metadatos.umarshallContenidoFich(xml);
		assertEquals(xml, metadatos.marshalFichero(leido));
		assertEquals("SIA-123", leido.getMetadatosRegistro().getMetadatosGenerales().getAtributo().get(0).getValor());
		// Un contexto JAXB del paquete (por su ObjectFactory) lee el mismo fichero.
		final FicheroTecnico porPaquete = (FicheroTecnico) JAXBContext.newInstance(FicheroTecnico.class.getPackage().getName())
				.createUnmarshaller().unmarshal(new StringReader(xml));
		assertEquals("SIA-123", porPaquete.getMetadatosRegistro().getMetadatosGenerales().getAtributo().get(0).getValor());
	}

	@Test
	public void codigosYDescripciones() {
		// Lookups go both ways between code and description; any unknown input gives null rather
		// than an exception.
		assertEquals("TD10", metadatos.obtenerCodTipoDocumental("Acta"));
		assertEquals("Acta", metadatos.obtenerDesTipoDocumental("TD10"));
		assertEquals("1", metadatos.obtenerCodOrigen("Administración"));
		assertEquals("Ciudadano", metadatos.obtenerDescripcionOrigen("0"));
		assertNull(metadatos.obtenerCodTipoDocumental("No existe"));
		assertNull(metadatos.obtenerDesTipoDocumental("TD00"));
		assertNull(metadatos.obtenerCodOrigen("Otro"));
		assertNull(metadatos.obtenerDescripcionOrigen("9"));
	}

	@Test
	public void contenidoQueNoEsFicheroTecnicoYFicheroQueNoExiste() {
		try {
			// Well-formed XML with another root element must still raise MetadatosException with a
			// message.
			metadatos.umarshallContenidoFich("<otro/>");
			fail();
		} catch (MetadatosException e) {
			assertNotNull(e.getMessage());
		}
		try {
			// A missing file is reported the same way.
			metadatos.unmarshalFichero(new File(carpeta.getRoot(), "no-existe.xml").getPath());
			fail();
		} catch (MetadatosException e) {
			assertNotNull(e.getMessage());
		}
	}
}

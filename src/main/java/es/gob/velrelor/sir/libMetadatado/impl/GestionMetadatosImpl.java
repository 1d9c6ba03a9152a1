/*
 * Implements the metadata service as a Spring bean. It writes JAXB objects to files or strings,
 * reads a FicheroTecnico back, maps document-type and origin codes to and from their descriptions,
 * fills registry and annex metadata with an empty attribute for each missing field, and builds ENI
 * documents. To build one, it picks a generator bean name from the document's signature, format
 * and content bytes, then delegates to the injected generator of that name. A new JAXBContext is
 * built on every marshal or unmarshal, so the calls share no JAXB state.
 */
package es.gob.velrelor.sir.libMetadatado.impl;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.metadato.TipoDocumentalEnum;
import es.gob.velrelor.sir.gestionEni.exception.EniException;
import es.gob.velrelor.sir.gestionEni.operacion.EniGenerico;
import es.gob.velrelor.sir.gestionEni.operacion.IEni;
import es.gob.velrelor.sir.libMetadatado.IGestionMetadatos;
import es.gob.velrelor.sir.libMetadatado.constantes.MetadatadoConstantes;
import es.gob.velrelor.sir.libMetadatado.domain.AtributoGeneral;
import es.gob.velrelor.sir.libMetadatado.domain.AtributoGeneralAnexo;
import es.gob.velrelor.sir.libMetadatado.domain.Campo;
import es.gob.velrelor.sir.libMetadatado.domain.CampoAnexo;
import es.gob.velrelor.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosAnexo;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosGenerales;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosGeneralesAnexo;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosRegistro;
import es.gob.velrelor.sir.libMetadatado.excepcion.MetadatosException;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Metadatos del fichero técnico y documentos ENI. El documento ENI lo genera el bean TF_02..TF_07
 * que corresponde al formato del contenido.
 */
@Service("eniService")
public class GestionMetadatosImpl implements IGestionMetadatos {

	private static final Logger logger = Logger.getLogger(GestionMetadatosImpl.class);

	/** Versión NTI por defecto de los metadatos de un anexo. */
	private static final String VERSION_NTI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e";

	/** Origen del documento: código y descripción. */
	private static final String[][] ORIGENES = { { "0", "Ciudadano" }, { "1", "Administración" } };

	/** Contenido en texto: el generador de cada formato, si el contenido es texto UTF-8 que cabe en XML; el resto va con TF_06. */
	private static final Map<String, String> FORMATO_TF = new HashMap<String, String>();
	static {
		// Keys must match the content's format name exactly, case included. A format not listed
		// here, such as PDF, gets null and ends up with TF_06.
		FORMATO_TF.put("XML", "TF_02");
		FORMATO_TF.put("XAdES", "TF_03");
		FORMATO_TF.put("CAdES", "TF_04");
		// All eight text formats share the TF_05 generator.
		for (final String formato : new String[] { "TXT", "CSV", "HTM", "HTML", "MHTM", "MHTML", "CSS", "SVG" }) {
			FORMATO_TF.put(formato, "TF_05");
		}
	}

	/** Generadores ENI por nombre de bean. */
	@Autowired
	private Map<String, IEni> generadoresEni;

	/**
	 * A null object is rejected by getMarshaller before any file is touched. JAXB failures are
	 * wrapped with the message appended, and the success line is logged only after the write
	 * completes.
	 */
	@Override
	public void marshalFichero(Object objeto, String rutaFichero) throws MetadatosException {
		logger.info(MetadatadoConstantes.SERIALIZACION + rutaFichero);
		try {
			getMarshaller(objeto).marshal(objeto, new File(rutaFichero));
		} catch (JAXBException e) {
			throw new MetadatosException(MetadatadoConstantes.ERROR_SERIALIZAR_FT + e.getMessage(), e);
		}
		logger.info(MetadatadoConstantes.SERIALIZACION_OK + rutaFichero);
	}

	@Override
	public void marshalFicheroTecnico(Object ficheroTecnico, String rutaFichero) throws MetadatosException {
		// instanceof is false for null too, so a null argument and an object of any other type
		// both end with FT_NULO.
		if (!(ficheroTecnico instanceof FicheroTecnico)) {
			throw new MetadatosException(MetadatadoConstantes.FT_NULO);
		}
		marshalFichero(ficheroTecnico, rutaFichero);
	}

	/**
	 * Same path as the file variant, but the indented XML is collected in memory and returned.
	 */
	@Override
	public String marshalFichero(Object objeto) throws MetadatosException {
		final StringWriter xml = new StringWriter();
		try {
			getMarshaller(objeto).marshal(objeto, xml);
		} catch (JAXBException e) {
			throw new MetadatosException(MetadatadoConstantes.ERROR_SERIALIZAR_FT + e.getMessage(), e);
		}
		logger.info(MetadatadoConstantes.SERIALIZACION_OK2);
		return xml.toString();
	}

	@Override
	public FicheroTecnico unmarshalFichero(String rutaFichero) throws MetadatosException {
		logger.info(MetadatadoConstantes.DESERIALIZACION + rutaFichero);
		try {
			// IllegalArgumentException is wrapped as well, so callers only have to handle
			// MetadatosException.
			final FicheroTecnico ficheroTecnico = (FicheroTecnico) JAXBContext.newInstance(FicheroTecnico.class).createUnmarshaller()
					.unmarshal(new File(rutaFichero));
			logger.info(MetadatadoConstantes.DESSERIALIZACION_OK);
			return ficheroTecnico;
		} catch (JAXBException | IllegalArgumentException e) {
			throw new MetadatosException(MetadatadoConstantes.ERROR_DESSERIALIZAR_FT + rutaFichero, e);
		}
	}

	@Override
	public FicheroTecnico umarshallContenidoFich(String contenido) throws MetadatosException {
		try {
			// Unlike the file variant, this one does no logging and wraps only JAXBException.
			return (FicheroTecnico) JAXBContext.newInstance(FicheroTecnico.class).createUnmarshaller().unmarshal(new StringReader(contenido));
		} catch (JAXBException e) {
			throw new MetadatosException(MetadatadoConstantes.ERROR_DESSERIALIZAR_FT2, e);
		}
	}

	@Override
	public String obtenerCodTipoDocumental(String descripcion) {
		for (final TipoDocumentalEnum tipo : TipoDocumentalEnum.values()) {
			// Matching ignores case, and a null or unknown description returns null.
			if (tipo.getDescripcion().equalsIgnoreCase(descripcion)) {
				return tipo.value();
			}
		}
		return null;
	}

	@Override
	public String obtenerCodOrigen(String descripcion) {
		// For example, "ciudadano" matches "Ciudadano" and returns "0".
		for (final String[] origen : ORIGENES) {
			if (origen[1].equalsIgnoreCase(descripcion)) {
				return origen[0];
			}
		}
		return null;
	}

	@Override
	public String obtenerDescripcionOrigen(String codigo) {
		for (final String[] origen : ORIGENES) {
			// Codes are compared exactly, so "1" returns "Administración" and any other value,
			// null included, returns null.
			if (origen[0].equals(codigo)) {
				return origen[1];
			}
		}
		return null;
	}

	@Override
	public String obtenerDesTipoDocumental(String codigo) {
		for (final TipoDocumentalEnum tipo : TipoDocumentalEnum.values()) {
			if (tipo.value().equals(codigo)) {
				return tipo.getDescripcion();
			}
		}
		return null;
	}

	/** Completa el bloque de registro: metadatos generales con un atributo (vacío) por cada campo que falte. */
	@Override
	public void inicializacionMetadatosRegistroFichero(FicheroTecnico ficheroTecnico) {
		if (ficheroTecnico.getMetadatosRegistro() == null) {
			ficheroTecnico.setMetadatosRegistro(new MetadatosRegistro());
		}
		final MetadatosRegistro registro = ficheroTecnico.getMetadatosRegistro();
		if (registro.getMetadatosGenerales() == null) {
			registro.setMetadatosGenerales(new MetadatosGenerales());
		}
		// The labelled continue skips a field that already has an attribute, so existing values
		// are kept. Missing fields are appended in Campo order, and a second call adds nothing.
		campos: for (final Campo campo : Campo.values()) {
			for (final AtributoGeneral atributo : registro.getMetadatosGenerales().getAtributo()) {
				if (campo.value().equals(atributo.getCampo())) {
					continue campos;
				}
			}
			final AtributoGeneral atributo = new AtributoGeneral();
			atributo.setCampo(campo.value());
			atributo.setValor("");
			registro.getMetadatosGenerales().getAtributo().add(atributo);
		}
	}

	/** Completa un anexo: metadatos ENI con la versión NTI y un atributo (vacío) por cada campo de anexo que falte. */
	@Override
	public void inicializacionMetadatosAnexo(MetadatosAnexo metadatosAnexo) {
		if (metadatosAnexo.getMetadatos() == null) {
			metadatosAnexo.setMetadatos(new TipoMetadatos());
		}
		// A version already set is left unchanged, and VERSION_NTI is filled in only when none is
		// present.
		if (metadatosAnexo.getMetadatos().getVersionNTI() == null) {
			metadatosAnexo.getMetadatos().setVersionNTI(VERSION_NTI);
		}
		if (metadatosAnexo.getMetadatosGenerales() == null) {
			metadatosAnexo.setMetadatosGenerales(new MetadatosGeneralesAnexo());
		}
		campos: for (final CampoAnexo campo : CampoAnexo.values()) {
			for (final AtributoGeneralAnexo atributo : metadatosAnexo.getMetadatosGenerales().getAtributo()) {
				// Attributes whose campo is null never match, so the field they would stand for
				// still gets a new empty attribute.
				if (campo.value().equals(atributo.getCampo())) {
					continue campos;
				}
			}
			final AtributoGeneralAnexo atributo = new AtributoGeneralAnexo();
			atributo.setCampo(campo.value());
			atributo.setValor("");
			metadatosAnexo.getMetadatosGenerales().getAtributo().add(atributo);
		}
	}

	@Override
	public String generarEni(DocumentoEniBean documento) throws EniException {
		final String nombreBean = getNombreGenerador(documento);
		logger.debug("Documento ENI generado por " + nombreBean);
		// Requires the injected map to hold a bean under every name getNombreGenerador can return,
		// from TF_02 to TF_07.
		return generadoresEni.get(nombreBean).generarEni(documento);
	}

	@Override
	public DocumentoEniBean xmlEniToDocumentoEniBean(final byte[] xmlDocumento) throws EniException {
		// Reading needs no choice of generator and goes straight to EniGenerico.
		return EniGenerico.leerEni(xmlDocumento);
	}

	/** TF_07 si la firma lleva sus bytes; si no, por el formato y el contenido (texto o binario). */
	private static String getNombreGenerador(DocumentoEniBean documento) {
		final FirmaBean firma = documento.getFirmaBean();
		// Signature bytes take priority over the format. The chain is checked step by step so that
		// a missing level means "no signature" rather than an error.
		if (firma != null && firma.getContenidoFirma() != null && firma.getContenidoFirma().getFirmaConCertificadoBean() != null
				&& firma.getContenidoFirma().getFirmaConCertificadoBean().getFirmaBase64() != null) {
			return "TF_07";
		}
		final String nombreBean = FORMATO_TF.get(documento.getContenidoBean().getNombreFormato());
		// The && operator only decodes the bytes for listed formats. For example, TXT with the
		// bytes of "hola" gives TF_05, TXT containing a 0x00 byte gives TF_06, and PDF gives TF_06
		// without any decoding.
		return nombreBean != null && esTextoXml(documento.getContenidoBean().getContenido()) ? nombreBean : "TF_06";
	}

	/** Si el contenido es texto UTF-8 con solo caracteres que admite XML, que los generadores de texto llevan sin pérdida. */
	private static boolean esTextoXml(byte[] contenido) {
		try {
			// The decoder reports malformed UTF-8 as an exception, so invalid bytes return false.
			// The allowed code points are the XML 1.0 character ranges, so control bytes such as
			// 0x1F fail. Empty content yields an empty stream, which allMatch accepts as text.
			return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(contenido)).codePoints().allMatch(c -> c == 0x9 || c == 0xA
					|| c == 0xD || c >= 0x20 && c <= 0xD7FF || c >= 0xE000 && c <= 0xFFFD || c >= 0x10000);
		} catch (CharacterCodingException e) {
			return false;
		}
	}

	private static Marshaller getMarshaller(Object objeto) throws MetadatosException, JAXBException {
		// The null check has to come before getClass(), which would fail on null.
		if (objeto == null) {
			throw new MetadatosException(MetadatadoConstantes.FT_NULO);
		}
		// The context is built from the runtime class of the object, so any JAXB-annotated type
		// can be marshalled.
		final Marshaller marshaller = JAXBContext.newInstance(objeto.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		return marshaller;
	}
}

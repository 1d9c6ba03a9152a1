/*
 * Builds and reads ENI documents in XML through JAXB over the TipoDocumento type, as a base for
 * subclasses. generarEni fills a TipoDocumento from a DocumentoEniBean: metadata through
 * getTipoMetadatos, then content and signatures from the two abstract hooks each subclass
 * implements. It then marshals the result with an escape handler that keeps marked CDATA sections.
 * The static leerEni goes the other way, mapping content, metadata and the first signature back
 * into beans. A single lazily created JAXBContext serves both directions.
 */
package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.TipoDocumento;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.EnumeracionEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoDocumental;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.TipoFirmasElectronicas;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoFirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaConCertificadoBean;
import es.gob.velrelor.sir.gestionEni.bean.MetadatoBean;
import es.gob.velrelor.sir.gestionEni.bean.TipoFirmaEnum;
import es.gob.velrelor.sir.gestionEni.bean.metadato.EstadoElaboracionBean;
import es.gob.velrelor.sir.gestionEni.bean.metadato.EstadoElaboracionEnum;
import es.gob.velrelor.sir.gestionEni.bean.metadato.TipoDocumentalEnum;
import es.gob.velrelor.sir.gestionEni.exception.EniException;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import com.sun.xml.bind.marshaller.CharacterEscapeHandler;
import com.sun.xml.bind.marshaller.MinimumEscapeHandler;

/**
 * Lo que comparten los generadores TF_02..TF_07: el documento ENI con sus metadatos y su escritura
 * y lectura en XML. Cada tipo pone el contenido y la firma con getTipoContenido y getFirmas.
 */
public abstract class EniGenerico implements IEni {

	/**
	 * A subclass's text must start and end with these markers for ESCAPE_CDATA to write it as
	 * CDATA instead of escaping it.
	 */
	private static final String CDATA_INICIO = "<![CDATA[";
	private static final String CDATA_FIN = "]]>";

	/**
	 * Shared by all instances and by leerEni, and only read or set through the synchronized
	 * getContexto.
	 */
	private static JAXBContext contexto;

	/**
	 * Escribe como sección CDATA el texto que va en ella, partiéndola en cada "]]>" y en cada retorno de carro (que va
	 * como referencia, pues la lectura lo cambiaría por salto de línea); el resto lo escapa como siempre.
	 */
	private static final CharacterEscapeHandler ESCAPE_CDATA = (ch, start, length, isAttVal, out) -> {
		final String texto = new String(ch, start, length);
		// Attribute values are never wrapped, because CDATA is not allowed in attributes. Text
		// needs both markers: "<![CDATA[a]]>" qualifies, but "<![CDATA[a" is escaped normally.
		if (!isAttVal && texto.startsWith(CDATA_INICIO) && texto.endsWith(CDATA_FIN)) {
			// Example with inner text x]]>y, then CR, then z. The first replace gives
			// x]]]]><![CDATA[>y, then CR, then z. The second replace turns the CR into
			// ]]>&#13;<![CDATA[, and the result is wrapped in the outer markers. A parser joins
			// the pieces back into the original text. The CR replace must run second; reversed,
			// the ]]> it inserts would be split again.
			out.write(CDATA_INICIO + texto.substring(CDATA_INICIO.length(), texto.length() - CDATA_FIN.length())
					.replace(CDATA_FIN, "]]" + CDATA_FIN + CDATA_INICIO + ">").replace("\r", CDATA_FIN + "&#13;" + CDATA_INICIO) + CDATA_FIN);
		} else {
			MinimumEscapeHandler.theInstance.escape(ch, start, length, isAttVal, out);
		}
	};

	/** Contenido del documento según el tipo. */
	protected abstract TipoContenido getTipoContenido(ContenidoBean contenidoBean) throws EniException;

	/** Firmas del documento según el tipo. */
	protected abstract Firmas getFirmas(FirmaBean firmaBean);

	/**
	 * Metadata and signatures are optional and skipped when null. Content always goes through
	 * getTipoContenido, which receives null when the bean has none.
	 */
	@Override
	public String generarEni(DocumentoEniBean documento) throws EniException {
		final TipoDocumento tipoDocumento = new TipoDocumento();
		if (documento.getMetadatoBean() != null) {
			tipoDocumento.setMetadatos(getTipoMetadatos(documento.getMetadatoBean()));
		}
		tipoDocumento.setContenido(getTipoContenido(documento.getContenidoBean()));
		if (documento.getFirmaBean() != null) {
			tipoDocumento.setFirmas(getFirmas(documento.getFirmaBean()));
		}
		try {
			// A new Marshaller for each call, because Marshaller instances are not thread-safe
			// while the shared JAXBContext is.
			final Marshaller marshaller = getContexto().createMarshaller();
			// This property name belongs to the JAXB reference implementation. Another provider
			// may reject it with a PropertyException, which is a JAXBException and so ends as
			// EniException.
			marshaller.setProperty("com.sun.xml.bind.characterEscapeHandler", ESCAPE_CDATA);
			final StringWriter xml = new StringWriter();
			marshaller.marshal(tipoDocumento, xml);
			return xml.toString();
		} catch (JAXBException e) {
			throw new EniException("No se puede generar el documento ENI", e);
		}
	}

	/** Lee un documento ENI en XML y devuelve sus datos. */
	public static DocumentoEniBean leerEni(byte[] xmlDocumento) throws EniException {
		// Only JAXB failures become EniException. The cast throws ClassCastException if the root
		// unmarshals to some other type.
		final TipoDocumento tipoDocumento;
		try {
			tipoDocumento = (TipoDocumento) getContexto().createUnmarshaller().unmarshal(new ByteArrayInputStream(xmlDocumento));
		} catch (JAXBException e) {
			throw new EniException("No se puede leer el documento ENI", e);
		}
		final DocumentoEniBean documento = new DocumentoEniBean();
		final TipoContenido tipoContenido = tipoDocumento.getContenido();
		if (tipoContenido != null) {
			final ContenidoBean contenidoBean = new ContenidoBean();
			// XML content wins over binary: when datosXML is present, its text is encoded as UTF-8
			// bytes and valorBinario is ignored. Otherwise the binary value is used, which is null
			// when neither exists.
			contenidoBean.setContenido(tipoContenido.getDatosXML() != null
					? tipoContenido.getDatosXML().getBytes(StandardCharsets.UTF_8) : tipoContenido.getValorBinario());
			contenidoBean.setNombreFormato(tipoContenido.getNombreFormato());
			documento.setContenidoBean(contenidoBean);
		}
		if (tipoDocumento.getMetadatos() != null) {
			documento.setMetadatoBean(getMetadatoBean(tipoDocumento.getMetadatos()));
		}
		// A null or empty signature list leaves firmaBean null. With several signatures, only the
		// first is read.
		if (tipoDocumento.getFirmas() != null && !tipoDocumento.getFirmas().getFirma().isEmpty()) {
			documento.setFirmaBean(getFirmaBean(tipoDocumento.getFirmas().getFirma().get(0)));
		}
		return documento;
	}

	/**
	 * Creates the single context on first use. Synchronized so that two threads cannot both create
	 * it, at the cost of taking the lock on every call.
	 */
	private static synchronized JAXBContext getContexto() throws JAXBException {
		if (contexto == null) {
			contexto = JAXBContext.newInstance(TipoDocumento.class);
		}
		return contexto;
	}

	/**
	 * The two text fields are copied even when null. Date, state and document type are set only
	 * when present, and organo entries are appended to the target list.
	 */
	private static TipoMetadatos getTipoMetadatos(MetadatoBean metadatoBean) throws EniException {
		final TipoMetadatos tipoMetadatos = new TipoMetadatos();
		tipoMetadatos.setVersionNTI(metadatoBean.getVersionNTI());
		tipoMetadatos.setIdentificador(metadatoBean.getIdentificador());
		tipoMetadatos.getOrgano().addAll(metadatoBean.getOrgano());
		if (metadatoBean.getFechaCaptura() != null) {
			final GregorianCalendar calendario = new GregorianCalendar();
			calendario.setTime(metadatoBean.getFechaCaptura());
			try {
				// A new DatatypeFactory for each conversion. The calendar uses the JVM default
				// time zone, so the XML value carries that offset; for example, 10:00 in a +01:00
				// zone is written with +01:00.
				tipoMetadatos.setFechaCaptura(DatatypeFactory.newInstance().newXMLGregorianCalendar(calendario));
			} catch (DatatypeConfigurationException e) {
				throw new EniException("No se puede convertir la fecha de captura", e);
			}
		}
		tipoMetadatos.setOrigenCiudadanoAdministracion(metadatoBean.isOrigenCiudadanoAdministracion());
		if (metadatoBean.getEstadoElaboracion() != null) {
			final TipoEstadoElaboracion estado = new TipoEstadoElaboracion();
			estado.setIdentificadorDocumentoOrigen(metadatoBean.getEstadoElaboracion().getIdentificadorDocumentoOrigen());
			if (metadatoBean.getEstadoElaboracion().getValorEstadoElaboracion() != null) {
				// Converted through the code string: the bean enum's value(), such as "EE02", is
				// looked up with the XML enum's fromValue.
				estado.setValorEstadoElaboracion(EnumeracionEstadoElaboracion.fromValue(metadatoBean.getEstadoElaboracion().getValorEstadoElaboracion().value()));
			}
			tipoMetadatos.setEstadoElaboracion(estado);
		}
		if (metadatoBean.getTipoDocumental() != null) {
			tipoMetadatos.setTipoDocumental(TipoDocumental.fromValue(metadatoBean.getTipoDocumental().value()));
		}
		return tipoMetadatos;
	}

	/**
	 * Reverse of getTipoMetadatos. An unknown state or document type code in the XML throws
	 * IllegalArgumentException from the bean enum's fromValue, which leerEni does not catch.
	 */
	private static MetadatoBean getMetadatoBean(TipoMetadatos tipoMetadatos) {
		final MetadatoBean metadatoBean = new MetadatoBean();
		metadatoBean.setVersionNTI(tipoMetadatos.getVersionNTI());
		metadatoBean.setIdentificador(tipoMetadatos.getIdentificador());
		metadatoBean.getOrgano().addAll(tipoMetadatos.getOrgano());
		if (tipoMetadatos.getFechaCaptura() != null) {
			// Converts to a Date instant and drops the XML offset. A value with no offset is read
			// in the JVM default zone.
			metadatoBean.setFechaCaptura(tipoMetadatos.getFechaCaptura().toGregorianCalendar().getTime());
		}
		metadatoBean.setOrigenCiudadanoAdministracion(tipoMetadatos.isOrigenCiudadanoAdministracion());
		if (tipoMetadatos.getEstadoElaboracion() != null) {
			final EstadoElaboracionBean estado = new EstadoElaboracionBean();
			estado.setIdentificadorDocumentoOrigen(tipoMetadatos.getEstadoElaboracion().getIdentificadorDocumentoOrigen());
			if (tipoMetadatos.getEstadoElaboracion().getValorEstadoElaboracion() != null) {
				estado.setValorEstadoElaboracion(EstadoElaboracionEnum.fromValue(tipoMetadatos.getEstadoElaboracion().getValorEstadoElaboracion().value()));
			}
			metadatoBean.setEstadoElaboracion(estado);
		}
		if (tipoMetadatos.getTipoDocumental() != null) {
			metadatoBean.setTipoDocumental(TipoDocumentalEnum.fromValue(tipoMetadatos.getTipoDocumental().value()));
		}
		return metadatoBean;
	}

	/**
	 * Reads only the signature type and a certificate signature's bytes; any other form of
	 * signature content leaves contenidoFirma null. An unknown type string throws
	 * IllegalArgumentException from TipoFirmaEnum.fromValue.
	 */
	private static FirmaBean getFirmaBean(TipoFirmasElectronicas tipoFirma) {
		final FirmaBean firmaBean = new FirmaBean();
		if (tipoFirma.getTipoFirma() != null) {
			firmaBean.setTipoFirma(TipoFirmaEnum.fromValue(tipoFirma.getTipoFirma()));
		}
		if (tipoFirma.getContenidoFirma() != null && tipoFirma.getContenidoFirma().getFirmaConCertificado() != null
				&& tipoFirma.getContenidoFirma().getFirmaConCertificado().getFirmaBase64() != null) {
			final FirmaConCertificadoBean firmaConCertificado = new FirmaConCertificadoBean();
			firmaConCertificado.setFirmaBase64(tipoFirma.getContenidoFirma().getFirmaConCertificado().getFirmaBase64());
			final ContenidoFirmaBean contenidoFirma = new ContenidoFirmaBean();
			contenidoFirma.setFirmaConCertificadoBean(firmaConCertificado);
			firmaBean.setContenidoFirma(contenidoFirma);
		}
		return firmaBean;
	}
}

/*
 * STAND-IN of the DIR3 directory web services (catalogues, units, offices) for local runs and tests.
 * It serves, on 127.0.0.1, the three SEIs of the DIR3 client and answers with a zip of the DIR3 XML files kept in stubs/dir3.
 */
package es.zallenex.directorio.servidor;

import es.gob.velrelor.sir.client.dir3.ws.service.impl.DirectorioClientService;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.zallenex.directorio.manager.impl.SC21CTVolcadoCatalogos;
import es.zallenex.directorio.manager.impl.SD01UNDescargaUnidades;
import es.zallenex.directorio.manager.impl.SD02OFDescargaOficinas;
import es.zallenex.directorio.manager.impl.wsexport.CatalogosWs;
import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.RespuestaWs;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in DIR3 servers: one CXF bus with the three endpoints at the URLs of the DIR3 client configuration.
 */
public class ServidorDir3 {

	private static final Logger logger = Logger.getLogger(ServidorDir3.class);

	/** Element of each record giving its last change (dd/MM/yyyy); used to filter and left out of the answer. */
	private static final String FECHA = "fechaActualizacion";

	private final File carpetaDatos;
	private final String login;
	private final String clave;
	private Bus bus;

	public ServidorDir3(File carpetaDatos, String login, String clave) {
		this.carpetaDatos = carpetaDatos;
		this.login = login;
		this.clave = clave;
	}

	/** Starts the stand-in with the data of stubs/dir3 and the settings of interSir.properties. */
	public static void main(String[] args) throws Exception {
		final Properties p = new Properties();
		try (InputStream in = ServidorDir3.class.getResourceAsStream("/interSir.properties")) {
			p.load(in);
		}
		new ServidorDir3(new File(args.length > 0 ? args[0] : "stubs/dir3"), p.getProperty("dir3.login"), p.getProperty("dir3.password"))
				.arrancar(p.getProperty("dir3.url.volcadoCatalogos"), p.getProperty("dir3.url.descargaUnidades"), p.getProperty("dir3.url.descargaOficinas"));
		logger.info("Servidores DIR3 (stand-in) arrancados");
	}

	/** Publishes the three services with the URLs and expected login of the client configuration. */
	public static ServidorDir3 arrancar(File carpetaDatos, DirectorioConfiguration conf) {
		final ServidorDir3 servidor = new ServidorDir3(carpetaDatos, conf.getLogin(), conf.getPassword());
		servidor.arrancar(conf.getWsdlVolcadoCatalogo(), conf.getWsdlDescargaUnidades(), conf.getWsdlDescargaOficinas());
		return servidor;
	}

	public void arrancar(String urlCatalogos, String urlUnidades, String urlOficinas) {
		BusFactory.getDefaultBus();
		bus = BusFactory.newInstance().createBus();
		publicar(SC21CTVolcadoCatalogos.class, new VolcadoCatalogos(), urlCatalogos);
		publicar(SD01UNDescargaUnidades.class, new DescargaUnidades(), urlUnidades);
		publicar(SD02OFDescargaOficinas.class, new DescargaOficinas(), urlOficinas);
	}

	/** Stops the services and frees the port. */
	public void parar() {
		bus.shutdown(true);
	}

	private void publicar(Class<?> sei, Object impl, String url) {
		final JaxWsServerFactoryBean factoria = new JaxWsServerFactoryBean();
		factoria.setBus(bus);
		factoria.setServiceClass(sei);
		factoria.setServiceBean(impl);
		factoria.setAddress(url);
		factoria.create();
	}

	/** Catalogue dump: every file of catalogos/, or only the one asked for. */
	@WebService(endpointInterface = "es.zallenex.directorio.manager.impl.SC21CTVolcadoCatalogos")
	public class VolcadoCatalogos implements SC21CTVolcadoCatalogos {
		@Override
		public RespuestaWs volcadoCatalogos(CatalogosWs peticion) {
			final TipoCatalogoEnum tipo = peticion.getTipoCatalogo();
			final String solo = tipo == null || tipo == TipoCatalogoEnum.COMPLETO || tipo == TipoCatalogoEnum.BASICO ? null : tipo.value() + ".XML";
			return responder(peticion.getUsuario(), peticion.getClave(), "catalogos", solo, null, null, null);
		}
	}

	/** Unit download: records changed between the request's dates, units only in the requested states. */
	@WebService(endpointInterface = "es.zallenex.directorio.manager.impl.SD01UNDescargaUnidades")
	public class DescargaUnidades implements SD01UNDescargaUnidades {
		@Override
		public RespuestaWs obtenerFicheroUnidades(UnidadesWs peticion) {
			return responder(peticion.getUsuario(), peticion.getClave(), "unidades", null, peticion.getFechaInicio(), peticion.getFechaFin(),
					peticion.getEstados() == null ? null : peticion.getEstados().getItem());
		}
	}

	/** Office download: records changed since the request's date. */
	@WebService(endpointInterface = "es.zallenex.directorio.manager.impl.SD02OFDescargaOficinas")
	public class DescargaOficinas implements SD02OFDescargaOficinas {
		@Override
		public RespuestaWs obtenerFicheroOficinas(OficinasWs peticion) {
			return responder(peticion.getUsuario(), peticion.getClave(), "oficinas", null, peticion.getFechaInicio(), null, null);
		}
	}

	private RespuestaWs responder(String usuario, String claveRecibida, String carpeta, String solo, String desde, String hasta, List<String> estados) {
		final RespuestaWs respuesta = new RespuestaWs();
		if (!login.equals(usuario) || !clave.equals(claveRecibida)) {
			respuesta.setCodigo("01");
			respuesta.setDescripcion("Usuario o clave incorrectos");
			return respuesta;
		}
		try {
			respuesta.setFichero(zip(new File(carpetaDatos, carpeta), solo, fecha(desde), fecha(hasta), estados));
			respuesta.setCodigo(DirectorioClientService.CODIGO_CORRECTO);
			respuesta.setDescripcion("Correcto");
		} catch (Exception e) {
			logger.error("Error preparando la respuesta DIR3", e);
			respuesta.setCodigo("99");
			respuesta.setDescripcion("Error interno: " + e.getMessage());
		}
		return respuesta;
	}

	private static Date fecha(String valor) throws ParseException {
		return valor == null || valor.isEmpty() ? null : new SimpleDateFormat("dd/MM/yyyy").parse(valor);
	}

	/** Zip of the folder's files, each with its records filtered by date (and by state for units). */
	private static byte[] zip(File carpeta, String solo, Date desde, Date hasta, List<String> estados) throws Exception {
		final ByteArrayOutputStream salida = new ByteArrayOutputStream();
		final File[] ficheros = carpeta.listFiles();
		Arrays.sort(ficheros);
		try (ZipOutputStream zos = new ZipOutputStream(salida)) {
			for (File fichero : ficheros) {
				if (solo == null || solo.equals(fichero.getName())) {
					zos.putNextEntry(new ZipEntry(fichero.getName()));
					zos.write(filtrar(fichero, desde, hasta, "Unidades.xml".equals(fichero.getName()) ? estados : null));
					zos.closeEntry();
				}
			}
		}
		return salida.toByteArray();
	}

	private static byte[] filtrar(File fichero, Date desde, Date hasta, List<String> estados) throws Exception {
		final Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(fichero);
		final List<Element> registros = new ArrayList<Element>();
		final NodeList hijos = doc.getDocumentElement().getChildNodes();
		for (int i = 0; i < hijos.getLength(); i++) {
			if (hijos.item(i).getNodeType() == Node.ELEMENT_NODE) {
				registros.add((Element) hijos.item(i));
			}
		}
		for (Element registro : registros) {
			final Date cambio = fecha(texto(registro, FECHA));
			final boolean fuera = cambio != null && (desde != null && cambio.before(desde) || hasta != null && cambio.after(hasta));
			if (fuera || estados != null && !estados.isEmpty() && !estados.contains(texto(registro, "estado"))) {
				registro.getParentNode().removeChild(registro);
			} else if (registro.getElementsByTagName(FECHA).getLength() > 0) {
				registro.removeChild(registro.getElementsByTagName(FECHA).item(0));
			}
		}
		final ByteArrayOutputStream salida = new ByteArrayOutputStream();
		final javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		t.transform(new DOMSource(doc), new StreamResult(salida));
		return salida.toByteArray();
	}

	private static String texto(Element registro, String nombre) {
		final NodeList nodos = registro.getElementsByTagName(nombre);
		return nodos.getLength() == 0 ? null : nodos.item(0).getTextContent().trim();
	}
}

// Stand-in for the CSV broker query service: a JAX-WS endpoint on 127.0.0.1 (URL from csvBroker.stub.url) that
// answers csvQueryDocumentSecurity with the document the CSV store stand-in holds for that DIR3 and CSV. It accepts
// only the WS-Security UsernameToken with the settings' user and password (dist.csvProductor.*). Not scanned by the program:
// tests create it with createBean on the program's context; main() runs it alone.
package es.gob.velrelor.sir.stubs.csvBroker;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentException;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentMtomService;
import es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1.ContenidoMtom;
import es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.velrelor.sir.interService.config.AppConfig;

import java.util.HashMap;
import java.util.Map;

import javax.activation.DataHandler;
import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;

import org.apache.cxf.attachment.ByteDataSource;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.ws.security.wss4j.WSS4JInInterceptor;
import org.apache.log4j.Logger;
import org.apache.wss4j.common.ext.WSPasswordCallback;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class CsvBrokerServidorStub {

	private static final Logger logger = Logger.getLogger(CsvBrokerServidorStub.class);

	@Resource(name = "csvStorageClientService")
	private ICsvStorageClientService csvStorageClientService;

	@Value("${csvBroker.stub.url}")
	private String url;

	@Value("${dist.csvProductor.username}")
	private String usuario;

	@Value("${dist.csvProductor.password}")
	private String password;

	private Server servidor;

	/** Arranca el servidor sobre el contexto del programa (almacén CSV y ajustes) hasta que se pare el proceso. */
	public static void main(String[] args) {
		final AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(AppConfig.class);
		contexto.registerShutdownHook();
		contexto.getAutowireCapableBeanFactory().createBean(CsvBrokerServidorStub.class);
	}

	/** Publica el servicio con la comprobación del UsernameToken. */
	@PostConstruct
	public void arrancar() {
		final JaxWsServerFactoryBean factoria = new JaxWsServerFactoryBean();
		factoria.setServiceClass(CSVQueryDocumentMtomService.class);
		factoria.setServiceBean(new Servicio());
		factoria.setAddress(url);
		final Map<String, Object> propiedades = new HashMap<String, Object>();
		propiedades.put("mtom-enabled", Boolean.TRUE);
		factoria.setProperties(propiedades);
		final CallbackHandler claves = (Callback[] callbacks) -> {
			for (final Callback callback : callbacks) {
				final WSPasswordCallback pc = (WSPasswordCallback) callback;
				if (usuario.equals(pc.getIdentifier())) {
					pc.setPassword(password);
				}
			}
		};
		final Map<String, Object> seguridad = new HashMap<String, Object>();
		seguridad.put("action", "UsernameToken");
		seguridad.put("passwordType", "PasswordText");
		seguridad.put("passwordCallbackRef", claves);
		factoria.getInInterceptors().add(new WSS4JInInterceptor(seguridad));
		try {
			servidor = factoria.create();
			logger.info("CSV broker stand-in en " + url);
		} catch (RuntimeException e) {
			// Otro proceso (otra instancia del programa) ya sirve esta URL.
			logger.warn("No se puede publicar el CSV broker stand-in en " + url + ": " + e.getMessage());
		}
	}

	@PreDestroy
	public void parar() {
		if (servidor != null) {
			servidor.destroy();
		}
	}

	/** El servicio publicado: responde con el documento que el almacén CSV tiene para ese DIR3 y CSV. */
	@WebService(endpointInterface = "es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentMtomService",
			targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0", serviceName = "CSVQueryDocumentMtomService",
			portName = "CSVQueryDocumentMtomServicePort")
	public class Servicio implements CSVQueryDocumentMtomService {

		@Override
		public CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(CsvQueryDocumentSecurityWSS csvQueryDocumentSecurityWSS)
				throws CSVQueryDocumentException {
			final QueryDocumentSecurityRequest peticion = csvQueryDocumentSecurityWSS.getQueryDocumentSecurityRequest();
			final byte[] documento;
			try {
				documento = csvStorageClientService.getDocument(peticion.getDir3(), peticion.getCsv(), null).getContent();
			} catch (CSVStorageException e) {
				throw new CSVQueryDocumentException("No hay documento con CSV " + peticion.getCsv() + " en " + peticion.getDir3());
			}
			final ContenidoMtom contenido = new ContenidoMtom();
			contenido.setContenido(new DataHandler(new ByteDataSource(documento, "application/octet-stream")));
			final DocumentoMtomResponse documentoMtom = new DocumentoMtomResponse();
			documentoMtom.setContenido(contenido);
			final CSVQueryDocumentMtomSecurityResponse respuesta = new CSVQueryDocumentMtomSecurityResponse();
			respuesta.setDocumentoMtomResponse(documentoMtom);
			return respuesta;
		}
	}
}

/*
 * Builds Apache CXF client proxies for the document query service from a configuration supplied
 * with each call. creaCSVQueryDocumentMtomWSService checks the configuration and delegates to the
 * generic creaCliente. creaCliente points a JaxWsProxyFactoryBean at the configured WSDL URL,
 * tunes the HTTP conduit and then attaches one WS-Security out interceptor. addWSSecurity chooses
 * between an X.509 body signature and a username token based on the configured security type.
 * Nothing is cached, so each call yields an independent proxy with its own interceptors.
 */
package es.gob.velrelor.sir.client.csvProductor.service.impl.factory;

import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentMtomService;
import es.gob.velrelor.sir.client.csvProductor.cxf.security.PasswordCallbackCustom;
import es.gob.velrelor.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.velrelor.sir.client.csvProductor.utils.security.SecurityTypeEnum;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.log4j.Logger;

/**
 * Factoria de servicios WS hacia CSV Productor Secured.
 *
 */
public class CsvProductorMtomWSFactory {

	/**
	 * Logger de la clase.
	 */
	private static final Logger  logger             = Logger.getLogger(CsvProductorMtomWSFactory.class);

	/**
	 * Tells WSS4J to reference the signing certificate by its issuer name and serial number inside
	 * the signature.
	 */
	public static final String   SIGNATURE_KEY_IDENTIFIER = "IssuerSerial";

	/**
	 * Compared with URL.getProtocol(), which returns the scheme in lower case and without the
	 * colon.
	 */
	public static final String   HTTPS_PROTOCOLS           = "https";
	public static final String   TIME_TO_LIVE           = "600";


	public CSVQueryDocumentMtomService creaCSVQueryDocumentMtomWSService(CsvProductorMtomConfiguration csvProductorMtomConfiguration) throws CsvProductorException {

		// A null configuration is rejected with an unchecked exception rather than with
		// CsvProductorException.
		if (csvProductorMtomConfiguration == null) {
			throw new IllegalArgumentException("Los parametros de configuracion de Regage son obligatorios");
		}

		return this.<CSVQueryDocumentMtomService> creaCliente(CSVQueryDocumentMtomService.class, csvProductorMtomConfiguration);

	}


	/**
	 * Generic, so any JAX-WS interface can be proxied; the same configuration supplies the
	 * address, the timeout and the security settings.
	 */
	private <T> T creaCliente(Class<T> interfazServicio, CsvProductorMtomConfiguration csvProductorMtomConfiguration)
			throws CsvProductorException {
		// Checked before parsing, so a missing WSDL fails fast with IllegalArgumentException.
		if (csvProductorMtomConfiguration.getWsdl() == null) {
			throw new IllegalArgumentException("El wsdl del servicio es obligatorio");
		}

		final String wsdl = csvProductorMtomConfiguration.getWsdl();

		logger.debug("Creando RegistroUnicoWebService. URL: " + wsdl);

		// Create the service
		URL wsdlURL = null;

		try {
			// Parsing only validates the string; the URL is turned back into a string below and
			// used as the endpoint address.
			wsdlURL = new URL(wsdl);
		} catch (final MalformedURLException e) {
			e.printStackTrace();
			throw new CsvProductorException("Error en wsdl", e.getCause());
		}

		try {
			final JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
			factory.setServiceClass(interfazServicio);
			// The configured WSDL string itself becomes the service address, so requests are
			// posted to that URL.
			factory.setAddress(wsdlURL.toString());
			// Create a new service port
			final T endPoint = factory.create(interfazServicio);
			final Client client = ClientProxy.getClient(endPoint);

			// The cast expects an HTTP or HTTPS address; if it fails, the error is caught below
			// and rethrown as CsvProductorException.
			final HTTPConduit conduit = (HTTPConduit) client.getConduit();
			// CXF reads the receive timeout in milliseconds, so a configured 30000 waits up to 30
			// seconds for a response.
			conduit.getClient().setReceiveTimeout(csvProductorMtomConfiguration.getTimeOut());
			// With chunking disabled, CXF sends each request with a Content-Length header instead
			// of chunked transfer encoding.
			conduit.getClient().setAllowChunking(false);

			// An HTTPS address is only logged here; the conduit keeps its default TLS
			// configuration.
			if (HTTPS_PROTOCOLS.equals(wsdlURL.getProtocol()) ) {
				logger.info("HTTPS_PROTOCOLS");
			}

			// Security is added last, once the client exists, so the interceptor joins only this
			// client's outbound chain.
			addWSSecurity(client, csvProductorMtomConfiguration);

			return endPoint;
					
		} catch (final Exception e) {
			// Any failure while building or configuring the proxy, including the security setup,
			// ends up here and is rethrown wrapped.
			logger.error("Error creando el RegistroUnicoWebService. URL:" + wsdl, e);
			throw new CsvProductorException("Error creando el servicio", e);
		}
	}

	
	/**
	 * Adds a WS-Security UsernameToken whose password travels as plain text; WSS4J asks the
	 * callback for the password of the named user.
	 */
	private void addWSSecurityToken(Client client, CsvProductorMtomConfiguration csvProductorMtomConfiguration) {
		final Map<String, Object> outProps = new HashMap<String, Object>();
		outProps.put("action", "UsernameToken");
		outProps.put("passwordType", "PasswordText");
		outProps.put("user", csvProductorMtomConfiguration.getUsername());
		outProps.put("passwordCallbackRef", new PasswordCallbackCustom(csvProductorMtomConfiguration.getUsername(), csvProductorMtomConfiguration.getPassword()));

		final WSS4JOutInterceptor wssOut = new WSS4JOutInterceptor(outProps);
		client.getOutInterceptors().add(wssOut);	
	}

	
	/**
	 * Signs outgoing messages with the key under the configured alias. The properties file tells
	 * WSS4J which keystore to load, and the callback supplies the key password.
	 */
	private void addWSSecuritySignature(Client client, CsvProductorMtomConfiguration csvProductorMtomConfiguration) {
		final Map<String, Object> outProps = new HashMap<String, Object>();
		outProps.put("action", "Signature");
		outProps.put("user", csvProductorMtomConfiguration.getCsvProductorSignAlias());

        outProps.put("signaturePropFile", csvProductorMtomConfiguration.getCsvProductorserverKeyPropertiesPath());
        outProps.put("signatureKeyIdentifier", SIGNATURE_KEY_IDENTIFIER);

		outProps.put("passwordCallbackRef",
				new PasswordCallbackCustom(csvProductorMtomConfiguration.getCsvProductorSignAlias(), csvProductorMtomConfiguration.getCsvProductorSignPass()));
		// Only the SOAP 1.1 Body element is signed; headers are left out of the signature.
		outProps.put("signatureParts", "{Element}{http://schemas.xmlsoap.org/soap/envelope/}Body");

		final WSS4JOutInterceptor wssOut = new WSS4JOutInterceptor(outProps);
		client.getOutInterceptors().add(wssOut);
	}
	
	
	private void addWSSecurity(Client client, CsvProductorMtomConfiguration csvProductorMtomConfiguration) {
		// The security type must not be null. Only an exact match with CERTIFICADO selects
		// signing, and every other value, including unknown ones, falls back to the username
		// token.
		if(csvProductorMtomConfiguration.getTipoSeguridad().equals(SecurityTypeEnum.CERTIFICADO.value())) {
			logger.info("Tipo Seguridad: " + csvProductorMtomConfiguration.getTipoSeguridad());
			addWSSecuritySignature(client, csvProductorMtomConfiguration);
		}else {
			logger.info("Tipo Seguridad: " + csvProductorMtomConfiguration.getTipoSeguridad());
			addWSSecurityToken(client, csvProductorMtomConfiguration);
		}
	}
}

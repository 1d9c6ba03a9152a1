package es.gob.velrelor.sir.client.dir3.ws.service.impl.factory;

import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.log4j.Logger;

/**
 * Factoria de clientes CXF de los WS de Directorio DIR3.
 */
public class DirectorioWSFactory {

	private static final Logger logger = Logger.getLogger(DirectorioWSFactory.class);

	/** Crea un proxy del servicio en la direccion dada, con el tiempo de espera (ms) de la configuracion. */
	public <T> T creaCliente(Class<T> interfazServicio, String url, int timeOut) throws DirectorioException {
		logger.debug("Creando cliente de Directorio. URL: " + url);
		try {
			final JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
			factory.setServiceClass(interfazServicio);
			factory.setAddress(url);
			final T endPoint = factory.create(interfazServicio);
			final Client client = ClientProxy.getClient(endPoint);
			final HTTPConduit conduit = (HTTPConduit) client.getConduit();
			conduit.getClient().setReceiveTimeout(timeOut);
			conduit.getClient().setConnectionTimeout(timeOut);
			return endPoint;
		} catch (final RuntimeException e) {
			logger.error("Error creando el cliente de Directorio. URL: " + url, e);
			throw new DirectorioException("ERROR_CLIENTE", "Error creando el cliente de Directorio: " + url, e);
		}
	}
}

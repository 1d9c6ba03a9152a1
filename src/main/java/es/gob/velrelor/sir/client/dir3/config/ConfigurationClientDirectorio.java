/*
 * Spring configuration that builds the DIR3 directory client: a repository, a factory and the
 * client service as named beans, plus the DirectorioConfiguration filled from dir3.* properties.
 * The service and repository find one another through @Resource fields by these bean names, so
 * renaming a bean here breaks that wiring.
 */
package es.gob.velrelor.sir.client.dir3.config;

import es.gob.velrelor.sir.client.dir3.ws.service.impl.DirectorioClientService;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.factory.DirectorioWSFactory;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.factory.DirectorioWSRepository;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata.ConfNameClientDirectorio;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata.ServiceNameClientDirectorio;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Configuracion del cliente de los WS de Directorio DIR3 (valores dir3.* del fichero de propiedades).
 */
@Configuration
public class ConfigurationClientDirectorio {

	@Bean(name = ServiceNameClientDirectorio.REPOSITORY)
	protected DirectorioWSRepository getDirectorioWSRepository() {
		return new DirectorioWSRepository();
	}

	@Bean(name = ServiceNameClientDirectorio.FACTORY)
	protected DirectorioWSFactory getDirectorioWSFactory() {
		return new DirectorioWSFactory();
	}

	@Bean(name = ServiceNameClientDirectorio.SERVICE)
	protected DirectorioClientService getDirectorioClientService() {
		return new DirectorioClientService();
	}

	/**
	 * dir3.timeout must convert to an int. The three URLs are passed positionally as catalog dump,
	 * unit download and office download, so swapping arguments would send requests to the wrong
	 * service.
	 */
	@Bean(name = ConfNameClientDirectorio.CONFIGURATION)
	protected DirectorioConfiguration getDirectorioConfiguration(@Value("${dir3.login}") String login,
			@Value("${dir3.password}") String password, @Value("${dir3.url.volcadoCatalogos}") String urlCatalogos,
			@Value("${dir3.url.descargaUnidades}") String urlUnidades, @Value("${dir3.url.descargaOficinas}") String urlOficinas,
			@Value("${dir3.timeout}") int timeOut) {
		return new DirectorioConfiguration(login, password, urlCatalogos, urlUnidades, urlOficinas, timeOut);
	}
}

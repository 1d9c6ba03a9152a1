/*
 * Registers the three client beans under the names that the @Resource fields look up. The
 * repository receives the factory, and the client service receives the repository. @Lazy defers
 * creating these beans until they are first requested.
 */
package es.gob.velrelor.sir.client.csvProductor.config;

import es.gob.velrelor.sir.client.csvProductor.service.impl.CsvProductorMtomClientService;
import es.gob.velrelor.sir.client.csvProductor.service.impl.factory.CsvProductorMtomWSFactory;
import es.gob.velrelor.sir.client.csvProductor.service.impl.factory.CsvProductorMtomWSRepository;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

/**
 * Configuracion del cliente CSV Productor Secured.
 *
 */
@Lazy
@Configuration
@ComponentScan(basePackages = {"es.gob.velrelor.sir.client.csvproductor"})
public class ConfigurationClientCsvProductorMtom {

	// The name must stay csvProductorWSRepository, because CsvProductorMtomClientService injects
	// it by that name.
	@Bean(name = "csvProductorWSRepository")
	protected CsvProductorMtomWSRepository getCsvProductorWSRepository() {
		return new CsvProductorMtomWSRepository();
	}

	// Injected by this name into CsvProductorMtomWSRepository.
	@Bean(name = "csvProductorWSFactory")
	protected CsvProductorMtomWSFactory getCsvProductorWSFactory() {
		return new CsvProductorMtomWSFactory();
	}

	// The instance is created with new, yet its @Resource field is still filled, because the
	// container processes it once it is returned as a bean.
	@Bean(name = "csvProductorClientService")
	protected CsvProductorMtomClientService getCsvProductorClientService() {
		return new CsvProductorMtomClientService();
	}
}

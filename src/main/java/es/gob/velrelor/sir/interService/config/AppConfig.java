package es.gob.velrelor.sir.interService.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Configuración del nodo: todos los beans del proyecto (servicios, DAOs, tareas, clientes), la persistencia
 * y los valores de interSir.properties.
 */
@Configuration
// The stand-in servers of stubs/ (package es.gob.velrelor.sir.stubs) are not part of the program: they start on their own.
@ComponentScan(basePackages = "es.gob.velrelor.sir",
		excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "es\\.gob\\.velrelor\\.sir\\.stubs\\..*"))
@PropertySource("classpath:interSir.properties")
@EnableTransactionManagement
@Import(PersistenceConfig.class)
public class AppConfig {

	/** Resuelve los ${...} de los @Value y falla al arrancar si falta un valor. */
	@Bean
	public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer() {
		return new PropertySourcesPlaceholderConfigurer();
	}
}

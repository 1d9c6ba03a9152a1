/*
 * Builds the persistence stack as three Spring beans chained by injection: a JDBC data source from
 * the bd.* properties, a Hibernate session factory over that data source, and a transaction
 * manager over that factory. The factory maps the entity classes found by scanning two packages,
 * uses the Oracle 12c dialect while connecting through the H2 driver, and has Hibernate create the
 * schema when it starts.
 */
package es.gob.velrelor.sir.interService.config;

import java.util.Properties;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;

/**
 * Persistencia del nodo: base de datos H2 en memoria en modo Oracle (bd.* de interSir.properties) con el esquema
 * creado desde las entidades.
 */
@Configuration
public class PersistenceConfig {

	@Bean
	public DataSource dataSource(final Environment env) {
		// A missing bd.password resolves to an empty string rather than null, while bd.url and
		// bd.usuario have no default.
		final DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getProperty("bd.url"),
				env.getProperty("bd.usuario"), env.getProperty("bd.password", ""));
		dataSource.setDriverClassName("org.h2.Driver");
		return dataSource;
	}

	@Bean
	public LocalSessionFactoryBean sessionFactory(final DataSource dataSource) {
		final LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
		sessionFactory.setDataSource(dataSource);
		sessionFactory.setPackagesToScan("es.gob.velrelor.sir.interModel.entity", "es.gob.velrelor.sir.interModel.interSincroDIR3.entity");
		final Properties hibernate = new Properties();
		hibernate.setProperty("hibernate.dialect", "org.hibernate.dialect.Oracle12cDialect");
		// With create-only, Hibernate issues the CREATE statements for the mapped entities at
		// startup and does nothing to the schema at shutdown.
		hibernate.setProperty("hibernate.hbm2ddl.auto", "create-only");
		sessionFactory.setHibernateProperties(hibernate);
		return sessionFactory;
	}

	/**
	 * Spring injects the SessionFactory produced by the LocalSessionFactoryBean above, and the
	 * explicit bean name lets callers pick this manager by name.
	 */
	@Bean(name = "transactionManagerInter")
	public HibernateTransactionManager transactionManagerInter(final SessionFactory sessionFactory) {
		return new HibernateTransactionManager(sessionFactory);
	}
}

/*
 * Hands out a DIR3 web service proxy for each operation: catalog dump, unit download or office
 * download. The injected factory builds each proxy from the matching URL and the shared timeout of
 * the given configuration.
 */
package es.gob.velrelor.sir.client.dir3.ws.service.impl.factory;

import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata.ServiceNameClientDirectorio;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.zallenex.directorio.manager.impl.SC21CTVolcadoCatalogos;
import es.zallenex.directorio.manager.impl.SD01UNDescargaUnidades;
import es.zallenex.directorio.manager.impl.SD02OFDescargaOficinas;

import javax.annotation.Resource;

/**
 * Repositorio de los clientes de los WS de Directorio DIR3, cada uno en la url de su configuracion.
 */
public class DirectorioWSRepository {

	/**
	 * Injected by bean name, so the factory must be registered under
	 * ServiceNameClientDirectorio.FACTORY.
	 */
	@Resource(name = ServiceNameClientDirectorio.FACTORY)
	private DirectorioWSFactory directorioWSFactory;

	/**
	 * Every call builds a new proxy and nothing is cached, so each service call pays the creation
	 * cost and uses the configuration passed in at that moment.
	 */
	public SC21CTVolcadoCatalogos getVolcadoCatalogos(DirectorioConfiguration configuracion) throws DirectorioException {
		return directorioWSFactory.creaCliente(SC21CTVolcadoCatalogos.class, configuracion.getWsdlVolcadoCatalogo(), configuracion.getTimeOut());
	}

	public SD01UNDescargaUnidades getDescargaUnidades(DirectorioConfiguration configuracion) throws DirectorioException {
		return directorioWSFactory.creaCliente(SD01UNDescargaUnidades.class, configuracion.getWsdlDescargaUnidades(), configuracion.getTimeOut());
	}

	public SD02OFDescargaOficinas getDescargaOficinas(DirectorioConfiguration configuracion) throws DirectorioException {
		return directorioWSFactory.creaCliente(SD02OFDescargaOficinas.class, configuracion.getWsdlDescargaOficinas(), configuracion.getTimeOut());
	}
}

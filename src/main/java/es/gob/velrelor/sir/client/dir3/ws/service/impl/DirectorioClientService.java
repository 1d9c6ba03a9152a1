/*
 * Calls the three DIR3 directory operations (catalog dump, office download, unit download), checks
 * each reply's code and unzips the returned file into named text files. Each public method hands
 * descargar a Callable that takes a fresh proxy from the repository and invokes the operation.
 * descargar turns call failures, non-success replies and unzip errors into DirectorioException.
 * Both fields are injected by Spring by bean name, and they stay null if the class is built
 * outside that context.
 */
package es.gob.velrelor.sir.client.dir3.ws.service.impl;

import es.gob.velrelor.sir.client.dir3.utils.ficheros.DescompresorZip;
import es.gob.velrelor.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.velrelor.sir.client.dir3.ws.service.IDIR3Service;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.factory.DirectorioWSRepository;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata.ConfNameClientDirectorio;
import es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata.ServiceNameClientDirectorio;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;
import es.gob.velrelor.sir.sirCommons.utils.CheckConnection;
import es.zallenex.directorio.manager.impl.wsexport.CatalogosWs;
import es.zallenex.directorio.manager.impl.wsexport.FormatoFichero;
import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.RespuestaWs;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Resource;

/**
 * Servicios de cliente hacia los WS de Directorio DIR3: piden el zip de ficheros y lo descomprimen.
 */
public class DirectorioClientService implements IDIR3Service {

	/** Codigo de respuesta correcta de los WS de DIR3. */
	public static final String CODIGO_CORRECTO = "00";

	/** Codigo de error usado cuando el servicio no responde. */
	public static final String CODIGO_ERROR_CONEXION = "ERROR_CONEXION";

	@Resource(name = ServiceNameClientDirectorio.REPOSITORY)
	private DirectorioWSRepository directorioWSRepository;

	@Resource(name = ConfNameClientDirectorio.CONFIGURATION)
	private DirectorioConfiguration directorioConfiguration;

	@Override
	public List<FicheroDescomprimido> getCatalogo(FormatoFichero formatoFichero, TipoCatalogoEnum tipoCatalogo) throws DirectorioException {
		// Only the catalog request is built here, from the configured login and password. Office
		// and unit callers supply their own request objects.
		final CatalogosWs peticion = new CatalogosWs();
		peticion.setUsuario(directorioConfiguration.getLogin());
		peticion.setClave(directorioConfiguration.getPassword());
		peticion.setFormatoFichero(formatoFichero);
		peticion.setTipoCatalogo(tipoCatalogo);
		// The proxy is created inside the lambda, so its DirectorioException (code ERROR_CLIENTE)
		// comes out of llamada.call() and reaches the caller unchanged.
		return descargar(() -> directorioWSRepository.getVolcadoCatalogos(directorioConfiguration).volcadoCatalogos(peticion));
	}

	@Override
	public List<FicheroDescomprimido> getOficinas(OficinasWs peticion) throws DirectorioException {
		return descargar(() -> directorioWSRepository.getDescargaOficinas(directorioConfiguration).obtenerFicheroOficinas(peticion));
	}

	@Override
	public List<FicheroDescomprimido> getUnidades(UnidadesWs peticion) throws DirectorioException {
		return descargar(() -> directorioWSRepository.getDescargaUnidades(directorioConfiguration).obtenerFicheroUnidades(peticion));
	}

	/** Comprueba que el servicio de la direccion dada publica su WSDL. */
	@Override
	public boolean status(String wsdl) throws ConnectionException {
		// The address is used as given rather than taken from the configuration; only the timeout
		// comes from the configuration.
		return new CheckConnection(wsdl + "?wsdl", directorioConfiguration.getTimeOut()).check();
	}

	/** Hace la llamada, comprueba el codigo de la respuesta y descomprime su zip. */
	private List<FicheroDescomprimido> descargar(Callable<RespuestaWs> llamada) throws DirectorioException {
		final RespuestaWs respuesta;
		try {
			respuesta = llamada.call();
		} catch (final DirectorioException e) {
			throw e;
		} catch (final Exception e) {
			throw new DirectorioException(CODIGO_ERROR_CONEXION, "Error al llamar al servicio de Directorio: " + e.getMessage(), e);
		}
		// Success needs both code "00" and a non-null file. For example, code "00" with a null
		// file still throws, carrying the reply's own code and description and no cause.
		if (!CODIGO_CORRECTO.equals(respuesta.getCodigo()) || respuesta.getFichero() == null) {
			throw new DirectorioException(respuesta.getCodigo(), respuesta.getDescripcion(), null);
		}
		try {
			// An empty zip yields an empty list, not an error. An IOException while unzipping is
			// reported with the ERROR_CONEXION code as well.
			return DescompresorZip.descomprimir(respuesta.getFichero());
		} catch (final IOException e) {
			throw new DirectorioException(CODIGO_ERROR_CONEXION, "Error al descomprimir el fichero de Directorio", e);
		}
	}
}

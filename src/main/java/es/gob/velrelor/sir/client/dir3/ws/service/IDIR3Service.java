package es.gob.velrelor.sir.client.dir3.ws.service;

import es.gob.velrelor.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;
import es.zallenex.directorio.manager.impl.wsexport.FormatoFichero;
import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import java.util.List;

/**
 * Cliente de los WS de Directorio DIR3 (catalogos, unidades, oficinas).
 */
public interface IDIR3Service {

	/** Volcado de catalogos: los ficheros del zip devuelto. */
	List<FicheroDescomprimido> getCatalogo(FormatoFichero formatoFichero, TipoCatalogoEnum tipoCatalogo) throws DirectorioException;

	/** Descarga de oficinas: los ficheros del zip devuelto. */
	List<FicheroDescomprimido> getOficinas(OficinasWs peticion) throws DirectorioException;

	/** Descarga de unidades: los ficheros del zip devuelto. */
	List<FicheroDescomprimido> getUnidades(UnidadesWs peticion) throws DirectorioException;

	/** Comprueba que la url del servicio responde. */
	boolean status(String wsdl) throws ConnectionException;
}

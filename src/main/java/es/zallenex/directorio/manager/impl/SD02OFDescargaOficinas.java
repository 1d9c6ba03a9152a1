package es.zallenex.directorio.manager.impl;

import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.RespuestaWs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Interfaz del WS de descarga de oficinas de DIR3: devuelve un zip con los ficheros de oficinas.
 */
@WebService(targetNamespace = "http://impl.manager.directorio.zallenex.es", name = "SD02OF_DescargaOficinas")
public interface SD02OFDescargaOficinas {

	@WebMethod
	@WebResult(name = "respuesta")
	RespuestaWs obtenerFicheroOficinas(@WebParam(name = "peticion") OficinasWs peticion);
}

package es.zallenex.directorio.manager.impl;

import es.zallenex.directorio.manager.impl.wsexport.RespuestaWs;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Interfaz del WS de descarga de unidades de DIR3: devuelve un zip con los ficheros de unidades.
 */
@WebService(targetNamespace = "http://impl.manager.directorio.zallenex.es", name = "SD01UN_DescargaUnidades")
public interface SD01UNDescargaUnidades {

	@WebMethod
	@WebResult(name = "respuesta")
	RespuestaWs obtenerFicheroUnidades(@WebParam(name = "peticion") UnidadesWs peticion);
}

package es.zallenex.directorio.manager.impl;

import es.zallenex.directorio.manager.impl.wsexport.CatalogosWs;
import es.zallenex.directorio.manager.impl.wsexport.RespuestaWs;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Interfaz del WS de volcado de catalogos de DIR3: devuelve un zip con los ficheros de catalogos pedidos.
 */
@WebService(targetNamespace = "http://impl.manager.directorio.zallenex.es", name = "SC21CT_VolcadoCatalogos")
public interface SC21CTVolcadoCatalogos {

	@WebMethod
	@WebResult(name = "respuesta")
	RespuestaWs volcadoCatalogos(@WebParam(name = "peticion") CatalogosWs peticion);
}

// Stand-in for the RegAge registry client library: interface of the registry client the program calls.
package es.gob.velrelor.sir.client.regage.ws.service;

import es.gob.regage.types.v1.PeticionConsultaType;
import es.gob.regage.types.v1.PeticionDescargaType;
import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.RespuestaRegistrarType;
import es.gob.regage.types.v1.ResultadoConsultaType;
import es.gob.regage.types.v1.ResultadoDescargaType;
import es.gob.velrelor.sir.client.regage.ws.exception.RegageException;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

/** Cliente del registro RegAge. */
public interface IRegageClientService {

	boolean status() throws ConnectionException;

	/** Registra el asiento: asigna número, fecha y CSV del justificante. */
	RespuestaRegistrarType registrar(PeticionRegistroType peticion) throws RegageException;

	/** Devuelve lo registrado con ese número. */
	ResultadoConsultaType consultar(PeticionConsultaType peticion) throws RegageException;

	/** Descarga el justificante de un registro por su CSV. */
	ResultadoDescargaType descargar(PeticionDescargaType peticion) throws RegageException;
}

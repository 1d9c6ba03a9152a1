package es.gob.velrelor.sir.interService.operacion.base;

import java.util.Date;

/** Tarea de actualización del directorio DIR3 desde una fecha. */
public interface ITareaDIR3 {

	void actualizar(Date fechaInicio, String tipoEjecucion);
}

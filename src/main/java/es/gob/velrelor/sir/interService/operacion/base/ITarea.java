package es.gob.velrelor.sir.interService.operacion.base;

import java.util.List;

/** Tarea programada que procesa una lista de identificadores. */
public interface ITarea {

	void procesar(List<Long> ids);
}

/*
 * Contract with a single operation, rejecting a received asiento described by a bean; failures
 * surface as InterException.
 */
package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.bean.RechazarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Rechazo de un asiento recibido. */
public interface IRechazarService {

	void rechazarRecibido(RechazarRecibidoBean rechazarRecibidoBean) throws InterException;
}

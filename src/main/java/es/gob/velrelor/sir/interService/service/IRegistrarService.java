/*
 * Contract for registering an asiento in RegAge: it takes the asiento bean, returns a response
 * bean and reports failures as InterException.
 */
package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Registro de asientos en RegAge. */
public interface IRegistrarService {

	RespuestaRegistrarBean registrar(AsientoBean asientoBean) throws InterException;
}

package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

/** Recepción de un asiento llegado del CIR. */
public interface IRecibidoService {

	void recibirAsiento(FicheroIntercambioSICRES4 fI) throws InterException;
}

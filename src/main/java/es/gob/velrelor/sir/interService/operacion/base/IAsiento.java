/*
 * Declares the operations an asiento goes through when sent or received: building the SICRES4
 * interchange file from the bean, validating that file and the asiento against an office,
 * generating the file's XML, processing the asiento and sending it. Every operation signals
 * failure with InterException.
 */
package es.gob.velrelor.sir.interService.operacion.base;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;

/** Operaciones de un asiento en emisión o recepción. */
public interface IAsiento {

	FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException;

	String validarFI(FicheroIntercambioSICRES4 fI) throws InterException;

	void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException;

	String generarXML(FicheroIntercambioSICRES4 fI) throws InterException;

	void procesarAsiento(AsientoBean asientoBean) throws InterException;

	void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException;
}

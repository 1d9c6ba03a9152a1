package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Referencia única (SICRES4) de los documentos de un asiento. */
public interface IReferenciaUnicaService {

	String generarXml(ReferenciaUnicaBean referenciaUnicaBean) throws InterException;

	/** true si los anexos del asiento vienen referenciados por referencia única. */
	boolean isRUS4(AsientoBean asientoBean);
}

/*
 * Gives the client service a single entry point for obtaining a proxy. It passes each request to
 * the injected factory without caching, so every call returns a newly built and configured proxy.
 */
package es.gob.velrelor.sir.client.csvProductor.service.impl.factory;

import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentMtomService;
import es.gob.velrelor.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;

import javax.annotation.Resource;

/**
 * Repositorio de proveedores de servicios web de CSV Productor Secured.
 *
 */
public class CsvProductorMtomWSRepository {

	/**
	 * Injected by the bean name registered in the configuration class.
	 */
	@Resource(name = "csvProductorWSFactory")
	private CsvProductorMtomWSFactory csvProductorWSFactory;

	/**
	 * Factory errors, including IllegalArgumentException for a missing configuration or WSDL, pass
	 * through unchanged.
	 */
	public CSVQueryDocumentMtomService getCSVQueryDocumentMtomWSService(CsvProductorMtomConfiguration csvProductorMtomConfiguration) throws CsvProductorException {
		return this.csvProductorWSFactory.creaCSVQueryDocumentMtomWSService(csvProductorMtomConfiguration);
	}
}

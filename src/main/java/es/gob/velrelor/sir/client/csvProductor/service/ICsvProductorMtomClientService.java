/*
 * Defines the client operations for the secured document query: one forwards a query using the
 * given connection configuration, and the other reports whether the configured WSDL is reachable.
 */
package es.gob.velrelor.sir.client.csvProductor.service;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.velrelor.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

public interface ICsvProductorMtomClientService {

	/**
	 * The configuration chooses the endpoint, timeout and WS-Security mode for each call; service
	 * faults surface as CsvProductorException.
	 */
	public CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(CsvProductorMtomConfiguration csvProductorMtomConfiguration,
			CsvQueryDocumentSecurityWSS requestWrapper) throws CsvProductorException;

	public boolean status(CsvProductorMtomConfiguration csvProductorMtomConfiguration) throws ConnectionException;
}

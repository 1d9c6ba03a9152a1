/*
 * Implements the client service. A query asks the injected repository for a freshly configured
 * proxy, fills in a default for the request's DocumentoEni value and invokes the remote operation.
 * The availability check instead probes the configured WSDL within the configured timeout.
 */
package es.gob.velrelor.sir.client.csvProductor.service.impl;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.DocumentoEni;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentException;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0.CSVQueryDocumentMtomService;
import es.gob.velrelor.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.velrelor.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.velrelor.sir.client.csvProductor.service.impl.factory.CsvProductorMtomWSRepository;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;
import es.gob.velrelor.sir.sirCommons.utils.CheckConnection;

import javax.annotation.Resource;

/**
 *
 * Servicios de cliente hacia CSV Productor Secured.
 *
 */
public class CsvProductorMtomClientService implements ICsvProductorMtomClientService {

	/**
	 * Filled by the container through the bean name csvProductorWSRepository, so the instance must
	 * come from the Spring context for this field to be set.
	 */
	@Resource(name = "csvProductorWSRepository")
	private CsvProductorMtomWSRepository csvProductorMtomWSRepository;

	@Override
	public CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(CsvProductorMtomConfiguration csvProductorMtomConfiguration,
			CsvQueryDocumentSecurityWSS csvQueryDocumentSecurityWSS) throws CsvProductorException {

		// A new proxy is built on every call, so configuration changes take effect on the next
		// request. Factory errors propagate as CsvProductorException before the try block is
		// reached.
		final CSVQueryDocumentMtomService csvQueryDocumentMtomWSService = this.csvProductorMtomWSRepository.getCSVQueryDocumentMtomWSService(csvProductorMtomConfiguration);

		try {
			// Mutates the caller's request: a missing DocumentoEni becomes DocumentoEni.S and any
			// value already set is kept. getQueryDocumentSecurityRequest must not return null.
			csvQueryDocumentSecurityWSS.getQueryDocumentSecurityRequest()
					.setDocumentoEni(csvQueryDocumentSecurityWSS.getQueryDocumentSecurityRequest().getDocumentoEni() == null
							? DocumentoEni.S : csvQueryDocumentSecurityWSS.getQueryDocumentSecurityRequest().getDocumentoEni());
			return csvQueryDocumentMtomWSService.csvQueryDocumentSecurity(csvQueryDocumentSecurityWSS);
		} catch (CSVQueryDocumentException e) {
			// Only the declared service fault is wrapped; runtime errors thrown by the proxy pass
			// through unwrapped.
			throw new CsvProductorException("Error CSVQueryDocumentException", e);
		}
	}

	@Override
	public boolean status(CsvProductorMtomConfiguration csvProductorMtomConfiguration) throws ConnectionException {
		// Delegates the reachability probe to CheckConnection with the WSDL string and timeout
		// from the configuration, and any ConnectionException propagates unchanged.
		return new CheckConnection(csvProductorMtomConfiguration.getWsdl(), csvProductorMtomConfiguration.getTimeOut()).check();
	}
}

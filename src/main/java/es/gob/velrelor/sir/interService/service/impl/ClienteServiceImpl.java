/*
 * Connects the exchange service to its external clients. It forwards exchange files and control
 * messages to the CIR web service, checks, stores and reads annexes in CsvStorage, registers,
 * queries and downloads through the regage client, and fetches documents from a CSV producer over
 * MTOM. Most methods wrap a single client call and turn that client's checked exception into an
 * InterException with a fixed catalogue code. The status checks instead log and answer false, and
 * the annex save reports its outcome as an integer code. CsvStorage calls use the DIR3 unit from
 * configuracionDistProperties, except the save overload that takes its own.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.jalnevex.csvstorage.webservices.document.model.v1.ContenidoInfo;
import es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;
import es.gob.regage.types.v1.PeticionConsultaType;
import es.gob.regage.types.v1.PeticionDescargaType;
import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.RespuestaRegistrarType;
import es.gob.regage.types.v1.ResultadoConsultaType;
import es.gob.regage.types.v1.ResultadoDescargaType;
import es.gob.velrelor.sir.client.cirCct.service.impl.CirClientService;
import es.gob.velrelor.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.velrelor.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.velrelor.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.velrelor.sir.client.csvStorage.object.Document;
import es.gob.velrelor.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.velrelor.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.velrelor.sir.client.regage.ws.exception.RegageException;
import es.gob.velrelor.sir.client.regage.ws.service.IRegageClientService;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;
import es.zallenex.cct.manager.impl.cir.RespuestaWS;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * The Class ClienteServiceImpl.
 */
@Service("interSirClienteService")
@Transactional(value="transactionManagerInter")
public class ClienteServiceImpl implements IClienteService {

	/** The Constant logger. */
	private static Logger logger = Logger.getLogger(ClienteServiceImpl.class);

	
	/** The csv storage client service. */
	@Resource (name="csvStorageClientService")
	private ICsvStorageClientService csvStorageClientService;
	
	/** The regageclient. */
	@Resource (name="regageClientService")
	private IRegageClientService regageclient;
	
	/** The csv productor client. */
	@Resource (name="csvProductorClientService")
	private ICsvProductorMtomClientService csvProductorClient;
	
	/** The configuracion dist properties. */
	@Resource (name="configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	
	/** The cir client service. */
	@Resource (name="cirClientService")
	private CirClientService cirClientService;
	
	/** The servicios ofi service. */
	@Resource(name="interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;
	
	/** Constante RESPUESTA_OK. */
	private static final String RESPUESTA_OK = "00";




	/**
	 * Sends the exchange file through WS_SIR6_B. The CIR reply code is only logged and never
	 * checked, so the call completes normally whenever no RemoteException occurs. On
	 * RemoteException the logged message is cut to 100 characters, and E0022 is thrown carrying
	 * the exception's cause.
	 */
	@Override
	public void recepcionFicheroDeAplicacion6B(final String xmlFicheroIntercambio) throws InterException{
		try {
			logger.debug("Se llama al WS_SIR6_B para realizar el envío.");
			final  RespuestaWS respuestaWS = cirClientService.recepcionFicheroDeAplicacion6B(xmlFicheroIntercambio);
			logger.debug("[Respuesta del CIR - WS_SIR6_B] "+  respuestaWS.getCodigo() +  " - " +  respuestaWS.getDescripcion() + " " + xmlFicheroIntercambio);

		} catch (RemoteException e) {
			logger.error("[Respuesta del CIR - WS_SIR6_B] " + 	StringUtil.getStringMax(e.getMessage(),100), e);	
			throw new InterException(CatErrorAppEnum.E0022.getDescripcion(),e.getCause());
		}
		
	}

	/* (non-Javadoc)
	 * @see es.gob.velrelor.sir.interService.service.IClienteService#envioAlCir(java.lang.String)
	 */	
	@Override
	public boolean envioAlCir(String xmlMensajeControl) throws InterException {

		// Sends the control message through WS_SIR7 and reports true only when the CIR answers
		// with code "00", compared ignoring case. A null reply or any other code leaves the result
		// false. A RemoteException becomes E0023.
		try {
			logger.debug("Se llama al WS_SIR7 para realizar el envío.");
			boolean respuestaOk = false;

			final es.zallenex.cct.bean.RespuestaWS respuestaWS = cirClientService.recepcionMensajeDatosControlDeAplicacion(xmlMensajeControl);

			if (respuestaWS !=null){
				logger.info("[Respuesta del CIR - WS_SIR7] " + respuestaWS.getCodigo() +  " - " +  respuestaWS.getDescripcion() + " " + xmlMensajeControl);
				// Calling equalsIgnoreCase on the constant keeps a null reply code from throwing;
				// such a code simply counts as a failure.
				if (!RESPUESTA_OK.equalsIgnoreCase(respuestaWS.getCodigo())){
					logger.info("Se ha producido un error en el envío y se encolará el mensaje de control");
				}else{
					respuestaOk = true;
					logger.debug("OK.");
				}
			}
			return respuestaOk;

		} catch (RemoteException e) {
			logger.error("[Respuesta del CIR - WS_SIR7] " +	StringUtil.getStringMax(e.getMessage(),100), e);	
			
			throw new InterException(CatErrorAppEnum.E0023.getDescripcion(),e.getCause());
		
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see es.gob.velrelor.sir.interService.service.IClienteService#existeAnexoEnCsvStorage(java.lang.String)
	 */
	@Override
	public boolean existeAnexoEnCsvStorage(final String csv) 
	throws InterException{
		
		// A null csv is rejected with E0018 before CsvStorage is contacted. Any storage failure is
		// rethrown as E0019 without the original exception.
		final boolean	existe;
		
		// Comprobamos el código csv
		if(csv == null){
			throw new InterException(CatErrorAppEnum.E0018);
		}
		try {
			existe = csvStorageClientService.existDocument(
					configuracionDistProperties.getCsvStorageDir3(), 
					csv, 
					null);
		} catch (CSVStorageException e) {
			throw new InterException(CatErrorAppEnum.E0019);
		}
		
		return existe;
	}
	
	/*
	 * (non-Javadoc)
	 * @see es.gob.velrelor.sir.interService.service.IClienteService#getContenidoFicheroDeCsvStorage(java.lang.String, java.lang.String)
	 */
	@Override
	public byte[] getContenidoFicheroDeCsvStorage(final String tipoMime, final String cdCsv)
	throws InterException{
		Document document = null;
		
		
		// Only a PDF MIME type, compared ignoring case, causes a lookup. Any other type, null
		// included, skips CsvStorage and leads to a null result.
		if (TipoMimeEnum.FILE_PDF.getTipoMime().equalsIgnoreCase(tipoMime)) {
			// obtenemos el documento desde el servicio csvSorage
			
			try {
				// Obtenermos el documento con el servicion de CsvStorage
				document = csvStorageClientService.getDocument(
						configuracionDistProperties.getCsvStorageDir3(), 
						cdCsv ,
						null);
			} catch (CSVStorageException e) {

				throw new InterException(CatErrorAppEnum.E0019);
			}
		}
		
		byte[] result = null;
		// A null document from storage also gives null rather than an exception.
		if (document != null){
			result = document.getContent();
		}
		return result;
	}
	
	/**
	 * Guarda el anexo en CsvStorage con el DIR3 configurado.
	 * 
	 *  2: El documento ya existe.<br/>
	 * 0: OK.<br/>
	 * Otro valor: código de error de CsvStorage.<br/>
	 */
	@Override
	public Integer guardarAnexoEnCsvStorage(final String csv, final String idEni, 
			final ContenidoBean contenidoBean){
		
		// Delegates to the overload below with the configured DIR3 unit, so the return codes are
		// those described above.
		return guardarAnexoEnCsvStorage(configuracionDistProperties.getCsvStorageDir3(), csv, idEni, contenidoBean);
	}
	
	/*
	 * (non-Javadoc)
	 * @see es.gob.velrelor.sir.interService.service.IClienteService#guardarAnexoEnCsvStorage(java.lang.String, java.lang.String, java.lang.String, es.gob.velrelor.sir.gestionEni.bean.ContenidoBean)
	 */
	@Override
	public Integer guardarAnexoEnCsvStorage(final String dir3, final String csv, final String idEni, 
			final ContenidoBean contenidoBean){
		TipoMimeEnum tipoMimeEnum;
		
		// Content and format name are read from the bean without a null check, so the bean must
		// not be null.
		final byte[] contenido = contenidoBean.getContenido();
		final String tipoMIME =  contenidoBean.getNombreFormato();
		
		// Todo lo que no sea PDF se guarda como XML
		tipoMimeEnum = TipoMimeEnum.FILE_PDF;
		// A format name equal to the PDF type, ignoring case, is stored as PDF. Anything else,
		// including a null name, is stored as XML.
		if (!TipoMimeEnum.FILE_PDF.getTipoMime().equalsIgnoreCase(tipoMIME)){
			tipoMimeEnum = TipoMimeEnum.FILE_XML;
		}
		
		try {
			csvStorageClientService.saveDocument(dir3, csv, idEni, contenido, tipoMimeEnum);
		
		} catch (CSVStorageException e) {
			
			// Si existe documento, se continua el proceso.
			if (CatErrorEnum.EXISTE_DOCUMENTO_CSV.getId().equalsIgnoreCase(e.getCodigo())){
				logger.info("Codigo(): "+ e.getCodigo() + " " + e.getDescripcion());
				return 2;
			}else{
				logger.error("Codigo(): "+ e.getCodigo() + " " + e.getDescripcion(), e);
				// Any other storage error returns its CsvStorage code parsed as an integer, so the
				// caller sees the storage code instead of an exception.
				return Integer.valueOf(e.getCodigo());
			}				
		}
		// Zero means the document was saved.
		return 0;
	}
	

	@Override
	public boolean isCsvStorageOk()  {

		// The result starts false, so a ConnectionException is logged and reported as an
		// unavailable service instead of being thrown.
		boolean csvStorageOK = false;
		
		try {
			csvStorageOK = csvStorageClientService.status();
			logger.debug("CSVStorage status OK");
		}  catch (ConnectionException e) {
			logger.error("Error al conectar con servicio de CSVStorage. " + e.getCause(), e);
		}
		
		return csvStorageOK;
	}
	
	
	@Override
	public boolean isRegAgeOk()  {

		// Same pattern as the CsvStorage check: connection failures are logged and yield false.
		boolean regAgeOk = false;
		
		try {
			regAgeOk = regageclient.status();
		}  catch (ConnectionException e) {
			logger.error("Error al conectar con servicio de regage. " + e.getCause(), e);
		}
		
		return regAgeOk;
	}

	@Override
	public RespuestaRegistrarType registrar(PeticionRegistroType peticion)
			throws InterException {
		try {
			// Any RegageException during registration becomes E0017, and the original exception is
			// not attached.
			return regageclient.registrar(peticion);
		} catch (RegageException e) {
			throw new InterException(CatErrorAppEnum.E0017);
		}
	}

	@Override
	public ResultadoConsultaType consultar(PeticionConsultaType peticion)
			throws InterException {
		try{
			// Query failures map to E0101, the same code used for download failures, so the code
			// alone does not tell the two operations apart.
			return regageclient.consultar(peticion);
		}catch(RegageException e){
			throw new InterException(CatErrorAppEnum.E0101);
		}
	}

	@Override
	public ResultadoDescargaType descargar(final PeticionDescargaType peticion) 
			throws InterException {
		try{
			// Download failures also map to E0101.
			return regageclient.descargar(peticion);
		}catch (RegageException e){
			throw new InterException(CatErrorAppEnum.E0101);
		}
	}

	
	
	/**
	 * Builds a new producer configuration on every call from the given WSDL plus username,
	 * password, timeout and security type taken from configuration, then runs the secured query. A
	 * CsvProductorException becomes E0102.
	 */
	private CSVQueryDocumentMtomSecurityResponse getDocumentoRegUni(final String wsdl, 
			final CsvQueryDocumentSecurityWSS csvQueryDocumentWSS) 
			throws InterException{
		try {
			final CsvProductorMtomConfiguration csvProductorConfiguration = new CsvProductorMtomConfiguration(
					wsdl,
					configuracionDistProperties.getCsvProductorUsername(), 
					configuracionDistProperties.getCsvProductorPassword(), 
					configuracionDistProperties.getCsvProductorTimeOut(), 
					configuracionDistProperties.getCsvProductorTipoSeguridad()
			);
			
			return csvProductorClient.csvQueryDocumentSecurity(csvProductorConfiguration, csvQueryDocumentWSS);
		} catch (CsvProductorException e) {
			throw new InterException(CatErrorAppEnum.E0102);
		}	
	}

	/**
	 * Returns null when the response is null. An IOException while reading the MTOM stream is
	 * logged and thrown as E0111.
	 */
	@Override
	public byte[] getContenidoRegUni(final String wsdl, final String cdCsv) 
			throws InterException {
		
		
		final CsvQueryDocumentSecurityWSS csvQueryDocumentSecurityWSS = new CsvQueryDocumentSecurityWSS();
		final QueryDocumentSecurityRequest queryDocumentSecurityRequest = new QueryDocumentSecurityRequest();
		
		queryDocumentSecurityRequest.setCsv(cdCsv);
		// The DIR3 sent to the producer is this fixed literal, not the configured CsvStorage DIR3
		// used by the other storage calls.
		queryDocumentSecurityRequest.setDir3("EA0000000");
		
		csvQueryDocumentSecurityWSS.setQueryDocumentSecurityRequest(queryDocumentSecurityRequest);
		
		final CSVQueryDocumentMtomSecurityResponse csvQueryDocumentMtomSecurityResponse = getDocumentoRegUni(wsdl, csvQueryDocumentSecurityWSS);
		byte[] document = null;
		// A null response yields a null result. With a non-null response, the nested response,
		// content holder and data handler are dereferenced without checks.
		if(csvQueryDocumentMtomSecurityResponse != null) {
			final DocumentoMtomResponse documentoMtomResponse = csvQueryDocumentMtomSecurityResponse.getDocumentoMtomResponse();
			// Try-with-resources closes the MTOM stream after the whole content has been read into
			// memory.
			try (InputStream contenido = documentoMtomResponse.getContenido().getContenido().getInputStream()) {
				document = IOUtils.toByteArray(contenido);
			} catch (IOException e) {
				// An IOException is logged with the catalogue entry, its stack trace is printed,
				// and then E0111 is thrown.
				logger.error(CatErrorAppEnum.E0111);
				e.printStackTrace();
				throw new InterException(CatErrorAppEnum.E0111);
			}
		}
		return document;
	}

	@Override
	public byte[] getContenidoFromCsvStorageByCsv(String cdCsv)
			throws InterException {
		// Returns only the raw bytes of the ContenidoInfo fetched by the method below, under the
		// same error handling.
		return getContentInfoFromCsvStorageByCsv(cdCsv).getContenido();
	}

	@Override
	public ContenidoInfo getContentInfoFromCsvStorageByCsv(String cdCsv)
			throws InterException {
		// Looks up the content under the configured DIR3. On failure the csv and exception are
		// logged before E0019 is thrown.
		try {
			// Obtenermos el documento con el servicion de CsvStorage
			return csvStorageClientService.getDocumentContenidoInfo(
					configuracionDistProperties.getCsvStorageDir3(), cdCsv,
					null);
		} catch (CSVStorageException e) {
			logger.error("Error al obtener el contenido desde CsvStorage para el csv["
							+ cdCsv + "]." + e);
			throw new InterException(CatErrorAppEnum.E0019);
		}
	}
}

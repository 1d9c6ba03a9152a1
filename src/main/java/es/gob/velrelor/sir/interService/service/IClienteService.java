package es.gob.velrelor.sir.interService.service;

import es.gob.jalnevex.csvstorage.webservices.document.model.v1.ContenidoInfo;
import es.gob.regage.types.v1.PeticionConsultaType;
import es.gob.regage.types.v1.PeticionDescargaType;
import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.RespuestaRegistrarType;
import es.gob.regage.types.v1.ResultadoConsultaType;
import es.gob.regage.types.v1.ResultadoDescargaType;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

import java.io.IOException;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de contactos con los webservices.
 */
public interface IClienteService {

	/**
	 * Consulta la existencia del anexo en CSVStorage.
	 * 
	 * @return true si existe, false en otro caso.
	 * @throws InterException
	 */
	boolean existeAnexoEnCsvStorage(String csv) throws InterException;

	/**
	 * Descarga el anexo de CSVStorage.
	 * 
	 * @return El array de bytes del anexo.
	 * @throws InterException
	 */
	byte[] getContenidoFicheroDeCsvStorage(String tipoMime, String cdCsv) throws InterException;

	/**
	 * Guarda el anexo en csv storage y devuelve el identificador del fichero.
	 * 
	 * @param csv
	 *            CSV del documento.
	 * @param idEni
	 *            Identificador del fichero.
	 * @param contenidoBean
	 *            Contenido del documento.
	 * @return El identificador del fichero.
	 */
	Integer guardarAnexoEnCsvStorage(String csv, String idEni, ContenidoBean contenidoBean);

	/**
	 * Guarda el anexo en csv storage y devuelve el identificador del fichero.
	 * 
	 * @return El identificador del fichero.
	 */
	Integer guardarAnexoEnCsvStorage(String dir3, String csv, String idEni, ContenidoBean contenidoBean);

	/**
	 * Devuelve true si csv storage está activo.
	 * 
	 * @return true si csv storage está activo, false en otro caso.
	 */
	boolean isCsvStorageOk();

	/**
	 * Devuelve true si regage está activo.
	 * 
	 * @return true si regage está activo, false en otro caso.
	 */
	boolean isRegAgeOk();

	/**
	 * Registra el anexo.
	 * 
	 * @param peticion
	 *            Parámetros de la petición.
	 */
	RespuestaRegistrarType registrar(PeticionRegistroType peticion) throws InterException;

	/**
	 * Consulta el estado del anexo.
	 * 
	 * @param peticion
	 *            Parámetros de la petición.
	 */
	ResultadoConsultaType consultar(PeticionConsultaType peticion) throws InterException;

	/**
	 * Descarga el anexo.
	 * 
	 * @param peticion
	 *            Parámetros de la petición.
	 */
	ResultadoDescargaType descargar(PeticionDescargaType peticion) throws InterException;

	/**
	 * Devuelve el contenido cacheado en registro unificado o vacío si no está
	 * cacheado.
	 * 
	 * @param wsdl
	 *            Dirección del servicio CSV Productor.
	 * @param cdCsv
	 *            CSV del documento.
	 * @return Contenido cacheado.
	 */
	byte[] getContenidoRegUni(String wsdl, String cdCsv)
			throws InterException, IOException;

	/**
	 * Atiende el fichero recibido de la aplicación de órgano origen.
	 * 
	 * @param xmlFicheroIntercambio
	 *            xml con parámetros y argumentos.
	 * @throws InterException
	 */
	void recepcionFicheroDeAplicacion6B(String xmlFicheroIntercambio) throws InterException;

	/**
	 * Crea y envía el fichero de intercambio al CIR.
	 * 
	 * @return true si se envía correctamente el fichero al CIR, false en otro
	 *         caso.
	 */
	boolean envioAlCir(String xmlMensajeControl) throws InterException;

	/**
	 * Obtiene el contentinfo del anexo (para csv v2).
	 * 
	 * @param csv
	 *            Identificador del anexo en csv storage.
	 * @return el ContentInfo del anexo.
	 * @throws InterException .
	 */
	ContenidoInfo getContentInfoFromCsvStorageByCsv(String csv) throws InterException;

	/**
	 * Obtiene el contenido del anexo (para csv v2).
	 * 
	 * @param csv
	 *            Identificador del anexo.
	 * @return El arrays de byte del anexo.
	 * @throws InterException .
	 * @throws IOException .
	 */
	byte[] getContenidoFromCsvStorageByCsv(String csv) throws InterException, IOException;



}

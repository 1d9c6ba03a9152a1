package es.gob.velrelor.sir.interService.service;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.soap.refuni.TipoReferenciaDocumento;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de anexos.
 */
public interface IAnexoService {
	/**
	 * Elimina los anexos del asiento.
	 * 
	 * @param asiento
	 *            Entidad de asiento que contiene los anexos.
	 */
	void deleteAnexosDeAsiento(Asiento asiento);

	/**
	 * Obtiene el anexo indicado por el identificador.
	 * 
	 * @param cdAnexo
	 *            Identificador del anexo.
	 * @return Entidad del anexo.
	 */
	Anexo getAnexo(Long cdAnexo);

	/**
	 * Obtiene el bean de anexo a partir de la entidad de anexo indicada
	 * incluyendo su contenido.
	 * 
	 * @param anexo
	 *            Entidad de anexo.
	 * @return Bean de anexo.
	 * @throws InterException
	 */
	AnexoBean getAnexoBeanConContenidoPorAnexo(Anexo anexo) throws InterException;

	/**
	 * Obtiene el anexo a partir del identificador del anexo incluyendo su
	 * contenido.
	 * 
	 * @param cdAnexo
	 *            Id del anexo.
	 * @return Anexo con su contenido.
	 * @throws InterException
	 */
	AnexoBean getAnexoBeanConContenidoPorCdAnexo(Long cdAnexo) throws InterException;

	/**
	 * Obtiene el anexo por el CSV y el código de intercambio.
	 * 
	 * @param csv
	 *            CSV.
	 * @param cdIntercambio
	 *            Código de intercambio.
	 * @return Anexo.
	 */
	Anexo getAnexoPorCsvYCdIntercambio(final String csv, final String cdIntercambio);

	/**
	 * Recupera los anexos en proceso de descarga.
	 * 
	 * @return Lista de anexos en proceso de descarga.
	 */
	List<Anexo> getAnexosEnProcesoDescarga();

	/**
	 * Obtiene la lista de anexos pendientes de descarga a repositorio.
	 * 
	 * @return Listado de entidades de anexos.
	 */
	List<Anexo> getAnexosPendientesDescarga();

	/**
	 * Obtiene la lista de anexos pendientes de descarga a repositorio.
	 * 
	 * @return Listado de ids de anexos.
	 */
	List<Long> getCdAnexosPendientesDescarga();

	/**
	 * Obtiene el contenido del anexo indicado por el identificador de anexo.
	 * 
	 * @param cdAnexo
	 *            Identificador de anexo.
	 * @return Contenido del anexo.
	 * @throws InterException
	 */
	byte[] getContenido(Long cdAnexo) throws InterException;

	/**
	 * Guarda el anexo en csv storage y devuelve el identificador del fichero.
	 * 
	 * @param anexo
	 *            Anexo con los datos de metadatos, contenido y firma.
	 * @return El identificador del fichero.
	 * @throws InterException
	 */
	Integer guardarAnexoEnCsvStorage(Anexo anexo) throws InterException;

	/**
	 * Takes the raw content bytes and returns a DocumentoEniBean. Every failure arrives as
	 * InterException. The generaAnexoBeanFromDocEni overloads instead declare CSVStorageException,
	 * EniDocumentException, ParseException and DatatypeConfigurationException separately, so
	 * switching a caller between them changes what it must catch. Unlike guardarAnexoEnCsvStorage
	 * and descargarAnexoEniDeRepositorio, it takes no Anexo entity and no identifier, so it works
	 * only on the bytes given.
	 */
	DocumentoEniBean evaluarContenidoEni(byte[] contenido) throws InterException;

	/**
	 * Obtiene el documento ENI a partir de un anexo descargando los datos del
	 * repositorio y devuelve el array de bytes.
	 * 
	 * @param anexo
	 *            Entidad del anexo.
	 * @return Array de bytes del documento ENI.
	 * @throws InterException
	 */
	byte[] descargarAnexoEniDeRepositorio(Anexo anexo) throws InterException;

	/**
	 * Actualiza el anexo.
	 * 
	 * @param anexo
	 *            Anexo.
	 */
	void updateAnexo(Anexo anexo);

	/**
	 * Actualiza la marca de csv storage de los anexos.
	 * 
	 * @param itCsvStorage
	 *            Valor de la marca.
	 */
	void updateAnexosCsvStorage(char itCsvStorage);

	/**
	 * Actualiza la marca de bloqueo de contenido del anexo.
	 * 
	 * @param anexo
	 *            Anexo.
	 * @param itContenido
	 *            '0', '1' o '2'.
	 */
	void updateItContenido(Anexo anexo, char itContenido);

	/**
	 * O almacenan en csv storage o en fs anexosBean informados.
	 * 
	 * @param anexosBean
	 *            anexos.
	 * @throws InterException
	 */
	void controlSizeAnexosBean(Set<AnexoBean> anexosBean) throws InterException;

	/**
	 * Devuelve true si se ha superao el limite de almacenamiento en BBDD para
	 * anexos.
	 * 
	 * @param anexosBean
	 *            anexos.
	 * @return boolean.
	 */
	boolean anexosEnRU(Set<AnexoBean> anexosBean);

	/**
	 * Guarda el contenido documento en el FileSystem y actualiza la ruta del asiento con su
	 * TIPO+NUM_ASIENTO
	 * 
	 * @param idFichero
	 * @param cdIntercambio
	 * @param fechaRegistro
	 * @param docBinarioFirmado
	 * @return la ruta del anexo
	 * @throws InterException
	 */
	String guardarAnexoFS(String idFichero, String cdIntercambio, Date fechaRegistro, byte[] docBinarioFirmado)
			throws InterException;

	/**
	 * O almacenan en csv storage o en fs anexos informados.
	 * 
	 * @param anexos
	 *            anexos.
	 * @throws InterException
	 */
	void controlSizeAnexos(Set<Anexo> anexos) throws InterException;

	/**
	 * Rellenar un Bean de AnexoBean con el contenido del DOCUMENTOeni recibido.
	 * 
	 * @param contenidosEni
	 * @return AnexoBean generado.
	 * @throws DatatypeConfigurationException
	 * @throws ParseException
	 */
	AnexoBean getAnexoBeanFromDocEni(Map<String, List<byte[]>> contenidosEni)
			throws ParseException, DatatypeConfigurationException;

	/**
	 * Genera un AnexoBean a partir de un DOcumento pero descomprimiendo antes
	 * de crear el mapa de contenidos.
	 * 
	 * @param fichero
	 * @return AnexoBean generado.
	 * @throws ClassNotFoundException
	 * @throws IOException
	 * @throws CSVStorageException
	 * @throws EniDocumentException
	 * @throws DatatypeConfigurationException
	 * @throws ParseException
	 */
	AnexoBean generaAnexoBeanFromDocEni(File fichero)
			throws ClassNotFoundException, IOException, CSVStorageException, EniDocumentException, ParseException,
			DatatypeConfigurationException;

	/**
	 * Genera un AnexoBean a partir de un DOcumentoEni pero descomprimiendo
	 * antes de crear el mapa de contenidos.
	 * 
	 * @param fichero
	 * @return AnexoBean generado.
	 * @throws ClassNotFoundException
	 * @throws CSVStorageException
	 * @throws EniDocumentException
	 * @throws DatatypeConfigurationException
	 * @throws ParseException
	 */
	AnexoBean generaAnexoBeanFromDocEni(String fichero)
			throws ClassNotFoundException, CSVStorageException, EniDocumentException, ParseException, DatatypeConfigurationException;

	/**
	 * Genera un AnexoBean a partir de un DOcumentoEni pero descomprimiendo
	 * antes de crear el mapa de contenidos.
	 * 
	 * @param contenido
	 * @return AnexoBean generado.
	 * @throws ClassNotFoundException
	 * @throws CSVStorageException
	 * @throws EniDocumentException
	 * @throws DatatypeConfigurationException
	 * @throws ParseException
	 */
	AnexoBean generaAnexoBeanFromDocEni(byte[] contenido)
			throws ClassNotFoundException, CSVStorageException, EniDocumentException, ParseException, DatatypeConfigurationException;

	/**
	 * Devuelve un contenidobean a partir del 'envolver' el contendio propio de
	 * cada contenido.
	 * 
	 * @param contenidosEni
	 * @return ContenidoBean generado.
	 */
	ContenidoBean crearContenidoBean(Map<String, List<byte[]>> contenidosEni);

	/**
	 * Generar un firmaBean a partir del contenido del Map 'contenidoEni'
	 * asociado a la docr_FIRMA del Metadato ENI.
	 * 
	 * @param contenidosEni
	 * @return FirmaBean generado.
	 */
	FirmaBean crearFirmaBean(Map<String, List<byte[]>> contenidosEni);

	/**
	 * Generar el TipoMetadatos a partir del contenido del Map 'contenidoEni'
	 * asociado a los metadatos del doc ENI.
	 * 
	 * @param contenidosEni
	 * @return Metadatos generados.
	 * @throws ParseException
	 * @throws DatatypeConfigurationException
	 */
	TipoMetadatos crearMetadatosAnexo(Map<String, List<byte[]>> contenidosEni)
			throws ParseException, DatatypeConfigurationException;

	/**
	 * Obtiene el fichero que tiene el idfichero e intercambio proporcionados.
	 * 
	 * @param idFichero
	 * @param cdIntercambio
	 * @return Anexo.
	 */
	Anexo getAnexoPorIdFicheroYCdIntercambio(String idFichero, String cdIntercambio);

	/**
	 * Obtiene el contenido del documentoENi descargado a partir del
	 * codIntercambio proporcionado como parametro
	 * 
	 * @param cdIntercambio
	 * @return Contenidos de los documentos ENI.
	 * @throws InterException
	 */
	HashMap<String, byte[]> getEnisFromCodigoIntercambio(String cdIntercambio) throws InterException;

	/**
	 * Obtiene el contenido del anexo indicado.
	 * 
	 * @param codIntercambio
	 *            código de intercambio de la entrada.
	 * @param idFichero
	 *            id del fichero en csvStorage.
	 * @return Contenido del anexo.
	 * @throws InterException
	 */
	byte[] getEniFromCodIntercambioIdFichero(final String codIntercambio, final String idFichero) throws InterException;

	/**
	 * Consulta el estado de un anexo global en repositorio.
	 * 
	 * @param refAnexo
	 *            Referencia del anexo.
	 * @param cdOficina
	 *            C&oacute;digo de la oficina.
	 * @throws Exception .
	 * @return byte[]
	 */
	byte[] consultar(final TipoReferenciaDocumento refAnexo, final String cdOficina) throws Exception;

	/**
	 * Recupera el anexo de tipo firma (si existe) para el asiento indicado y el
	 * datos asiento indicado.
	 * 
	 * @param id
	 * @param datosAsiento
	 * @return Anexo de tipo firma.
	 */
	Anexo getFirmaAnexoPorIdYDatosAsiento(final Long id, final String datosAsiento);

}

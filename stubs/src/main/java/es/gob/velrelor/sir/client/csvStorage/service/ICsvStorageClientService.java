// Stand-in for the CSV document store client library: interface of the store client the program calls.
package es.gob.velrelor.sir.client.csvStorage.service;

import es.gob.jalnevex.csvstorage.webservices.document.model.v1.ContenidoInfo;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.client.csvStorage.object.Document;
import es.gob.velrelor.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

/** Cliente del almacén de documentos por CSV. El idEni opcional (null) restringe la búsqueda a ese documento ENI. */
public interface ICsvStorageClientService {

	boolean existDocument(String dir3, String csv, String idEni) throws CSVStorageException;

	Document getDocument(String dir3, String csv, String idEni) throws CSVStorageException;

	ContenidoInfo getDocumentContenidoInfo(String dir3, String csv, String idEni) throws CSVStorageException;

	/** Guarda el documento; si ya hay uno con ese CSV lanza EXISTE_DOCUMENTO_CSV. */
	void saveDocument(String dir3, String csv, String idEni, byte[] contenido, TipoMimeEnum tipoMime) throws CSVStorageException;

	boolean status() throws ConnectionException;
}

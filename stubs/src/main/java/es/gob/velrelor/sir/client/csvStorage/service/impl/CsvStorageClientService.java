// Stand-in for the CSV document store client library: keeps each document as a file <carpeta>/<dir3>/<csv>
// with its idEni in <csv>.properties beside it (folder from the setting csvStorage.stub.carpeta).
package es.gob.velrelor.sir.client.csvStorage.service.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import es.gob.jalnevex.csvstorage.webservices.document.model.v1.ContenidoInfo;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.velrelor.sir.client.csvStorage.object.Document;
import es.gob.velrelor.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.velrelor.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

@Component("csvStorageClientService")
public class CsvStorageClientService implements ICsvStorageClientService {

	private static Logger logger = Logger.getLogger(CsvStorageClientService.class);

	@Value("${csvStorage.stub.carpeta}")
	private String carpeta;

	@Override
	public boolean existDocument(String dir3, String csv, String idEni) throws CSVStorageException {
		return leerPropiedades(dir3, csv, idEni) != null;
	}

	@Override
	public Document getDocument(String dir3, String csv, String idEni) throws CSVStorageException {
		leerExistente(dir3, csv, idEni);
		return new Document(leerContenido(dir3, csv));
	}

	@Override
	public ContenidoInfo getDocumentContenidoInfo(String dir3, String csv, String idEni) throws CSVStorageException {
		leerExistente(dir3, csv, idEni);
		final ContenidoInfo contenidoInfo = new ContenidoInfo();
		contenidoInfo.setContenido(leerContenido(dir3, csv));
		return contenidoInfo;
	}

	@Override
	public synchronized void saveDocument(String dir3, String csv, String idEni, byte[] contenido, TipoMimeEnum tipoMime)
			throws CSVStorageException {
		if (existDocument(dir3, csv, null)) {
			throw new CSVStorageException(CatErrorEnum.EXISTE_DOCUMENTO_CSV);
		}
		final Properties propiedades = new Properties();
		propiedades.setProperty("idEni", idEni == null ? "" : idEni);
		try {
			Files.createDirectories(getFichero(dir3, csv).getParentFile().toPath());
			Files.write(getFichero(dir3, csv).toPath(), contenido);
			try (OutputStream salida = new FileOutputStream(getFicheroPropiedades(dir3, csv))) {
				propiedades.store(salida, null);
			}
		} catch (IOException e) {
			logger.error("No se puede guardar el documento " + csv, e);
			throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO);
		}
	}

	@Override
	public boolean status() throws ConnectionException {
		final File raiz = new File(carpeta);
		if (!raiz.isDirectory() && !raiz.mkdirs() || !raiz.canWrite()) {
			throw new ConnectionException("No se puede acceder a la carpeta del almacén " + raiz.getAbsolutePath());
		}
		return true;
	}

	/** Propiedades del documento, o null si no existe (o no es del idEni pedido). */
	private Properties leerPropiedades(String dir3, String csv, String idEni) throws CSVStorageException {
		final File fichero = getFicheroPropiedades(dir3, csv);
		if (!fichero.isFile()) {
			return null;
		}
		final Properties propiedades = new Properties();
		try (InputStream entrada = new FileInputStream(fichero)) {
			propiedades.load(entrada);
		} catch (IOException e) {
			throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO);
		}
		return idEni == null || idEni.equals(propiedades.getProperty("idEni")) ? propiedades : null;
	}

	private Properties leerExistente(String dir3, String csv, String idEni) throws CSVStorageException {
		final Properties propiedades = leerPropiedades(dir3, csv, idEni);
		if (propiedades == null) {
			throw new CSVStorageException(CatErrorEnum.NO_EXISTE_DOCUMENTO_CSV);
		}
		return propiedades;
	}

	private byte[] leerContenido(String dir3, String csv) throws CSVStorageException {
		try {
			return Files.readAllBytes(getFichero(dir3, csv).toPath());
		} catch (IOException e) {
			throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO);
		}
	}

	private File getFichero(String dir3, String csv) {
		return new File(new File(carpeta, dir3), csv);
	}

	private File getFicheroPropiedades(String dir3, String csv) {
		return new File(getFichero(dir3, csv).getPath() + ".properties");
	}
}

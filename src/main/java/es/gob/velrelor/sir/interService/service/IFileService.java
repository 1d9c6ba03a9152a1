package es.gob.velrelor.sir.interService.service;

import java.nio.file.Path;
import java.util.Set;

import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Contenido de los anexos en el sistema de ficheros. */
public interface IFileService {

	void deleteAnexoDeFs(String rutaCompleta);

	/** Borra el fichero del anexo si su asiento está en algún estado R. */
	void deleteAnexoDeFsAsientoR(Anexo anexo);

	void deleteAnexosDeFs(Set<Anexo> anexos);

	/** Contenido del anexo desde el FS o, si no está, desde CSV Storage. */
	byte[] getContenidoAnexo(String rutaArchivo, char itStorage, String dsTpMime, String cdCsv) throws InterException;

	byte[] getContenidoFicheroPorRutaDeFs(String rutaCompleta) throws InterException;

	Path saveFile(byte[] contenido, String rutaCompleta) throws InterException;
}

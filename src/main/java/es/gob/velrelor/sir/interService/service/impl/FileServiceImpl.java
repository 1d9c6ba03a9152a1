/*
 * Manages annex content on the file system, with CSV storage as a fallback source when reading.
 * There are three deletion methods: one by path with an existence check, one per annex when any
 * state of its asiento passes estadoAsientoService.isR, and one for a set with no check.
 * getContenidoAnexo prefers a local file. Otherwise, if itStorage equals the code of
 * ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU, it fetches the content through clienteService, and
 * it returns null if neither source applies. Read failures map to InterException E0028, and save
 * failures use the E0027 description.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IFileService;
import es.gob.velrelor.sir.sirCommons.utils.FileUtil;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio para la gestion de ficheros en FS.
 *
 */
@Service("interSirFileService")
@Transactional(value = "transactionManagerInter")
public class FileServiceImpl implements IFileService {

	/** Constante LOGGER. */
	private static Logger logger = Logger.getLogger(FileServiceImpl.class);

	/** Atributo cliente service. */
	@Resource(name="interSirClienteService")
	private IClienteService clienteService;

	/** Atributo estado asiento service. */
	@Resource(name="interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** {@inheritDoc} */
	@Override
	public void deleteAnexoDeFs(final String rutaCompleta) {
		//Eliminamos de la ruta de FS
		if(FileUtil.existFile(rutaCompleta)){
			// Deletes only when the file exists; a missing file is just logged at info level and
			// is not treated as an error.
			FileUtil.deleteFile(rutaCompleta);
		}else{
			logger.info("No se puede borrar el anexo de FS, no existe fichero en la ruta: "+rutaCompleta);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void deleteAnexoDeFsAsientoR(final Anexo anexo) {
		// Walks the asiento's states and deletes at most once thanks to the break, even when
		// several states match.
		for(final EstadoAsiento estadoAsiento:anexo.getAsiento().getEstadoAsientos()){
			if(estadoAsientoService.isR(estadoAsiento.getCdEstado())){
				deleteAnexoDeFs(anexo.getDsRutaArchivo());
				break;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void deleteAnexosDeFs(final Set<Anexo> anexos) {
		for(final Anexo anexo:anexos){
			// No existence check here, unlike deleteAnexoDeFs, so a missing file is handled
			// however FileUtil.deleteFile handles it.
			FileUtil.deleteFile(anexo.getDsRutaArchivo());
		}
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getContenidoAnexo(final String rutaArchivo, final char itStorage, final String dsTpMime, final String cdCsv) throws InterException {

		byte[] contenido = null;
		// The null check prevents existFile from being called with a null path.
		if(rutaArchivo!=null && FileUtil.existFile(rutaArchivo)){
			logger.debug("[Se recupera el contenido de Anexos de FS]");
			contenido = getContenidoFicheroPorRutaDeFs(rutaArchivo);
		}else if(String.valueOf(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo()).equalsIgnoreCase(String.valueOf(itStorage))){
			contenido = clienteService.getContenidoFicheroDeCsvStorage(dsTpMime, cdCsv);
		}

		// Null when there is no local file and the storage flag does not match; callers must
		// handle a null result.
		return contenido;
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getContenidoFicheroPorRutaDeFs(final String rutaCompleta) throws InterException {

		logger.debug("ruta del fichero: " + rutaCompleta);

		try {
			return FileUtil.getFile(rutaCompleta);
		} catch (IOException e) {
			// The logged message is cut to 100 characters, while the full exception is still
			// logged.
			logger.error(StringUtil.getStringMax(e.getMessage(), 100), e);
			throw new InterException(CatErrorAppEnum.E0028);
		}

	}

	/** {@inheritDoc} */
	@Override
	public Path saveFile(final byte[] contenido, final String rutaCompleta) throws InterException{
		try {
			return FileUtil.saveFile(contenido,rutaCompleta);
		} catch (IOException e) {
			// The new exception carries E0027's description and e.getCause(), not the IOException
			// itself.
			throw new InterException(CatErrorAppEnum.E0027.getDescripcion(),e.getCause());
		}
	}

}

package es.gob.velrelor.sir.sirCommons.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

/** Utilidades del sistema de ficheros. */
public final class FileUtil {

	private FileUtil() {
	}

	public static boolean existFile(String ruta) {
		return ruta != null && new File(ruta).isFile();
	}

	/** Borra el fichero; true si se ha borrado. */
	public static boolean deleteFile(String ruta) {
		return ruta != null && new File(ruta).delete();
	}

	public static byte[] getFile(String ruta) throws IOException {
		return Files.readAllBytes(Paths.get(ruta));
	}

	/** Guarda el contenido en la ruta, creando las carpetas que falten. */
	public static Path saveFile(byte[] contenido, String ruta) throws IOException {
		final Path path = Paths.get(ruta);
		if (path.getParent() != null) {
			Files.createDirectories(path.getParent());
		}
		return Files.write(path, contenido);
	}

	public static String encodeBase64(byte[] contenido) {
		return Base64.getEncoder().encodeToString(contenido);
	}
}

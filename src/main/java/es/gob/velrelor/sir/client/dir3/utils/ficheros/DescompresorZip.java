package es.gob.velrelor.sir.client.dir3.utils.ficheros;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Descomprime el zip devuelto por los WS de DIR3.
 */
public final class DescompresorZip {

	private DescompresorZip() {
	}

	/** Devuelve cada fichero del zip (sin carpetas) con su nombre sin ruta y su contenido en UTF-8. */
	public static List<FicheroDescomprimido> descomprimir(byte[] zip) throws IOException {
		final List<FicheroDescomprimido> ficheros = new ArrayList<FicheroDescomprimido>();
		try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip))) {
			ZipEntry entrada;
			while ((entrada = zis.getNextEntry()) != null) {
				if (!entrada.isDirectory()) {
					final String nombre = entrada.getName().substring(entrada.getName().lastIndexOf('/') + 1);
					ficheros.add(new FicheroDescomprimido(nombre, new String(zis.readAllBytes(), StandardCharsets.UTF_8)));
				}
			}
		}
		return ficheros;
	}
}

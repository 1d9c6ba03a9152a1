package es.gob.velrelor.sir.client.dir3.utils.ficheros;

/**
 * Fichero extraido del zip devuelto por DIR3: nombre y contenido en texto.
 */
public class FicheroDescomprimido {

	private final String nombre;

	private final String contenido;

	public FicheroDescomprimido(String nombre, String contenido) {
		this.nombre = nombre;
		this.contenido = contenido;
	}

	public String getNombre() {
		return nombre;
	}

	public String getContenido() {
		return contenido;
	}
}

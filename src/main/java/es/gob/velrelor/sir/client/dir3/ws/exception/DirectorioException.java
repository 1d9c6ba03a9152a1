package es.gob.velrelor.sir.client.dir3.ws.exception;

/**
 * Error del cliente de los WS de Directorio DIR3, con el codigo y la descripcion del error.
 */
public class DirectorioException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String codigo;

	private final String descripcion;

	public DirectorioException(String codigo, String descripcion, Throwable causa) {
		super(codigo + " - " + descripcion, causa);
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

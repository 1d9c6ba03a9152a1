package es.gob.velrelor.sir.libMetadatado.excepcion;

/** Error al escribir o leer un fichero técnico. */
public class MetadatosException extends Exception {

	private static final long serialVersionUID = 1L;

	public MetadatosException(String mensaje) {
		super(mensaje);
	}

	public MetadatosException(String mensaje, Throwable cause) {
		super(mensaje, cause);
	}
}

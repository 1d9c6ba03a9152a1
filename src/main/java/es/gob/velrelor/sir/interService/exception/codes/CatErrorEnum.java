/*
 * Catalogue of message-reception errors with one entry, E0037, used when incoming content cannot
 * be parsed as XML. InterException reads its code and description through its own constructor
 * overload.
 */
package es.gob.velrelor.sir.interService.exception.codes;

/** Catálogo de errores de la recepción de mensajes. */
public enum CatErrorEnum {

	E0037("E0037", "El mensaje recibido no es un XML válido o no se ha podido interpretar.");

	private final String codigo;
	private final String descripcion;

	CatErrorEnum(String codigo, String descripcion) {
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

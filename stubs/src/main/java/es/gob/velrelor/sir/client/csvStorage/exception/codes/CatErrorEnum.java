// Stand-in for the CSV document store client library: error codes of the store (numeric, the caller parses them).
package es.gob.velrelor.sir.client.csvStorage.exception.codes;

public enum CatErrorEnum {
	ERROR_ALMACENAMIENTO("1", "Error al acceder al almacenamiento de documentos"),
	EXISTE_DOCUMENTO_CSV("2", "Ya existe un documento con ese CSV"),
	NO_EXISTE_DOCUMENTO_CSV("3", "No existe ningún documento con ese CSV");

	private final String id;
	private final String descripcion;

	CatErrorEnum(String id, String descripcion) {
		this.id = id;
		this.descripcion = descripcion;
	}

	public String getId() {
		return id;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

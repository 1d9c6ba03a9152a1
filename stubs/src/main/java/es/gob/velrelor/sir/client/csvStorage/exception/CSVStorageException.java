// Stand-in for the CSV document store client library: error of the store, with its code and description.
package es.gob.velrelor.sir.client.csvStorage.exception;

import es.gob.velrelor.sir.client.csvStorage.exception.codes.CatErrorEnum;

public class CSVStorageException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String codigo;
	private final String descripcion;

	public CSVStorageException(CatErrorEnum error) {
		super(error.getId() + " - " + error.getDescripcion());
		this.codigo = error.getId();
		this.descripcion = error.getDescripcion();
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

/*
 * Checked application exception that carries an error code and a description, built from either
 * error catalogue, from two explicit strings, or around a cause.
 */
package es.gob.velrelor.sir.interService.exception;

import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorEnum;

/** Excepción de la aplicación con código y descripción del error. */
public class InterException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String codigo;
	private final String descripcion;

	public InterException(CatErrorAppEnum error) {
		this(error.getCodigo(), error.getDescripcion());
	}

	public InterException(CatErrorEnum error) {
		this(error.getCodigo(), error.getDescripcion());
	}

	/**
	 * The message joins both parts, so E0018 gives "E0018 - No se ha indicado el código CSV.",
	 * while getDescripcion returns only the text after the dash.
	 */
	public InterException(String codigo, String descripcion) {
		super(codigo + " - " + descripcion);
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	/**
	 * In this form the code stays null and the message is the description alone, so callers of
	 * getCodigo must handle null.
	 */
	public InterException(String descripcion, Throwable cause) {
		super(descripcion, cause);
		this.codigo = null;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

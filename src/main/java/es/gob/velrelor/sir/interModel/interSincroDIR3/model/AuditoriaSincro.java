/*
 * Mutable audit record assembled through setters. Only the date and the result can be read back
 * through this class's own accessors.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Registro de auditoria de la sincronizacion DIR3 (ejecuciones y checksums de ficheros).
 */
public class AuditoriaSincro implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an id that was never set reads as 0 rather than null.
	 */
	protected long id;
	protected String tablasSincronizada;
	/**
	 * The setter stores and the getter returns the same Date instance, so mutating it from outside
	 * alters this record.
	 */
	protected Date fecha;
	protected String resultado;
	protected String tipoEjecucion;

	public AuditoriaSincro() {
	}

	public Date getFecha() {
		return fecha;
	}

	public String getResultado() {
		return resultado;
	}

	public void setTablasSincronizada(String tablasSincronizada) {
		this.tablasSincronizada = tablasSincronizada;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

	public void setTipoEjecucion(String tipoEjecucion) {
		this.tipoEjecucion = tipoEjecucion;
	}
}

package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;

/**
 * Tarea generica para las tareas de dir3.
 */
public abstract class TareaGenericaDIR3 implements ITareaDIR3{

	/**
	 * Fecha de inicio de la ejecución de la tarea.
	 */
	protected Date fechaInicio;

	/**
	 * Tipo de ejecución.
	 */
	protected String tipoEjecucion;

	/**
	 * Neither field is assigned in this class, so both read null until a subclass sets them.
	 */
	public Date getFechaInicio() {
		return fechaInicio;
	}

	public String getTipoEjecucion() {
		return tipoEjecucion;
	}

}

package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interService.operacion.base.ITarea;

import java.util.List;

/**
 * Tarea generica para las tareas.
 */
public abstract class TareaGenerica implements ITarea{



	/**
	 * Lista con lo identificadores bloqueados para su procesamiento.
	 */
	protected List<Long> idsBloqueados;

	/**
	 * This returns the live list, which is null before the first procesar call.
	 */
	public List<Long> getIdsBloqueados() {
		return idsBloqueados;
	}
	@Override
	public void procesar(List<Long> ids) {
		// The order is lock, process, then release, so only ids this run holds are processed and
		// then freed.
		bloquearIds(ids);
		procesarIds();
		desbloquearIds();
	}

	/**
	 * Permite el bloqueo de ids para su posible procesamiento.
	 * @param ids Iderntificadores a bloquear.
	 */
	protected abstract void bloquearIds(List<Long> ids);

	/**
	 * Procesamiento los ids de forma individual.
	 */
	protected abstract void procesarIds();

	/**
	 * DesBloqueo los ids para su posible procesamiento.
	 */
	protected abstract void desbloquearIds();

}

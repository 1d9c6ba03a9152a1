/*
 * Keys for the scheduled tasks; the planner dispatches three of them.
 */
package es.gob.velrelor.sir.interService.scheduled;

/** Tipos de tareas programadas. */
public enum TareaTipoEnum {
	ENVIAR_ASIENTOS, DESCARGAR_CONTENIDO, ENVIAR_MC, ACTUALIZAR_CATALOGO, ACTUALIZAR_UNIDADES, ACTUALIZAR_OFICINAS
}

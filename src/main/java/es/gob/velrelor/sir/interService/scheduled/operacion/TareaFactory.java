package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.base.ITarea;
import es.gob.velrelor.sir.interService.scheduled.TareaTipoEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Componente responsable de la resolución de tipos de tareas.
 * - Las tareas de Descarga, Envio de asientos y envio de mensajes de control.
 */
@Component("tareaFactory")
public class TareaFactory {

	/**
	 * getInstance returns these injected beans themselves, and each procesar run overwrites their
	 * idsBloqueados.
	 */
	@Resource(name = "tareaEnviarAsientos")
	private TareaEnviarAsientos tareaEnviarAsientos;

	@Resource(name = "tareaDescargarContenido")
	private TareaDescargarContenido tareaDescargarContenido;

	@Resource(name = "tareaEenviarMC")
	private TareaEnviarMc tareaEnviarMc;


	/** Componente responsable de la resolución de tipos de tareas.
	 * @param tareaTipoEnum Tipodo de Tarea a trabajar.
	 * @return La tarea con una determinada introfaz.
	 */
	public ITarea getInstance(TareaTipoEnum tareaTipoEnum)  {

		// A null type is rejected with the E0078 description instead of returning null.
		if (tareaTipoEnum==null)
			throw new IllegalArgumentException(CatErrorAppEnum.E0078.getDescripcion());

		// Any type not listed below, such as the DIR3 types, returns null, and callers must check
		// for it.
		ITarea tarea = null;
		if (tareaTipoEnum.equals(TareaTipoEnum.ENVIAR_ASIENTOS)){
			tarea = this.tareaEnviarAsientos;
		}
		else if (tareaTipoEnum.equals(TareaTipoEnum.DESCARGAR_CONTENIDO)){
			tarea= this.tareaDescargarContenido;
		}
		else if (tareaTipoEnum.equals(TareaTipoEnum.ENVIAR_MC)){
			tarea= this.tareaEnviarMc;
		}

		return tarea;
	}


}

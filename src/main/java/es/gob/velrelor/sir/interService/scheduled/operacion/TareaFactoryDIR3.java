package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;
import es.gob.velrelor.sir.interService.scheduled.TareaTipoEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Componente responsable de la resolución de tipos de tareas dir3.
 * - Las tareas de actualización de catalogo, actualizar unidades y actualizar oficinas.
 */
@Component("tareaFactoryDIR3")
public class TareaFactoryDIR3 {

	/**
	 * getInstance hands back these injected beans themselves, not new instances.
	 */
	@Resource(name = "tareaActualizarCatalogo")
	private TareaActualizarCatalogo tareaActualizarCatalogo;

	@Resource(name = "tareaActualizarUnidades")
	private TareaActualizarUnidades tareaActualizarUnidades;

	@Resource(name = "tareaActualizarOficinas")
	private TareaActualizarOficinas tareaActualizarOficinas;

	/**
	 * @param tareaTipoEnum Tipodo de Tarea a trabajar.
	 * @return La tarea con una determinada introfaz.
	 */
	public ITareaDIR3 getInstance(TareaTipoEnum tareaTipoEnum)  {

		// A null type is rejected with the E0078 description.
		if (tareaTipoEnum==null)
			throw new IllegalArgumentException(CatErrorAppEnum.E0078.getDescripcion());

		// Types other than the three DIR3 ones, such as ENVIAR_ASIENTOS, return null.
		ITareaDIR3 tarea = null;
		if (tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_CATALOGO)){
			tarea = this.tareaActualizarCatalogo;
		}
		else if (tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_UNIDADES)){
			tarea= this.tareaActualizarUnidades;
		}
		else if (tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_OFICINAS)){
			tarea= this.tareaActualizarOficinas;
		}

		return tarea;
	}


}

/*
 * Scheduled task that downloads the content of Anexo records from the repository. bloquearIds
 * replaces idsBloqueados with the ids it managed to lock. procesarIds and desbloquearIds iterate
 * that same list, so they act only on ids locked by the latest bloquearIds call. For each annex,
 * descargarAnexo marks it as downloading, downloads it, then recomputes the processed flag of its
 * Asiento. On any failure the annex is set back to pending download.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.operacion.base.ITarea;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.scheduled.service.IBloqueoContenidoService;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConsultaService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * 
 * Tarea programada que descarga el contenido de los Anexo desde el repositorio
 *
 */
@Component("tareaDescargarContenido")
public class TareaDescargarContenido extends TareaGenerica implements ITarea {

    private static final Logger logger = Logger.getLogger(TareaDescargarContenido.class);

    @Resource(name = "interSirAnexoService")
    private IAnexoService anexoService;

    @Resource(name = "interSirClienteService")
    private IClienteService clienteService;

    @Resource(name = "interSirBloqueoContenidoService")
    private IBloqueoContenidoService bloqueoContenidoService;

    @Resource(name = "interSirConversionService")
    private IConversionService conversionService;
    
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;
    
    @Resource(name = "interSirConsultaService")
    private IConsultaService consultaService;
    
    @Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;


    /**
     * Metodo que descarga el contenido de los Anexos desde repositorio
     */
	@Override
	public void procesarIds() {
		// Each id is handled on its own, so an exception on one annex is logged and the others are
		// still downloaded.
		for (Long id : idsBloqueados) {
			try {
				descargarAnexo(id);
			} catch (Exception e) {
				logger.error("Se ha producido un error al descargar el anexo - [" + id + "]", e);
			}
		}

	}
	
	/**
	 * Reloads the Asiento that owns the annex, so the annex list reflects the download that has
	 * just finished.
	 */
	private void actualizaEstadoAsientoProcesado(Anexo anexo) {
		Asiento asiento = asientoService.getAsiento(anexo.getAsiento().getCdAsiento());
		Anexo an;
		// Stays true unless some annex has a unique reference but no file path. An asiento with no
		// annexes keeps it true.
		Boolean anexosDescargados = true;
		for (Iterator<Anexo> iterator = asiento.getAnexos().iterator(); iterator.hasNext();) {
			an = iterator.next();
			// An annex counts as pending only when it has a reference to fetch and no path yet.
			// The loop stops at the first such annex.
			if (!StringUtil.isCadenaVacia(an.getRfUnica()) && StringUtil.isCadenaVacia(an.getDsRutaArchivo())) {
				anexosDescargados = false;
				logger.info("[" + asiento.getCdIntercambio() + "] - Falta por descargar el anexo con CD_ANEXO: " + an.getCdAnexo());
				break;
			}
		}
		EstadoAsiento ea;
		// Only the first EstadoAsiento whose code equals R is updated, and the loop then breaks.
		// If no state has that code, nothing is saved.
		for (Iterator<EstadoAsiento> iterator = asiento.getEstadoAsientos().iterator(); iterator.hasNext();) {
			ea = iterator.next();
			TipoAsientoProcesadoEnum estadoProcesado = TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR;
			if (!ea.getCdEstado().equals(TipoEstadoEnum.R.getCodigo())) {
				continue;
			}
			
			// The processed flag written depends only on anexosDescargados, starting from
			// PENDIENTE_DE_PROCESAR for each state.
			if (!anexosDescargados) {
			    estadoProcesado = TipoAsientoProcesadoEnum.PROCESADO;
			}
			
			ea.setItProcesado(estadoProcesado.getCodigo());
			logger.info("[" + asiento.getCdIntercambio() + "] - EstadoAsiento con CD_ESTADO_ASIENTO " + ea.getCdEstadoAsiento() + " marcado como " + estadoProcesado);
			// The whole Asiento is persisted to store the changed flag of its state.
			asientoService.updateAsiento(asiento);
			break;
		}
	}

	/**
	 * Downloads one annex, with its content state moving from in-process to either completion or
	 * back to pending.
	 */
	private void descargarAnexo(Long id) {
		Anexo anexo = anexoService.getAnexo(id);
		try {

			//Poner el estado a anexo en proceso de descarga
			anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_EN_PROCESO_DESCARGA.getCodigo());

			consultaService.descargarAnexoDeRepositorio(anexo);
			
			actualizaEstadoAsientoProcesado(anexo);

		} catch (InterException e) {
			// Any InterException returns the annex to pending download, which undoes the
			// in-process mark.
			anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
			logger.error("Se ha producido un error al descargar el anexo - [" + anexo.getCdAnexo() + "]", e);

		}catch (Throwable e) {
			anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
			logger.error("[Throwable Exception] Se ha producido un error al descargar el anexo.", e);

		}
	}



	/**
	 * Metodo que gestiona el bloqueo de los Anexo del listado de ids.
	 * 
	 * @param ids
	 *            lista de ids con los id de las que se quiere bloquear el
	 *            contenido
	 */
	@Override
	protected void bloquearIds(List<Long> ids) {
		// Bloqueamos las que se puedan bloquear
		idsBloqueados = new ArrayList<Long>();
		// Each call starts from a fresh list, so ids locked in a previous run are not carried
		// over.
		for (Long id : ids) {
			try {
				// Only ids for which bloquear returns true are kept. An exception is logged as the
				// annex being locked by another task, and the id is left out.
				if (bloqueoContenidoService.bloquear(id)) {
					idsBloqueados.add(id);
					logger.info("El Anexo se ha bloqueado - [" + id + "]");
				}
			} catch (Exception e) {
				logger.error("[" + e.getClass().getSimpleName() + "] - El Anexo está bloqueado por otra tarea - [" + id + "]", e);

			}
		}
	}

	/**
	 * Releases every id locked by bloquearIds. A failure on one id is logged and does not stop the
	 * release of the others.
	 */
	@Override
	protected void desbloquearIds() {
		for (Long id : idsBloqueados) {
            try {
				// Desbloqueamos todas las que se han bloqueado
            	bloqueoContenidoService.desbloquear(id);
			} catch (Exception e) {
				logger.error("Se ha producido un error al desbloquear el Anexo - [" + id + "]", e);

			}
		}

	}

}

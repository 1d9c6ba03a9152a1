/*
 * Spring service over the asiento DAO, run in the transactionManagerInter transaction set on the
 * class. Most methods pass straight to the DAO. The row limit comes either from the caller or from
 * the distribution configuration. Pending-to-process queries are turned into beans by the
 * conversion service one asiento at a time, in the DAO's order. Deletion removes the row before
 * the anexo files. Requeueing re-emits confirmation or rejection control messages for asientos
 * whose confirmation or rejection state belongs to the requeueing office.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IFileService;
import es.gob.velrelor.sir.interService.service.IMCService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Gestión de asientos sobre el DAO de asientos.
 */
@Service("interSirAsientoService")
@Transactional("transactionManagerInter")
public class AsientoServiceImpl implements IAsientoService {

	private static final Logger logger = Logger.getLogger(AsientoServiceImpl.class);

	@Resource(name = "asientoDao")
	private IAsientoDao asientoDao;

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Resource(name = "interSirFileService")
	private IFileService fileService;

	/**
	 * Gives the row limit and the retry limit to the pending-send queries that take no arguments.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Used only by encolarAsientos, to send a confirmation or rejection control message again.
	 */
	@Resource(name = "interSirMensajeControlService")
	private IMCService mensajeControlService;

	/** Borra el asiento (con sus anexos, interesados y estados) y los ficheros de sus anexos. */
	@Override
	public void deleteAsiento(Asiento asiento) throws InterException {
		// The DAO delete runs first; if it throws, deleteAnexosDeFs is never reached, so files are
		// only removed after the row delete has returned.
		asientoDao.delete(asiento.getCdAsiento());
		fileService.deleteAnexosDeFs(asiento.getAnexos());
		// The log line is keyed by intercambio code, because the numeric key no longer exists
		// after the delete.
		logger.info("[" + asiento.getCdIntercambio() + "] Asiento eliminado.");
	}

	@Override
	public Asiento getAsiento(Long id) {
		return asientoDao.get(id);
	}

	@Override
	public Asiento getAsientoPorCdIntercambio(String cdIntercambio) {
		return asientoDao.getAsientoPorCdIntercambio(cdIntercambio);
	}

	@Override
	public List<Asiento> getAsientosPEeItEnvioPE(int numMaxRegistros) {
		return asientoDao.getAsientosPEeItEnvioPE(numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosPendientesAck(int numMaxRegistros) {
		return asientoDao.getAsientosPendientesAck(numMaxRegistros);
	}

	/** Con transformToBean incluye los anexos (sin contenido) en cada bean; si no, solo los datos y el estado. */
	@Override
	public List<AsientoBean> getAsientosPendientesProcesarPorOficina(String cdOficina, boolean transformToBean, int numMaxRegistros) throws InterException {
		// An empty DAO result gives an empty list, never null.
		final List<AsientoBean> asientos = new ArrayList<AsientoBean>();
		for (final Asiento asiento : asientoDao.getAsientosPendientesProcesarPorOficina(cdOficina, numMaxRegistros)) {
			// cdOficina is passed on so the converter can pick that office's state for each bean.
			asientos.add(conversionService.asientoToAsientoBeanPendientesProcesarPorOficina(cdOficina, asiento, transformToBean));
		}
		return asientos;
	}

	@Override
	public List<AsientoBean> getAsientosPendientesProcesar(int numMaxRegistros) throws InterException {
		final List<AsientoBean> asientos = new ArrayList<AsientoBean>();
		for (final Asiento asiento : asientoDao.getAsientosPendientesProcesar(numMaxRegistros)) {
			// No office is given here, so the converter picks a state from any office.
			asientos.add(conversionService.asientoToAsientoBeanPendientesProcesar(asiento));
		}
		return asientos;
	}

	@Override
	public List<Asiento> getAsientosRechazados(int numMaxRegistros) {
		return asientoDao.getAsientosRechazados(numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosRecibidos(int numMaxRegistros) {
		return asientoDao.getAsientosRecibidos(numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosReenviados(int numMaxRegistros) {
		return asientoDao.getAsientosReenviados(numMaxRegistros);
	}

	@Override
	public void insertAsiento(Asiento asiento) throws InterException {
		// The key returned by the insert is written back into the caller's object, so after the
		// call asiento.getCdAsiento() holds the new id.
		asiento.setCdAsiento(asientoDao.insert(asiento));
	}

	@Override
	public void updateAsiento(Asiento asiento) {
		asientoDao.update(asiento);
	}

	@Override
	public boolean existeCodigoIntercambio(String cdIntercambioAsiento) {
		// Any count above zero, including several rows with the same code, means the code exists.
		return asientoDao.countCodigoIntercambio(cdIntercambioAsiento) > 0;
	}

	@Override
	public Asiento getAsientoRecibido(String cdIntercambio, String cdOficina) {
		return asientoDao.getAsientoRecibido(cdIntercambio, cdOficina);
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvio() {
		// The second DAO argument is fixed at 0 here, while getCdAsientoPendientesEnvio passes the
		// configured maximum number of retries.
		return asientoDao.getAsientosPendientesEnvio(configuracionDistProperties.getNumMaxRegistros(), 0);
	}

	@Override
	public List<Long> getCdAsientoPendientesEnvio() {
		return asientoDao.getCdAsientoPendientesEnvio(configuracionDistProperties.getNumMaxRegistros(), configuracionDistProperties.getMaxReintentos());
	}

	@Override
	public List<Asiento> getAsientosEnProcesoDeEnvio() {
		// Uses the same configured row limit and the same fixed 0 as getAsientosPendientesEnvio.
		return asientoDao.getAsientosEnProcesoDeEnvio(configuracionDistProperties.getNumMaxRegistros(), 0);
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvioPorEstado(int numMaxRegistros) {
		return asientoDao.getAsientosPendientesEnvioPorEstado(numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosPERCHeItEnvioPE(int numMaxRegistros) {
		return asientoDao.getAsientosPERCHeItEnvioPE(numMaxRegistros);
	}

	/**
	 * Vuelve a poner en cola de envío los asientos de la oficina con esos códigos de intercambio; la confirmación o el
	 * rechazo de un asiento que recibió y que espera su ACK vuelve a salir como mensaje de control.
	 */
	@Override
	public void encolarAsientos(String cdEnRgProcesa, List<String> intercambios) {
		// The DAO requeues the whole list first; the loop below then reloads each asiento one by
		// one to look for this office's PRAC or PRAERCH state.
		asientoDao.encolarAsientos(cdEnRgProcesa, intercambios);
		// A null list skips the loop instead of throwing, although the DAO call above still
		// receives the null.
		for (final String cdIntercambio : intercambios != null ? intercambios : new ArrayList<String>()) {
			final Asiento asiento = asientoDao.getAsientoPorCdIntercambio(cdIntercambio);
			// An unknown intercambio code gives a null state, and the code is then skipped.
			final EstadoAsiento estado = asiento == null ? null
					: EstadoAsientoServiceImpl.buscar(asiento.getEstadoAsientos(), cdEnRgProcesa, TipoEstadoEnum.PRAC, TipoEstadoEnum.PRAERCH);
			// A message is only sent when the found state names cdEnRgProcesa itself as
			// destination; cdEnRgProcesa must be non-null once a state is found.
			if (estado == null || !cdEnRgProcesa.equals(estado.getCdEnRgDestino())) {
				continue;
			}
			// A PRAC state sends a confirmation carrying the stored destination registry number
			// and date; any other found state sends a rejection with null as its third argument.
			if (TipoEstadoEnum.PRAC.getCodigo().equals(estado.getCdEstado())) {
				mensajeControlService.enviarMCConfirmacion(cdEnRgProcesa, asiento, estado.getNuRgEntradaDestino(), estado.getFeEntradaDestino());
			} else {
				mensajeControlService.enviarMCRechazo(cdEnRgProcesa, asiento, null);
			}
		}
	}

	@Override
	public List<AsientoBean> getAsientosPendientesProcesarPorEstado(int numMaxRegistros, List<String> estadosAsiento) throws InterException {
		final List<AsientoBean> asientos = new ArrayList<AsientoBean>();
		// The conversion is the same as in getAsientosPendientesProcesar; only the DAO query
		// filters by the given state codes.
		for (final Asiento asiento : asientoDao.getAsientosPorProcesarPorEstado(numMaxRegistros, estadosAsiento)) {
			asientos.add(conversionService.asientoToAsientoBeanPendientesProcesar(asiento));
		}
		return asientos;
	}
}

/*
 * Keeps the per-office status rows of an asiento and moves them through the exchange states. Most
 * public methods find one row in the asiento's set with buscar, matching the office without regard
 * to case and the code against a list of types, then pass it to cambiar. cambiar sets the new
 * code, the send flag and the type's default processed flag, and saves through
 * updateEstadoAsiento. The send flag moves from pending to in process and then to sent, and a
 * successful send turns PE, PRE and PERCH into their waiting states. encolar puts waiting rows
 * back to pending, and the nuevo-based factories return rows that nothing here saves.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.IAsientoDao;
import es.gob.velrelor.sir.interModel.dao.IEstadoAsientoDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoErrorTecnicoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.MensajeControlBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Estados de los asientos: una fila por asiento y oficina que lo procesa (cdEnRgProcesa), con los
 * códigos de TipoEstadoEnum y las marcas de TipoEnvioEnum / TipoAsientoProcesadoEnum.
 */
@Service("interSirEstadoAsientoService")
@Transactional("transactionManagerInter")
public class EstadoAsientoServiceImpl implements IEstadoAsientoService {

	/**
	 * Used only for info lines when an error state is assigned, a rejection is recorded or no row
	 * is found for an error-technical mark.
	 */
	private static final Logger logger = Logger.getLogger(EstadoAsientoServiceImpl.class);

	/**
	 * The four waiting states. trasEnvio produces PRAE, PRARE and PRAERCH, and
	 * updateEstadoPECtoPRAC produces PRAC. The group is shared by isPRAX, getEstadoPRAX,
	 * updateEstadoPRAXaNuevoEstado and encolarEstadoPRAX, and is joined with ERRORES by unir.
	 */
	private static final TipoEstadoEnum[] PRAX = { TipoEstadoEnum.PRAE, TipoEstadoEnum.PRAC, TipoEstadoEnum.PRARE,
			TipoEstadoEnum.PRAERCH };

	/**
	 * The four error codes that updateEstadoAERR can assign. They are only used together with PRAX
	 * through unir.
	 */
	private static final TipoEstadoEnum[] ERRORES = { TipoEstadoEnum.EERR, TipoEstadoEnum.RERR, TipoEstadoEnum.RCHERR,
			TipoEstadoEnum.REERR };

	@Resource(name = "estadoAsientoDao")
	private IEstadoAsientoDao estadoAsientoDao;

	@Resource(name = "asientoDao")
	private IAsientoDao asientoDao;

	/** Indica si el código es uno de los tipos dados. */
	private static boolean es(final String cdEstado, final TipoEstadoEnum... tipos) {
		// equals is called on the enum's code, so a null cdEstado gives false instead of throwing.
		// An empty type list also gives false, unlike buscar, where no types means any code.
		for (final TipoEstadoEnum tipo : tipos) {
			if (tipo.getCodigo().equals(cdEstado)) {
				return true;
			}
		}
		return false;
	}

	private static TipoEstadoEnum[] unir(final TipoEstadoEnum[] a, final TipoEstadoEnum... b) {
		// copyOf makes the longer array with nulls at the end, and arraycopy then fills that tail.
		// For example, PRAX (4) plus ERRORES (4) gives 8 entries in that order, and a new array is
		// built on every call.
		final TipoEstadoEnum[] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}

	/** Primer estado de la oficina (null = cualquiera) con alguno de los códigos (ninguno = cualquiera). */
	static EstadoAsiento buscar(final Set<EstadoAsiento> estados, final String cdOficina,
			final TipoEstadoEnum... tipos) {
		// An empty set skips the loop and also ends with null.
		if (estados == null) {
			return null;
		}
		// When several rows match, the one returned depends on the iteration order of the Set that
		// was passed in.
		for (final EstadoAsiento ea : estados) {
			// equalsIgnoreCase is called on the argument, so a row with a null office just fails
			// to match. With no types, as in updateEstadoAERR, the first row of the office is
			// taken whatever its state.
			if ((cdOficina == null || cdOficina.equalsIgnoreCase(ea.getCdEnRgProcesa()))
					&& (tipos.length == 0 || es(ea.getCdEstado(), tipos))) {
				return ea;
			}
		}
		return null;
	}

	private static String codigo(final Asiento asiento, final String cdOficina, final TipoEstadoEnum... tipos) {
		// The asiento itself must not be null, but a null set of states gives null.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina, tipos);
		return ea == null ? null : ea.getCdEstado();
	}

	/** Pasa el estado al nuevo código con su marca de envío y la de procesado por defecto y lo guarda. */
	private void cambiar(final EstadoAsiento ea, final TipoEstadoEnum nuevo, final TipoEnvioEnum envio) {
		// Because a null row is a no-op, callers can pass buscar's result straight in, and an
		// unmatched lookup silently changes nothing.
		if (ea == null) {
			return;
		}
		ea.setCdEstado(nuevo.getCodigo());
		ea.setItEnvio(envio.getCodigo());
		// Every change of code also resets the processed flag to the default of the new type.
		ea.setItProcesado(nuevo.getProcesarPorDefecto().getCodigo());
		updateEstadoAsiento(ea);
	}

	/** Pasa el estado al código indicado (de TipoEstadoEnum) dejando la marca de envío procesada. */
	private void cambiar(final EstadoAsiento ea, final String cdEstado) {
		// When getEnumById yields null for the code, the row is left untouched and nothing is
		// saved.
		final TipoEstadoEnum nuevo = TipoEstadoEnum.getEnumById(cdEstado);
		if (ea != null && nuevo != null) {
			cambiar(ea, nuevo, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
		}
	}

	/** Nuevo estado del asiento para la oficina indicada. */
	private static EstadoAsiento nuevo(final AsientoBean bean, final Asiento asiento, final String cdOficina,
			final TipoEstadoEnum tipo, final TipoEnvioEnum envio) {
		// The row is only built here; the caller must persist it, and feEnvio stays unset.
		final EstadoAsiento ea = new EstadoAsiento();
		ea.setAsiento(asiento);
		ea.setCdEstado(tipo.getCodigo());
		ea.setCdEnRgProcesa(cdOficina);
		ea.setCdEnRgOrigen(bean.getCdEnRgOrigen());
		ea.setCdEnRgDestino(bean.getCdEnRgDestino());
		ea.setCdTpAnotacion(bean.getCdTpAnotacion());
		ea.setDsTpAnotacion(bean.getDsTpAnotacion());
		ea.setItEnvio(envio.getCodigo());
		ea.setItProcesado(tipo.getProcesarPorDefecto().getCodigo());
		ea.setItErrorTecnico(TipoErrorTecnicoEnum.NO_ERROR_TENICO.getCodigo());
		// Retries start at zero, and cambiarItEnvio counts them up on each return to pending.
		ea.setNuReintentos(0);
		ea.setFeModificacion(new Date());
		return ea;
	}

	/** Estado de espera de ACK que sigue al envío de cada estado encolable de envío de asiento. */
	private static TipoEstadoEnum trasEnvio(final String cdEstado) {
		// PE becomes PRAE, PRE becomes PRARE and PERCH becomes PRAERCH. Any other code maps to its
		// own enum value, so a resent PRAE stays PRAE.
		if (es(cdEstado, TipoEstadoEnum.PE)) {
			return TipoEstadoEnum.PRAE;
		} else if (es(cdEstado, TipoEstadoEnum.PRE)) {
			return TipoEstadoEnum.PRARE;
		} else if (es(cdEstado, TipoEstadoEnum.PERCH)) {
			return TipoEstadoEnum.PRAERCH;
		}
		return TipoEstadoEnum.getEnumById(cdEstado);
	}

	@Override
	public void updateEstadoAPRE(final String cdIntercambio, final String cdUnTrDestino, final String dsUnTrDestino,
			final String cdEnRgDestino, final String dsEnRgDestino, final Asiento asiento, final String motivo,
			final String appVersion, final String nombreUsuario, final String contactoUsuario) throws InterException {
		// The office is not restricted, so the first R row of any office is forwarded.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), null, TipoEstadoEnum.R);
		if (ea == null) {
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(new String[] { cdIntercambio }));
		}
		// The asiento's user and destination data are saved before the state row changes.
		asiento.setDsAplicacion(appVersion);
		asiento.setDsNombreUsuario(nombreUsuario);
		asiento.setDsContactoUsuario(contactoUsuario);
		asiento.setDsEnRgDestino(dsEnRgDestino);
		asientoDao.update(asiento);
		// The forward goes out from the office holding R to the new destination, with the motive.
		ea.setCdEnRgOrigen(ea.getCdEnRgProcesa());
		ea.setCdUnTrDestino(cdUnTrDestino);
		ea.setDsUnTrDestino(dsUnTrDestino);
		ea.setCdEnRgDestino(cdEnRgDestino);
		ea.setDsTpAnotacion(motivo);
		// The retry count is reset so the new send starts from zero.
		ea.setNuReintentos(0);
		// The R row becomes PRE, pending send; once the send succeeds, trasEnvio turns it into
		// PRARE.
		cambiar(ea, TipoEstadoEnum.PRE, TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO);
	}

	@Override
	public boolean isPRAEoPRC(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC);
	}

	@Override
	public void updateEstadoAPERCH(final String datosAsiento, final Asiento asiento, final String cdOficina,
			final String cdEstado, final String fecha, final String cdOficinaOrigen) throws InterException {
		// Unlike updateEstadoAPRE, the R row must belong to the given office, and E0040 names that
		// office.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.R);
		if (ea == null) {
			throw new InterException(CatErrorAppEnum.E0040.getCodigo(),
					CatErrorAppEnum.E0040.getDescripcion(new String[] { cdOficina }));
		}
		// El rechazo vuelve a la oficina origen del asiento.
		ea.setCdEnRgOrigen(cdOficina);
		ea.setCdEnRgDestino(cdOficinaOrigen);
		// The cdEstado argument is stored as the annotation text, not as the state code.
		ea.setDsTpAnotacion(cdEstado);
		ea.setNuReintentos(0);
		// R becomes PERCH, pending send, and after a successful send it becomes PRAERCH.
		cambiar(ea, TipoEstadoEnum.PERCH, TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO);
	}

	@Override
	public List<EstadoAsiento> getEstadosAsiento(final Long cdAsiento, final String cdOficina) {
		return estadoAsientoDao.getEstadosAsiento(cdAsiento, cdOficina);
	}

	@Override
	public String getEstadoEnProcesoDeEnvio(final Set<EstadoAsiento> estadoAsientos) {
		// The set must not be null here. Rows with a null send flag are skipped, and the first
		// in-process row's code is returned.
		for (final EstadoAsiento ea : estadoAsientos) {
			if (ea.getItEnvio() != null
					&& ea.getItEnvio() == TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo()) {
				return ea.getCdEstado();
			}
		}
		return null;
	}

	@Override
	public void updateEstadoAsientoEnviado(final Asiento asiento, final String cdEstado) {
		final TipoEstadoEnum tipo = TipoEstadoEnum.getEnumById(cdEstado);
		// A code with no enum value gives no row. Otherwise the first row of any office in that
		// state is taken.
		final EstadoAsiento ea = tipo == null ? null : buscar(asiento.getEstadoAsientos(), null, tipo);
		if (ea != null) {
			// The send date is set before cambiar, so both are saved in the same update.
			ea.setFeEnvio(new Date());
			// For example, a row in PE becomes PRAE with the sent flag, while a row in PEC keeps
			// PEC and only its flag changes.
			cambiar(ea, trasEnvio(cdEstado), TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
		}
	}

	@Override
	public void updateAsientosItEnvioAEnProcesoDeEnvio(final List<Asiento> asientos) {
		for (final Asiento asiento : asientos) {
			// Each asiento is handled in turn, within the transaction of this call.
			updateAsientoItEnvioAEnProcesoDeEnvio(asiento);
		}
	}

	/** Cambia la marca de envío de los estados del asiento que tienen la marca indicada. */
	private void cambiarItEnvio(final Asiento asiento, final TipoEnvioEnum desde, final TipoEnvioEnum hasta,
			final boolean enviado) {
		// Every row with the source flag changes, across all offices of the asiento, not just the
		// first.
		for (final EstadoAsiento ea : asiento.getEstadoAsientos()) {
			if (ea.getItEnvio() != null && ea.getItEnvio() == desde.getCodigo()) {
				ea.setItEnvio(hasta.getCodigo());
				if (enviado) {
					// Enviado: pasa a esperar el ACK.
					ea.setFeEnvio(new Date());
					// For example, an in-process PRE row gets the send date, becomes PRARE and is
					// marked sent.
					ea.setCdEstado(trasEnvio(ea.getCdEstado()).getCodigo());
				} else if (hasta == TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO) {
					// Retries grow only when a row returns to pending, as in
					// updateAsientoItEnvioAPendienteEnvio. A null count is treated as zero, so the
					// first failed send stores 1.
					ea.setNuReintentos(ea.getNuReintentos() == null ? 1 : ea.getNuReintentos() + 1);
				}
				updateEstadoAsiento(ea);
			}
		}
	}

	@Override
	public void updateAsientoItEnvioAEnProcesoDeEnvio(final Asiento asiento) {
		// The target flag is not pending and enviado is false, so only the flag changes and the
		// retry count stays as it was.
		cambiarItEnvio(asiento, TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO, TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO,
				false);
	}

	@Override
	public void updateAsientoItEnvioAPendienteEnvio(final Asiento asiento) {
		// This undoes a send that did not complete, and each undo adds one retry.
		cambiarItEnvio(asiento, TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO, TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO,
				false);
	}

	@Override
	public void updateAsientoItEnvioAEnvioProcesado(final Asiento asiento) {
		// This is the success path: each in-process row gets its send date and moves to its
		// waiting state.
		cambiarItEnvio(asiento, TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, true);
	}

	@Override
	public boolean isPRC(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRC);
	}

	@Override
	public void updateEstadoPRCaEC(final Asiento asiento, final String cdEstado, final String cdOficina,
			final MensajeControlBean datosMensajeControlBean) {
		// Confirmación recibida: la oficina que envió pasa de PRC (o PRAE si no llegó el ACK) a EC.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRC,
				TipoEstadoEnum.PRAE);
		// The registry entry data are copied only when both the row and the message bean exist,
		// but the state change below still runs whenever a row was found.
		if (ea != null && datosMensajeControlBean != null) {
			ea.setNuRgEntradaDestino(datosMensajeControlBean.getNuRgEntradaDestino());
			ea.setFeEntradaDestino(datosMensajeControlBean.getFeEntradaDestino());
		}
		cambiar(ea, TipoEstadoEnum.EC, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoRRCH(final Asiento asiento, final String cdOficina) {
		// The first row of the office in PRAERCH, PERCH or PERC becomes RRCH with the sent flag.
		cambiar(buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PERCH,
				TipoEstadoEnum.PERC), TipoEstadoEnum.RRCH, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public boolean isR(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.R);
	}

	@Override
	public void updateEstadoAERR(final Asiento asiento, final String cdOficina, final String mensaje) {
		// Error recibido: el estado de error depende de lo que la oficina estaba enviando.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina);
		if (ea == null) {
			return;
		}
		// EERR covers every state not listed below, such as PE or PRAE.
		TipoEstadoEnum error = TipoEstadoEnum.EERR;
		// PRE or PRARE gives REERR, the three rejection states give RCHERR, and R, PEC or PRAC
		// give RERR.
		if (es(ea.getCdEstado(), TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE)) {
			error = TipoEstadoEnum.REERR;
		} else if (es(ea.getCdEstado(), TipoEstadoEnum.PERCH, TipoEstadoEnum.PERC, TipoEstadoEnum.PRAERCH)) {
			error = TipoEstadoEnum.RCHERR;
		} else if (es(ea.getCdEstado(), TipoEstadoEnum.R, TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC)) {
			error = TipoEstadoEnum.RERR;
		}
		logger.info("[" + asiento.getCdIntercambio() + "] " + cdOficina + " -> " + error.getCodigo() + ": " + mensaje);
		cambiar(ea, error, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoAERCH(final AsientoBean asientoBean, final Asiento asiento, final String cdOficina) {
		// No type filter is applied, so the office's first row becomes ERCH whatever state it was
		// in.
		cambiar(buscar(asiento.getEstadoAsientos(), cdOficina), TipoEstadoEnum.ERCH,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoEnProcesoDeEnvioANuevoEstado(final Asiento asiento, final String cdEstado,
			final String cdOficina) {
		// cdOficina must not be null, because equalsIgnoreCase is called on it. Every in-process
		// row of that office moves to cdEstado with the sent flag.
		for (final EstadoAsiento ea : asiento.getEstadoAsientos()) {
			if (cdOficina.equalsIgnoreCase(ea.getCdEnRgProcesa()) && ea.getItEnvio() != null
					&& ea.getItEnvio() == TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo()) {
				cambiar(ea, cdEstado);
			}
		}
	}

	@Override
	public void updateEstadoPRAXaNuevoEstado(final Asiento asiento, final String cdEstado, final String cdOficina) {
		// Only the first waiting row of the office changes. A code that getEnumById does not
		// resolve leaves it as it is.
		cambiar(buscar(asiento.getEstadoAsientos(), cdOficina, PRAX), cdEstado);
	}

	@Override
	public boolean isPRAX(final String cdEstado) {
		return es(cdEstado, PRAX);
	}

	/** Vuelve a poner pendientes de envío los estados de espera indicados. */
	private void encolar(final Asiento asiento, final TipoEstadoEnum... tipos) {
		// Rows of every office whose code is listed are queued again with zero retries. The code
		// is kept, so after the resend trasEnvio maps it to itself.
		for (final EstadoAsiento ea : asiento.getEstadoAsientos()) {
			if (es(ea.getCdEstado(), tipos)) {
				ea.setItEnvio(TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
				ea.setNuReintentos(0);
				updateEstadoAsiento(ea);
			}
		}
	}

	@Override
	public void encolarEstadoPRAX(final Asiento asiento) {
		encolar(asiento, PRAX);
	}

	@Override
	public boolean existeEstadoEnR(final String cdEnRgProcesa, final Set<EstadoAsiento> estadosAsientos) {
		// True if that office holds the asiento in R.
		return buscar(estadosAsientos, cdEnRgProcesa, TipoEstadoEnum.R) != null;
	}

	@Override
	public boolean existeEstadoEnRC(final String cdEnRgProcesa, final Set<EstadoAsiento> estados,
			final String cdOficinaExclude) {
		// The excluded value never names a holder of that RC.
		final EstadoAsiento ea = buscar(estados, cdEnRgProcesa, TipoEstadoEnum.RC);
		return ea != null && !ea.getCdEnRgProcesa().equalsIgnoreCase(cdOficinaExclude);
	}

	@Override
	public EstadoAsiento getEstadoAsientoEnRC(final String cdEnRgProcesa, final Set<EstadoAsiento> estados,
			final String cdOficina) {
		return buscar(estados, cdEnRgProcesa, TipoEstadoEnum.RC);
	}

	@Override
	public EstadoAsiento getEstadoAsientoParaRegistrar(final AsientoBean datosAsiento, final Asiento asiento)
			throws InterException {
		// Builds an RG row for the origin office, already marked sent; it is not saved here.
		return nuevo(datosAsiento, asiento, datosAsiento.getCdEnRgOrigen(), TipoEstadoEnum.RG,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public EstadoAsiento getEstadoAsientoRecibido(final AsientoBean datosAsiento, final Asiento asiento)
			throws InterException {
		// Builds an R row for the destination office, marked sent; it is not saved here.
		return nuevo(datosAsiento, asiento, datosAsiento.getCdEnRgDestino(), TipoEstadoEnum.R,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public String getEstadoPRAEoPRCoEERR(final Set<EstadoAsiento> estados) {
		// Looks at every office and returns the code of the first row in PRAE, PRC or EERR.
		final EstadoAsiento ea = buscar(estados, null, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
		return ea == null ? null : ea.getCdEstado();
	}

	@Override
	public boolean isPRAEoPRCoEERR(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
	}

	@Override
	public EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdOficina, final String cdIntercambio) {
		return estadoAsientoDao.getEstadoPendienteProcesoPorOficina(cdOficina, cdIntercambio);
	}

	@Override
	public List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String cdOficina, final String cdIntercambio) {
		return estadoAsientoDao.getEstadosPendientesProcesoPorOficina(cdOficina, cdIntercambio);
	}

	@Override
	public String getEstadoPRAEoPRC(final Set<EstadoAsiento> estados) {
		final EstadoAsiento ea = buscar(estados, null, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC);
		return ea == null ? null : ea.getCdEstado();
	}

	@Override
	public String getEstadoPRAEoPRC(final Asiento asiento, final String cdOficina) {
		// Same check as the set-based overload, but limited to one office.
		return codigo(asiento, cdOficina, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC);
	}

	@Override
	public String getEstadoPRAX(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, PRAX);
	}

	@Override
	public String getEstadoPRC(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PRC);
	}

	@Override
	public boolean isPEorPrae(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PE, TipoEstadoEnum.PRAE);
	}

	@Override
	public String getOficinaProcesaEnEstadoR(final Asiento asiento) throws InterException {
		// Returns the office of the first R row of any office, or null when no row is in R.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), null, TipoEstadoEnum.R);
		return ea == null ? null : ea.getCdEnRgProcesa();
	}

	@Override
	public String getOficinaOrigenEnRC(final String cdOficinaDestino, final Set<EstadoAsiento> estadosAsientos) {
		// Returns the origin recorded on the destination office's RC row, or null when that row is
		// absent.
		final EstadoAsiento ea = buscar(estadosAsientos, cdOficinaDestino, TipoEstadoEnum.RC);
		return ea == null ? null : ea.getCdEnRgOrigen();
	}

	@Override
	public EstadoAsiento getEstadoAsientoParaIntercambiar(final AsientoBean datosAsiento, final Asiento asiento)
			throws InterException {
		// Builds a PE row for the origin office with the pending flag, so the next send pass picks
		// it up; it is not saved here.
		return nuevo(datosAsiento, asiento, datosAsiento.getCdEnRgOrigen(), TipoEstadoEnum.PE,
				TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO);
	}

	@Override
	public void updateEstadoItEnvioDesbloqueo(final EstadoAsiento estadoAsiento) {
		// Un estado que quedó en proceso de envío vuelve a pendiente de envío.
		if (estadoAsiento.getItEnvio() != null
				&& estadoAsiento.getItEnvio() == TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo()) {
			// Only the flag is reset. Unlike updateAsientoItEnvioAPendienteEnvio, the retry count
			// is not increased and the row must be passed in directly.
			estadoAsiento.setItEnvio(TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
			updateEstadoAsiento(estadoAsiento);
		}
	}

	@Override
	public EstadoAsiento getEstadoAsientoByCdAsientoEstadoPEoPRAE(final Long idAsiento) {
		return estadoAsientoDao.getEstadoAsientoCdAsientoPEoPRAE(idAsiento);
	}

	@Override
	public boolean hasEstadoAsientoOficina(final String cdOficina, final String cdIntercambio) {
		return estadoAsientoDao.hasEstadoAsientoOficina(cdOficina, cdIntercambio);
	}

	@Override
	public boolean isPRARE(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRARE);
	}

	@Override
	public EstadoAsiento getLastEstadoRecepcionAsiento(final String cdOficina, final String cdIntercambio) {
		return estadoAsientoDao.getLastEstadoRecepcionAsiento(cdOficina, cdIntercambio);
	}

	@Override
	public boolean isPERCH(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PERCH);
	}

	@Override
	public boolean isPERCHoPRAERCH(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH);
	}

	@Override
	public boolean isPERCorPRAERCH(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PERC, TipoEstadoEnum.PRAERCH);
	}

	@Override
	public void encolarEstadoPRAERCH(final Asiento asiento) {
		encolar(asiento, TipoEstadoEnum.PRAERCH);
	}

	@Override
	public void encolarEstadoPRAC(final Asiento asiento) {
		encolar(asiento, TipoEstadoEnum.PRAC);
	}

	@Override
	public String getEstadoPRAEoPRCoEERR(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
	}

	@Override
	public boolean isPRAERCHorPERCH(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PERCH);
	}

	@Override
	public void updateEstadoPRAERCHaNuevoEstado(final Asiento asiento, final String cdEstado,
			final String cdOficina) {
		cambiar(buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRAERCH), cdEstado);
	}

	/** Pone la marca de error técnico al estado de la oficina en el asiento del intercambio. */
	private void marcarErrorTecnico(final String codigoIntercambio, final String cdOficina, final TipoErrorTecnicoEnum marca) {
		// A missing asiento or a missing office row only logs and returns, without an exception.
		final Asiento asiento = asientoDao.getAsientoPorCdIntercambio(codigoIntercambio);
		// No type filter is applied: the office's first row gets the mark whatever its state.
		final EstadoAsiento ea = asiento == null ? null : buscar(asiento.getEstadoAsientos(), cdOficina);
		if (ea == null) {
			logger.info("[" + codigoIntercambio + "] Sin estado para la oficina " + cdOficina);
			return;
		}
		ea.setItErrorTecnico(marca.getCodigo());
		updateEstadoAsiento(ea);
	}

	@Override
	public void marcarAsientoErrorTecnico(final String codigoIntercambio, final String cdOficina) {
		marcarErrorTecnico(codigoIntercambio, cdOficina, TipoErrorTecnicoEnum.ERROR_TECNICO);
	}

	@Override
	public void desmarcarAsientoErrorTecnico(final String codigoIntercambio, final String cdOficina) {
		marcarErrorTecnico(codigoIntercambio, cdOficina, TipoErrorTecnicoEnum.NO_ERROR_TENICO);
	}

	@Override
	public String getEstadoPRAXoError(final Asiento asiento, final String cdOficina) {
		// Checks the four waiting states plus the four error codes; a row in RERR, for example,
		// returns RERR.
		return codigo(asiento, cdOficina, unir(PRAX, ERRORES));
	}

	@Override
	public boolean isPRAXoError(final String cdEstado) {
		return es(cdEstado, unir(PRAX, ERRORES));
	}

	@Override
	public String getEstadoPRACorPEC(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PRAC, TipoEstadoEnum.PEC);
	}

	@Override
	public boolean isPRAC(final String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAC);
	}

	@Override
	public String getEstadoPRAERCHorPERCH(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PERCH);
	}

	@Override
	public String getEstadoPERCH(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PERCH);
	}

	@Override
	public void updateEstadoPEC(final String cdEnRgProcesa, final String cdOficina, final Asiento asiento,
			final String nuRgEntradaDestino, final Date feEntradaDestino) {
		// The caller passes the office first and null second: the R state of that office is confirmed.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina != null ? cdOficina : cdEnRgProcesa,
				TipoEstadoEnum.R);
		if (ea != null) {
			ea.setNuRgEntradaDestino(nuRgEntradaDestino);
			ea.setFeEntradaDestino(feEntradaDestino);
		}
		// R becomes PEC with the sent flag. With no R row the registry fields are skipped and
		// nothing changes.
		cambiar(ea, TipoEstadoEnum.PEC, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public String getEstadoPERCorPRAERCH(final Asiento asiento, final String cdOficina) {
		return codigo(asiento, cdOficina, TipoEstadoEnum.PERC, TipoEstadoEnum.PRAERCH);
	}

	@Override
	public void updateEstadoPERC(final String cdEnRgProcesa, final String cdOficina, final Asiento asiento,
			final String nombreUsuario, final String contactoUsuario) {
		// The office is chosen as in updateEstadoPEC: cdOficina first, then cdEnRgProcesa.
		final EstadoAsiento ea = buscar(asiento.getEstadoAsientos(), cdOficina != null ? cdOficina : cdEnRgProcesa,
				TipoEstadoEnum.R);
		logger.info("[" + asiento.getCdIntercambio() + "] Rechazo de " + nombreUsuario + " (" + contactoUsuario + ")");
		// R becomes PERC with the sent flag. The rejection is logged even when no R row was found.
		cambiar(ea, TipoEstadoEnum.PERC, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoPRACorRC(final Asiento asiento, final String cdEstado, final String cdOficina,
			final MensajeControlBean datosMensajeControlBean) {
		// ACK de la confirmación: PRAC (o PEC si el ACK llega antes de anotar el envío) pasa a RC.
		cambiar(buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRAC, TipoEstadoEnum.PEC),
				TipoEstadoEnum.RC, TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	/** Estado de la oficina que envió el mensaje de control. */
	private EstadoAsiento getEstadoDeMc(final MensajeControl mc, final TipoEstadoEnum tipo) throws InterException {
		// A message with no matching asiento fails with E0051. The row is then chosen by the
		// message's origin office.
		final Asiento asiento = asientoDao.getAsientoPorCdIntercambio(mc.getCdIntercambio());
		if (asiento == null) {
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(new String[] { mc.getCdIntercambio() }));
		}
		return buscar(asiento.getEstadoAsientos(), mc.getCdEnRgOrigen(), tipo);
	}

	@Override
	public void updateEstadoPECtoPRAC(final MensajeControl mensajeControl) throws InterException {
		// A PEC row of the sending office becomes PRAC. With no such row, cambiar does nothing.
		cambiar(getEstadoDeMc(mensajeControl, TipoEstadoEnum.PEC), TipoEstadoEnum.PRAC,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoPERCtoPRAERCH(final MensajeControl mensajeControl) throws InterException {
		// A PERC row of the sending office becomes PRAERCH.
		cambiar(getEstadoDeMc(mensajeControl, TipoEstadoEnum.PERC), TipoEstadoEnum.PRAERCH,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR);
	}

	@Override
	public void updateEstadoAsiento(final EstadoAsiento estadoAsientoOrig) {
		// Every save of a state row in this class comes through here, so the modification date is
		// always refreshed before the DAO update.
		estadoAsientoOrig.setFeModificacion(new Date());
		estadoAsientoDao.update(estadoAsientoOrig);
	}

}

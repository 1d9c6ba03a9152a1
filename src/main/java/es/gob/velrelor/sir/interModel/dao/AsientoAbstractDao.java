/*
 * Finds Asiento records for the send, acknowledgement and processing queues by filtering on their
 * EstadoAsiento rows, and also finds them by exchange code. Most lists are built by conEstado,
 * which selects asientos having at least one state row that meets every filter, and are then paged
 * by lista. Id-only queues come from the subclass queries, and cargar turns those ids into models
 * one get at a time. encolarAsientos changes state rows on the loaded models and writes each
 * asiento back through update.
 */
package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoAplicacionEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;

/**
 * Base de los DAOs de Asiento: búsquedas por intercambio y colas de envío y de proceso según los estados del
 * asiento. Las listas van por cdAsiento y numMaxRegistros 0 no limita.
 *
 * @param <E> Entidad mapeada
 */
public abstract class AsientoAbstractDao<E extends Asiento> extends AbstractDao<Asiento, Long, E> implements IAsientoDao {

	/** Ids de asientos no bloqueados con el indicador de envío dado y como mucho maxReintentos reintentos. */
	protected abstract List<Long> getCdAsientoPendientes(int maxResults, int maxReintentos, char codigo);

	/** Ids de asientos pendientes de procesar, de los estados dados o de todos. */
	protected abstract List<Long> getCdAsientoPorProcesar(int maxResults, List<String> estados);

	@Override
	protected Class<Asiento> getModelClass() {
		return Asiento.class;
	}

	@Override
	public Asiento getAsientoPorCdIntercambio(final String cdIntercambio) {
		// An exchange code can match several asientos, as countCodigoIntercambio shows. The one
		// with the lowest cdAsiento is returned, or null if there are none.
		return primero(deIntercambio(cdIntercambio).addOrder(Order.asc("cdAsiento")).list());
	}

	@Override
	public int countCodigoIntercambio(final String codigo) {
		// rowCount comes back as a Number, so it is read through Number and narrowed with
		// intValue.
		return ((Number) deIntercambio(codigo).setProjection(Projections.rowCount()).uniqueResult()).intValue();
	}

	@Override
	public List<Asiento> getAsientosPEeItEnvioPE(final int numMaxRegistros) {
		// Both filters go into the same conEstado call, so one state row must be in PE and also be
		// queued for sending.
		return lista(conEstado(Restrictions.eq("ea.cdEstado", TipoEstadoEnum.PE.getCodigo()), enCola()), numMaxRegistros, 0);
	}

	@Override
	public List<Asiento> getAsientosPendientesAck(final int numMaxRegistros) {
		// Matches any of the four acknowledgement states, whatever their sending indicator.
		return lista(conEstado(Restrictions.in("ea.cdEstado", codigos(TipoEstadoEnum.PRAE, TipoEstadoEnum.PRARE,
				TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PRAC))), numMaxRegistros, 0);
	}

	@Override
	public List<Asiento> getAsientosReenviados(final int numMaxRegistros) {
		return porGrupo(TipoEstadoAplicacionEnum.REENVIADO, numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosRechazados(final int numMaxRegistros) {
		return porGrupo(TipoEstadoAplicacionEnum.RECHAZADO, numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosRecibidos(final int numMaxRegistros) {
		return porGrupo(TipoEstadoAplicacionEnum.RECIBIDO, numMaxRegistros);
	}

	@Override
	public List<Asiento> getAsientosPERCHeItEnvioPE(final int numMaxRegistros) {
		return lista(conEstado(Restrictions.eq("ea.cdEstado", TipoEstadoEnum.PERCH.getCodigo()), enCola()), numMaxRegistros, 0);
	}

	/** El asiento del intercambio que la oficina tiene en estado R. */
	@Override
	public Asiento getAsientoRecibido(final String codigoIntercambio, final String oficina) {
		// The state R and the office must hold on the same state row. The exchange code filters
		// the outer asiento query.
		return primero(conEstado(Restrictions.eq("ea.cdEstado", TipoEstadoEnum.R.getCodigo()), Restrictions.eq("ea.cdEnRgProcesa", oficina))
				.add(Restrictions.eq("cdIntercambio", codigoIntercambio)).list());
	}

	@Override
	public List<Long> getCdAsientoPendientesEnvio(final int registros, final int maxReintentos) {
		return getCdAsientoPendientes(registros, maxReintentos, TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvio(final int registros, final int inicio) {
		// This is one of the lists that honours an offset. inicio is applied only when registros
		// is positive.
		return lista(conEstado(enCola()), registros, inicio);
	}

	@Override
	public List<Asiento> getAsientosPendientesEnvioPorEstado(final int numMaxRegistros) {
		return lista(conEstado(Restrictions.in("ea.cdEstado", codigos(TipoEstadoEnum.PE, TipoEstadoEnum.PRE, TipoEstadoEnum.PERCH))),
				numMaxRegistros, 0);
	}

	@Override
	public List<Asiento> getAsientosPendientesProcesarPorOficina(final String oficina, final int numMaxRegistros) {
		return lista(conEstado(porProcesar(), Restrictions.eq("ea.cdEnRgProcesa", oficina)), numMaxRegistros, 0);
	}

	@Override
	public List<Asiento> getAsientosPendientesProcesar(final int numMaxRegistros) {
		return lista(conEstado(porProcesar()), numMaxRegistros, 0);
	}

	@Override
	public List<Asiento> getAsientosEnProcesoDeEnvio(final int numMaxRegistros, final int inicio) {
		// Selects asientos that have any state row currently marked as in process of sending.
		return lista(conEstado(Restrictions.eq("ea.itEnvio", TipoEnvioEnum.ASIENTO_EN_PROCESO_DE_ENVIO.getCodigo())), numMaxRegistros, inicio);
	}

	/**
	 * Vuelve a poner en la cola de envío, sin reintentos, los estados encolables de la entidad en esos intercambios, salvo
	 * los de un asiento que la entidad recibió (su destino es ella misma), que no se le envía.
	 */
	@Override
	public void encolarAsientos(final String entidad, final List<String> listaCodigoAsientos) {
		// Returning early on a null or empty list also avoids building an empty IN restriction.
		if (listaCodigoAsientos == null || listaCodigoAsientos.isEmpty()) {
			return;
		}
		for (Asiento asiento : toModels(getSession().createCriteria(getEntityClass())
				.add(Restrictions.in("cdIntercambio", listaCodigoAsientos)).list())) {
			for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
				// getEnumById can return null for an unknown code, and such states are left
				// unchanged.
				final TipoEstadoEnum tipo = TipoEstadoEnum.getEnumById(estado.getCdEstado());
				// A state is requeued only if this entity processes it, its type is known and
				// enqueuable, and the entity is not its destination. Resetting nuReintentos to 0
				// puts it back within the retry limit of the pending query.
				if (entidad.equals(estado.getCdEnRgProcesa()) && tipo != null && tipo.isEncolable() && !entidad.equals(estado.getCdEnRgDestino())) {
					estado.setItEnvio(TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
					estado.setNuReintentos(0);
				}
			}
			// Each asiento is saved even when none of its states changed. Every update flushes and
			// clears the session.
			update(asiento);
		}
	}

	@Override
	public List<Asiento> getAsientosPorProcesar(final int numMaxRegistros) {
		// Null estados means no state filter.
		return cargar(getCdAsientoPorProcesar(numMaxRegistros, null));
	}

	@Override
	public List<Asiento> getAsientosPorProcesarPorEstado(final int numMaxRegistros, final List<String> estados) {
		return cargar(getCdAsientoPorProcesar(numMaxRegistros, estados));
	}

	private Criteria deIntercambio(final String cdIntercambio) {
		return getSession().createCriteria(getEntityClass()).add(Restrictions.eq("cdIntercambio", cdIntercambio));
	}

	/** Asientos con algún estado (alias ea) que cumple todos los filtros. */
	private Criteria conEstado(final Criterion... filtros) {
		// The subquery joins each asiento to its states under alias ea. Every filter therefore
		// applies to the same joined row, so several filters must all hold on one state. Filtering
		// the outer query by cdAsiento IN this subquery returns each asiento once, even when
		// several of its states match, which a direct join on the collection would not.
		final DetachedCriteria estados = DetachedCriteria.forClass(getEntityClass(), "a2").createAlias("a2.estadoAsientos", "ea")
				.setProjection(Projections.property("a2.cdAsiento"));
		for (Criterion filtro : filtros) {
			estados.add(filtro);
		}
		return getSession().createCriteria(getEntityClass()).add(Subqueries.propertyIn("cdAsiento", estados))
				.addOrder(Order.asc("cdAsiento"));
	}

	private List<Asiento> lista(final Criteria criteria, final int numMaxRegistros, final int inicio) {
		// With a limit of zero, inicio is ignored as well and the whole result is returned.
		if (numMaxRegistros > 0) {
			criteria.setFirstResult(inicio);
			criteria.setMaxResults(numMaxRegistros);
		}
		return toModels(criteria.list());
	}

	private List<Asiento> porGrupo(final TipoEstadoAplicacionEnum grupo, final int numMaxRegistros) {
		// The group's state types are turned into an array so they can be passed through the
		// varargs of codigos.
		return lista(conEstado(Restrictions.in("ea.cdEstado", codigos(grupo.getTiposEstadoEnum().toArray(new TipoEstadoEnum[0])))),
				numMaxRegistros, 0);
	}

	private static Criterion enCola() {
		return Restrictions.eq("ea.itEnvio", TipoEnvioEnum.ASIENTO_PENDIENTE_DE_ENVIO.getCodigo());
	}

	private static Criterion porProcesar() {
		return Restrictions.eq("ea.itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo());
	}

	private static List<String> codigos(final TipoEstadoEnum... tipos) {
		final List<String> codigos = new ArrayList<>();
		for (TipoEstadoEnum tipo : tipos) {
			codigos.add(tipo.getCodigo());
		}
		return codigos;
	}

	private List<Asiento> cargar(final List<Long> ids) {
		final List<Asiento> asientos = new ArrayList<>();
		// Keeps the id order of the subclass query and issues one get per id.
		for (Long id : ids) {
			asientos.add(get(id));
		}
		return asientos;
	}
}

/*
 * Queries EstadoAsiento rows by asiento, office and exchange, and every query joins the asiento
 * association as alias a. The composite model key is mapped to Hibernate's id by idEntidad, which
 * keeps only cdEstadoAsiento, and by idModelo, which reads the key back from the saved model.
 * Filters are built from estados, deOficina and pendientesProceso. Methods that return a single
 * state take the first row through primero.
 */
package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsientoId;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Base de los DAOs de EstadoAsiento. Hibernate identifica el estado por cdEstadoAsiento; la clave del modelo
 * lleva además el asiento.
 *
 * @param <E> Entidad mapeada
 */
public abstract class EstadoAsientoAbstractDao<E extends EstadoAsiento> extends AbstractDao<EstadoAsiento, EstadoAsientoId, E>
		implements IEstadoAsientoDao {

	@Override
	protected Class<EstadoAsiento> getModelClass() {
		return EstadoAsiento.class;
	}

	@Override
	protected Serializable idEntidad(final EstadoAsientoId id) {
		// get and delete therefore find a state by cdEstadoAsiento alone; the asiento part of the
		// key plays no role in the lookup.
		return id.getCdEstadoAsiento();
	}

	@Override
	protected EstadoAsientoId idModelo(final Serializable id, final EstadoAsiento modelo) {
		// insert calls this after copiarIds, so the model key already holds the @Id and
		// @EmbeddedId values copied from the saved entity; the Hibernate id is not used.
		return modelo.getId();
	}

	/** Todos los estados del asiento si codOficina es null. */
	@Override
	public List<EstadoAsiento> getEstadosAsiento(final Long cdAsiento, final String codOficina) {
		// No order is added here, so rows come back in whatever order the database returns them.
		final Criteria criteria = estados().add(Restrictions.eq("a.cdAsiento", cdAsiento));
		if (codOficina != null) {
			criteria.add(Restrictions.eq("cdEnRgProcesa", codOficina));
		}
		return toModels(criteria.list());
	}

	@Override
	public EstadoAsiento getEstadoPendienteProcesoPorOficina(final String oficina, final String cdIntercambio) {
		// Ascending cdEstadoAsiento order means this returns the pending state with the lowest id,
		// or null.
		return primero(pendientesProceso(oficina, cdIntercambio).list());
	}

	/** Todos los intercambios de la oficina si cdIntercambio es null. */
	@Override
	public List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String oficina, final String cdIntercambio) {
		return toModels(pendientesProceso(oficina, cdIntercambio).list());
	}

	@Override
	public EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(final Long cd_asiento) {
		return primero(estados().add(Restrictions.eq("a.cdAsiento", cd_asiento))
				.add(Restrictions.in("cdEstado", Arrays.asList(TipoEstadoEnum.PE.getCodigo(), TipoEstadoEnum.PRAE.getCodigo()))).list());
	}

	@Override
	public boolean hasEstadoAsientoOficina(final String oficina, final String cdIntercambio) {
		// setMaxResults(1) turns this into an existence check that fetches at most one row.
		return !deOficina(oficina, cdIntercambio).setMaxResults(1).list().isEmpty();
	}

	/** El último estado guardado para la oficina y el intercambio. */
	@Override
	public EstadoAsiento getLastEstadoRecepcionAsiento(final String oficina, final String cdIntercambio) {
		// Descending order puts the highest cdEstadoAsiento first.
		return primero(deOficina(oficina, cdIntercambio).addOrder(Order.desc("cdEstadoAsiento")).list());
	}

	private Criteria estados() {
		return getSession().createCriteria(getEntityClass()).createAlias("asiento", "a");
	}

	private Criteria deOficina(final String oficina, final String cdIntercambio) {
		return estados().add(Restrictions.eq("cdEnRgProcesa", oficina)).add(Restrictions.eq("a.cdIntercambio", cdIntercambio));
	}

	private Criteria pendientesProceso(final String oficina, final String cdIntercambio) {
		final Criteria criteria = estados().add(Restrictions.eq("cdEnRgProcesa", oficina))
				.add(Restrictions.eq("itProcesado", TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo()));
		// With a null cdIntercambio the exchange filter is skipped, so states of all exchanges for
		// the office are returned.
		if (cdIntercambio != null) {
			criteria.add(Restrictions.eq("a.cdIntercambio", cdIntercambio));
		}
		return criteria.addOrder(Order.asc("cdEstadoAsiento"));
	}
}

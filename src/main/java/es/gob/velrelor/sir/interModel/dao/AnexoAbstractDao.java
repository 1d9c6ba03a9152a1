/*
 * Queries Anexo entities through Hibernate Criteria and HQL and returns models converted from the
 * mapped entity class. Every lookup by exchange code goes through deAsiento. It joins the asiento
 * association and orders by cdAnexo, so when several rows match, primero returns the one with the
 * lowest id. The content-state queues go through porContenido, which orders by fewest retries.
 * Subclasses supply the entity class and the native id query behind the download queue. Writes go
 * through the base saveOrUpdate, which flushes and clears the session before re-attaching the
 * model graph.
 */
package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * Base de los DAOs de Anexo: búsquedas por asiento y colas de descarga del contenido.
 *
 * @param <E> Entidad mapeada
 */
public abstract class AnexoAbstractDao<E extends Anexo> extends AbstractDao<Anexo, Long, E> implements IAnexoDao {

	/** Ids de anexos no bloqueados con el estado de contenido dado y como mucho maxReintentos reintentos. */
	protected abstract List<Long> obtenerCdAnexosRepositorio(int maxResults, char itContenido, int maxReintentos);

	@Override
	protected Class<Anexo> getModelClass() {
		return Anexo.class;
	}

	@Override
	public List<Long> getCdAnexosPendientesDescarga(final int numRegistros, final int maxReintentos) {
		// The pending-download code selects the queue, and numRegistros becomes the row limit of
		// the subclass query.
		return obtenerCdAnexosRepositorio(numRegistros, TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo(), maxReintentos);
	}

	@Override
	public List<Anexo> getAnexosPendientesDescarga(final int numMaxRegistros) {
		return porContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA, numMaxRegistros);
	}

	@Override
	public List<Anexo> getAnexosEnProcesoDescarga(final int numMaxRegistros) {
		return porContenido(TipoEstadoContenidoEnum.ANEXO_EN_PROCESO_DESCARGA, numMaxRegistros);
	}

	@Override
	public boolean updateAnexo(final Anexo anexo) {
		// update delegates to saveOrUpdate, which clears the session, so entities loaded earlier
		// in this transaction become detached. The method always returns true; failures surface as
		// exceptions.
		update(anexo);
		return true;
	}

	/** Los anexos en proceso de descarga sin modificar desde hace más de hora horas pasan a itContenido. */
	@Override
	public boolean updateAnexosItContenido(final char itContenido, final int hora) {
		// A bulk HQL update runs in the database without loading rows. The entity name comes from
		// getEntityClass, so the subclass mapping is used. hora * 3600000L is computed as a long,
		// so large hour counts do not overflow int. For example, hora 2 sets the limit to now
		// minus 7,200,000 ms. The method returns true whatever the number of affected rows.
		getSession().createQuery("update " + getEntityClass().getName() + " set itContenido = :nuevo"
				+ " where itContenido = :enProceso and feModificacion < :limite")
				.setParameter("nuevo", itContenido)
				.setParameter("enProceso", TipoEstadoContenidoEnum.ANEXO_EN_PROCESO_DESCARGA.getCodigo())
				.setParameter("limite", new Date(System.currentTimeMillis() - hora * 3600000L)).executeUpdate();
		return true;
	}

	@Override
	public Anexo getAnexoPorCsvYCdIntercambio(final String csv, final String cdIntercambio) {
		// Returns null when no annex matches.
		return primero(deAsiento(cdIntercambio).add(Restrictions.eq("cdCsv", csv)).list());
	}

	@Override
	public Anexo getAnexoPorIdFicheroYCdIntercambio(final String idFichero, final String cdIntercambio) {
		return primero(deAsiento(cdIntercambio).add(Restrictions.eq("idFichero", idFichero)).list());
	}

	@Override
	public List<Anexo> getAnexosPorCdIntercambio(final String cdIntercambio) {
		return toModels(deAsiento(cdIntercambio).list());
	}

	@Override
	public Anexo getAnexoPorCdIntercambioIdFichero(final String cdIntercambio, final String idFichero) {
		// Same lookup as getAnexoPorIdFicheroYCdIntercambio, with the arguments in the other
		// order.
		return getAnexoPorIdFicheroYCdIntercambio(idFichero, cdIntercambio);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<String> getListIdFicheroPorCdIntercambio(final String cdIntercambio) {
		// The projection returns only the idFichero strings, in cdAnexo order, with no model
		// conversion.
		return deAsiento(cdIntercambio).setProjection(Projections.property("idFichero")).list();
	}

	/** El anexo del mismo asiento que firma al anexo cdAnexo. */
	@Override
	public Anexo getFirmaAnexoPorIdYDatosAsiento(final Long cdAnexo, final String cdIntercambio) {
		// An unknown cdAnexo yields null without running the second query. Otherwise the method
		// looks in the same exchange for the annex whose idFicheroFirmado equals the signed
		// annex's idFichero.
		final Anexo firmado = get(cdAnexo);
		return firmado == null ? null
				: primero(deAsiento(cdIntercambio).add(Restrictions.eq("idFicheroFirmado", firmado.getIdFichero())).list());
	}

	private Criteria deAsiento(final String cdIntercambio) {
		// The alias "a" is what lets the a.cdIntercambio restriction reach the related asiento.
		return getSession().createCriteria(getEntityClass()).createAlias("asiento", "a")
				.add(Restrictions.eq("a.cdIntercambio", cdIntercambio)).addOrder(Order.asc("cdAnexo"));
	}

	private List<Anexo> porContenido(final TipoEstadoContenidoEnum estado, final int numMaxRegistros) {
		final Criteria criteria = getSession().createCriteria(getEntityClass()).add(Restrictions.eq("itContenido", estado.getCodigo()))
				.addOrder(Order.asc("nuReintentos"));
		// A zero or negative numMaxRegistros leaves the query without a limit.
		if (numMaxRegistros > 0) {
			criteria.setMaxResults(numMaxRegistros);
		}
		return toModels(criteria.list());
	}
}

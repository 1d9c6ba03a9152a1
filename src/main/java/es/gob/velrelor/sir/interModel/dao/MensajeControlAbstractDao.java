package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.AbstractDao;
import es.gob.velrelor.sir.interModel.model.MensajeControl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Base de los DAOs de MensajeControl. Un mensaje está en la tabla mientras no se ha enviado bien: la cola de envío
 * (getCdMcPendientesEnvio) es la tabla entera.
 *
 * @param <E> Entidad mapeada
 */
public abstract class MensajeControlAbstractDao<E extends MensajeControl> extends AbstractDao<MensajeControl, Long, E>
		implements IMensajeControlDao {

	@Override
	protected Class<MensajeControl> getModelClass() {
		return MensajeControl.class;
	}

	@Override
	public List<MensajeControl> findAllMensajesControl() {
		return search(null);
	}

	/** En el orden de envío: menos reintentos primero y después el envío más antiguo. */
	@Override
	public List<MensajeControl> findMensajesControlPendientes(final int numRegistros, final int inicio) {
		final Criteria criteria = getSession().createCriteria(getEntityClass()).addOrder(Order.asc("nuReintentos"))
				.addOrder(Order.asc("feEnvio"));
		if (numRegistros > 0) {
			criteria.setFirstResult(inicio);
			criteria.setMaxResults(numRegistros);
		}
		return toModels(criteria.list());
	}

	@Override
	public MensajeControl getMensajeControl(final String numIntercambio, final String codOficina) {
		return primero(deOficina(numIntercambio, codOficina).list());
	}

	/** El último generado por la oficina para el intercambio que sigue sin enviarse bien. */
	@Override
	public MensajeControl getMensajeControlNoOK(final String cdIntercambio, final String oficina) {
		return primero(deOficina(cdIntercambio, oficina).addOrder(Order.desc("cdMensajeControl")).list());
	}

	private Criteria deOficina(final String cdIntercambio, final String oficina) {
		return getSession().createCriteria(getEntityClass()).add(Restrictions.eq("cdIntercambio", cdIntercambio))
				.add(Restrictions.eq("cdEnRgOrigen", oficina));
	}
}

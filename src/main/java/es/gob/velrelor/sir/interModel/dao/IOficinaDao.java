package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Oficina;

import java.util.List;

/**
 * Operaciones con las oficinas.
 */
public interface IOficinaDao extends IDao<Oficina, String> {


	/**
	 * Método que devuelve si el codigo dado es de una oficina o no.
	 * 
	 * @param codOficina
	 *            String
	 * @return boolean
	 */
	boolean isOficina(String codOficina);

	/**
	 * Devuelve un objeto Oficinas con los datos de la oficina cuyo id sea el
	 * pasado como parámetro.
	 * 
	 * @param codOficina
	 *            String
	 * @return Oficina
	 */
	Oficina getOficina(String codOficina);

	/**
	 * Método que devuelve la lista de oficinas.
	 * 
	 * @return List<Oficina>
	 */
	List<Oficina> getOficinas();

}

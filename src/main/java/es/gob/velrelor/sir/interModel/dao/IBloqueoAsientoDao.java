package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.BloqueoAsiento;

import java.util.List;

/**
 * Operaciones con los bloqueos de asientos.
 */
public interface IBloqueoAsientoDao extends IDao<BloqueoAsiento, Long> {

	/**
	 * M&eacute;todo que obtiene todos los objetos de la tabla
	 * 
	 * @return List<BloqueoAsiento> Una lista con todos los valores del atributos
	 */
	List<BloqueoAsiento> findAll();

	/**
	 * M&eacute;todo que obtiene el bloqueo con el identificador dado
	 * 
	 * @param cdBloq Identificador del bloqueo
	 * @return BloqueoAsiento
	 */
	BloqueoAsiento findById (Long cdBloq);
}

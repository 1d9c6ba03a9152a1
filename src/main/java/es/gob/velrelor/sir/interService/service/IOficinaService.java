package es.gob.velrelor.sir.interService.service;

import java.util.List;

import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Oficinas dadas de alta en el nodo. */
public interface IOficinaService {

	/** Falla si la oficina no existe (E0039) o está dada de baja (E0100). */
	void comprobarOficina(String cdEnRgOrigen) throws InterException;

	boolean existeOficina(String cdOficina);

	Oficina getOficina(String cdOficina);

	List<Oficina> getOficinas();

	/** Alta (A), baja lógica (B) o modificación (M) de una oficina. */
	void gestionarOficina(OficinaBean oficinaBean) throws InterException;
}

package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;

/**
 * Servicio de oficinas DIR3 (LI_OFICINAS_DIR3).
 */
public interface IOficinasDIR3Service {

	/** Actualiza o inserta la oficina; devuelve las filas afectadas. */
	int updateOrInsertOficina(OficinasDIR3 oficina);

	/** Oficina por su codigo, o null. */
	OficinasDIR3 getOficinas(String codigo);
}

package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;

/**
 * Servicio de relaciones SIR de oficinas (LI_RELACIONES_SIR_OFI).
 */
public interface IRelacionesSirOfiService {

	/** Actualiza o inserta la fila; devuelve las filas afectadas. */
	int updateOrInsertRelacionSirOfi(RelacionesSirOfi modelo);
}

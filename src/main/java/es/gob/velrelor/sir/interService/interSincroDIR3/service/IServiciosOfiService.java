package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;

/**
 * Servicio de servicios de oficinas DIR3 (LI_SERVICIOS_OFI).
 */
public interface IServiciosOfiService {

	/** Actualiza o inserta la fila; devuelve las filas afectadas. */
	int updateOrInsertServicioOfi(ServiciosOfi modelo);
}

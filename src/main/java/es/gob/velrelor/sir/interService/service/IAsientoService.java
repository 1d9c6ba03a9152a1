package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

import java.util.List;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de asientos.
 */
public interface IAsientoService {

	/**
	 * Elimina el asiento.
	 * 
	 * @param asiento
	 *            Asiento.
	 * @throws InterException 
	 */
	void deleteAsiento(Asiento asiento) throws InterException;

	/**
	 * Obtiene el asiento por el identificador dado.
	 * 
	 * @param id
	 *          Identificador del asiento.
	 * @return Asiento correspondiente al identificador.
	 */
	Asiento getAsiento(Long id);

	/**
	 * Obtiene el asiento por el c&oacute;digo de intercambio.
	 * 
	 * @param cdIntercambio
	 * 			Código de intercambio de asiento.
	 * @return Asiento.
	 */
	Asiento getAsientoPorCdIntercambio(String cdIntercambio);

	/**
	 * Obtiene la lista de asientos pendientes de envio registral.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes de envio registral.
	 */
	List<Asiento> getAsientosPEeItEnvioPE(int itEnvio);

	/**
	 * Obtiene la lista de asientos pendientes de Ack.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes de Ack.
	 */
	List<Asiento> getAsientosPendientesAck(int itEnvio);

	/**
	 * Obtiene la lista de asientos pendientes de procesar por la oficina.
	 * 
	 * @param cdOficina
	 *            Código de oficina.
	 * @param transformToBean
	 *            Si se debe devolver un bean o un modelo de Asiento.
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes de procesar por la oficina.
	 * @throws InterException 
	 */
	List<AsientoBean> getAsientosPendientesProcesarPorOficina(String cdOficina, boolean transformToBean, int itEnvio) throws InterException;


	/**
	 * Obtiene la lista de asientos pendientes de procesar.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException 
	 */
	List<AsientoBean> getAsientosPendientesProcesar(int itEnvio) throws InterException;

	/**
	 * Obtiene la lista de asientos enviados registralmente con rechazo interno.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos enviados registralmente con rechazo interno.
	 */
	List<Asiento> getAsientosRechazados(int itEnvio);

	/**
	 * Obtiene la lista de asientos pendientes por procesar por las oficinas.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes por procesar por las oficinas.
	 */
	List<Asiento> getAsientosRecibidos(int itEnvio);

	/**
	 * Obtiene la lista de asientos pendientes de reenvio.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos pendientes de reenvio.
	 */
	List<Asiento> getAsientosReenviados(int itEnvio);

	/**
	 * Inserta un asiento.
	 * 
	 * @param asiento
	 *            Asiento.
	 * @throws InterException
	 */
	void insertAsiento(Asiento asiento) throws InterException;

	/**
	 * Actualiza el asiento indicado.
	 * 
	 * @param asiento
	 *            Asiento.
	 */
	void updateAsiento(Asiento asiento);

	/**
	 * Indica si el asiento con ese código de intercambio está ya recibido con
	 * estado PE o PRAE.
	 * 
	 * @param cdIntercambioAsiento
	 *            Código de intercambio del asiento.
	 * @return true si existe, false en otro caso.
	 */
	boolean existeCodigoIntercambio(String cdIntercambioAsiento);

	/**
	 * Obtiene el asiento recibido.
	 * 
	 * @param cdIntercambio
	 *            C&oacute;digo de intercambio.
	 * @param cdOficinaOrigen
	 *            C&oacute;digo de oficina origen.
	 * @return Asiento.
	 */
	Asiento getAsientoRecibido(String cdIntercambio, String cdOficinaOrigen);

	/**
	 * Obtiene la lista de asientos pendientes de envío.
	 * 
	 * @return Asientos pendientes de env&iacute;o.
	 */
	List<Asiento> getAsientosPendientesEnvio();

	/**
	 * Obtiene la lista de ids de asientos pendientes de envío.
	 * 
	 * @return Ids de asientos pendientes de env&iacute;o.
	 */
	List<Long> getCdAsientoPendientesEnvio();

	/**
	 * Obtiene la lista de asientos en proceso de envío.
	 * 
	 * @return Asientos en proceso de env&iacute;o.
	 */
	List<Asiento> getAsientosEnProcesoDeEnvio();

	/**
	 * Obtiene la lista de asientos pendientes de envío por oficina origen con
	 * el estado indicado.
	 * 
	 * @param itEstado Estado del asiento.
	 * @return Asientos.
	 */
	List<Asiento> getAsientosPendientesEnvioPorEstado(int itEstado);

	/**
	 * Obtiene la lista de asientos en estado PERCH con el estado de envío indicado.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @return Listado de asientos.
	 */
	List<Asiento> getAsientosPERCHeItEnvioPE(int itEnvio);

	/**
	 * Returns nothing and declares no checked exception, so the caller cannot learn from the call
	 * which entries of datosOficinas were handled. One numReg goes with the whole list of
	 * datosOficinas strings.
	 */
	void encolarAsientos(String numReg, List<String> datosOficinas);

	/**
	 * Obtiene la lista de asientos pendientes de envio por la oficina destino con los códigos de estado proporcinados.
	 * 
	 * @param itEnvio
	 *            El estado de envío del asiento.
	 * @param estadosAsiento
	 *            Lista de códigos de estado.
	 * @return Listado de AsientoBean.
	 * @throws InterException 
	 */	
	List<AsientoBean> getAsientosPendientesProcesarPorEstado(int itEnvio, List<String> estadosAsiento) throws InterException;
}

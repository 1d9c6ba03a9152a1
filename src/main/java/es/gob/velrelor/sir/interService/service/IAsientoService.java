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
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de envio registral.
	 */
	List<Asiento> getAsientosPEeItEnvioPE(int numMaxRegistros);

	/**
	 * Obtiene la lista de asientos pendientes de Ack.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de Ack.
	 */
	List<Asiento> getAsientosPendientesAck(int numMaxRegistros);

	/**
	 * Obtiene la lista de asientos pendientes de procesar por la oficina.
	 * 
	 * @param cdOficina
	 *            Código de oficina.
	 * @param transformToBean
	 *            Si se debe devolver un bean o un modelo de Asiento.
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de procesar por la oficina.
	 * @throws InterException 
	 */
	List<AsientoBean> getAsientosPendientesProcesarPorOficina(String cdOficina, boolean transformToBean, int numMaxRegistros) throws InterException;


	/**
	 * Obtiene la lista de asientos pendientes de procesar.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException 
	 */
	List<AsientoBean> getAsientosPendientesProcesar(int numMaxRegistros) throws InterException;

	/**
	 * Obtiene la lista de asientos enviados registralmente con rechazo interno.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos enviados registralmente con rechazo interno.
	 */
	List<Asiento> getAsientosRechazados(int numMaxRegistros);

	/**
	 * Obtiene la lista de asientos pendientes por procesar por las oficinas.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes por procesar por las oficinas.
	 */
	List<Asiento> getAsientosRecibidos(int numMaxRegistros);

	/**
	 * Obtiene la lista de asientos pendientes de reenvio.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de reenvio.
	 */
	List<Asiento> getAsientosReenviados(int numMaxRegistros);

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
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 * @return Asiento.
	 */
	Asiento getAsientoRecibido(String cdIntercambio, String cdOficina);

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
	 * @param numMaxRegistros Número máximo de registros.
	 * @return Asientos.
	 */
	List<Asiento> getAsientosPendientesEnvioPorEstado(int numMaxRegistros);

	/**
	 * Obtiene la lista de asientos en estado PERCH con el estado de envío PE.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos.
	 */
	List<Asiento> getAsientosPERCHeItEnvioPE(int numMaxRegistros);

	/**
	 * Returns nothing and declares no checked exception, so the caller cannot learn from the call
	 * which entries of intercambios were handled. One cdEnRgProcesa goes with the whole list of
	 * intercambios strings.
	 */
	void encolarAsientos(String cdEnRgProcesa, List<String> intercambios);

	/**
	 * Obtiene la lista de asientos pendientes de envio por la oficina destino con los códigos de estado proporcinados.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @param estadosAsiento
	 *            Lista de códigos de estado.
	 * @return Listado de AsientoBean.
	 * @throws InterException 
	 */	
	List<AsientoBean> getAsientosPendientesProcesarPorEstado(int numMaxRegistros, List<String> estadosAsiento) throws InterException;
}

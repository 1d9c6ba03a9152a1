package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Asiento;

import java.util.List;

/**
 * Dao que permite persistir objetos de tipo Asiento
 */
public interface IAsientoDao extends IDao<Asiento, Long> {

    /**
     * Método que nos devuelve un Asiento por el identificador de intercambio
     * @param cdIntercambio
     * @return Asiento
     */
    Asiento getAsientoPorCdIntercambio(String cdIntercambio);

    /**
     * Nos devuelve el número de veces que aparece un código de intercambio
     * 
     * @param codigo
     * @return número de coincidencias
     */
    int countCodigoIntercambio(String codigo);

    /**
     * Método que nos devuelve la lista de asiento pendientes de envio, pendientes de recibir ack de un envio
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPEeItEnvioPE(int numMaxRegistros);
    
    /**
     * Método que nos devuelve todo los asientos pendientes de recibir ACK
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPendientesAck(int numMaxRegistros);
    
    /**
     * Método que nos devuelve todo los asientos reenviados
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosReenviados(int numMaxRegistros);

    /**
     * Método que nos devuelve todo los asientos rechazados
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosRechazados(int numMaxRegistros);

    /**
     * Método que nos devuelve todo los asientos recibido
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosRecibidos(int numMaxRegistros);
    
    /**
     * Método que nos devuelve todos los asientos pendientes o en posesion por error de reenvio y rechazo algun ack al enviar
     * @param numMaxRegistros
     * @return List<Asiento>
     */
    List<Asiento> getAsientosPERCHeItEnvioPE(int numMaxRegistros);


    /**
     * Método que nos devuelve un asiento recibido mediante el cdIntercambio y la oficina
     *
     * @param codigoIntercambio
     * @param oficina
     * @return Asiento
     */
    Asiento getAsientoRecibido(String codigoIntercambio, String oficina);

    /**
     * Nos devuelve los identificadores de los asientos pendientes de envío
     * @param registros
     * @param maxReintentos
     * @return Lista de identificadores de asientos pendientes de envío
     */
    List<Long> getCdAsientoPendientesEnvio(int registros, int maxReintentos);
    /**
     * Método que nos devuelve los asientos pendientes de envío, reenvio o envio de rechazo
     *
     * @param registros
     * @param inicio
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPendientesEnvio(int registros, int inicio);

    /**
     * Método que nos devuelve los asientos pendientes de envío, reenvio o envio de rechazo
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPendientesEnvioPorEstado(int numMaxRegistros);

    /**
     * Método que nos devuelve los asientos pendientes de procesar de una oficina
     *
     * @param oficina
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPendientesProcesarPorOficina(
            String oficina,
            int numMaxRegistros);
    
    /**
     * Método que nos devuelve los asientos pendientes de procesar
     *
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPendientesProcesar(int numMaxRegistros);

    /**
     * Método que nos devuelve los asientos pendientes de envío, reenvio o envio de rechazo y estén en proceso 
     *
     * @param numMaxRegistros
     * @param inicio
     * @return Lista de asientos
     */
    List<Asiento> getAsientosEnProcesoDeEnvio(int numMaxRegistros, int inicio);

    /**
     * Método para añadir a la cola una lista de asientos
     *
     * @param entidad
     * @param listaCodigoAsientos
     */
    void encolarAsientos(String entidad, List<String> listaCodigoAsientos);

    /**
     * Método que obtiene todos los asientos preparados para procesar
     * 
     * @param numMaxRegistros
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPorProcesar(int numMaxRegistros);

    /**
     * Método que obtiene todos los asientos preparados para procesar con los estados dados
     * 
     * @param numMaxRegistros
     * @param estados
     * @return Lista de asientos
     */
    List<Asiento> getAsientosPorProcesarPorEstado(int numMaxRegistros, List<String> estados);

}

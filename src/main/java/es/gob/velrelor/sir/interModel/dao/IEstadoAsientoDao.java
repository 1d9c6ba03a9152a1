package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsientoId;

import java.util.List;

/**
 * Dao que persiste los cambios de estados de los asientos registrales en la base
 * de datos
 */
public interface IEstadoAsientoDao extends IDao<EstadoAsiento, EstadoAsientoId> {

    /**
     * Método que nos devuelve una lista con los estados de un asiento
     * partiendo del identificador del asiento
     *
     * @param cdAsiento
     *          Identificador del asiento
     *
     * @param codOficina
     *          Identificador alfanumerico de la oficina.
     *
     * @return List<EstadoAsiento>
     *      Lista de los estados del asiento.
     */
    List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String codOficina);

    /**
     * Método que nos devuelve el estado del asiento pendiente de procesar que se ha generado por interacción de la oficina con el proceso automatico.
     *
     * @param oficina
     *          String con el código de oficina.
     *
     * @param cdIntercambio
     *          String que contiene el cod_intercambio. Se usa para filtrar por código de intercambio.
     *
     * @return  EstadoAsiento
     */
    EstadoAsiento getEstadoPendienteProcesoPorOficina(String oficina, String cdIntercambio);

    /**
     * Obtenemos la lista de estados de los asientos pendientes de procesar
     *
     * @param oficina
     *          String con el identificador de la oficina.
     * @param cdIntercambio
     *          String con el código de intercambio.
     * @return
     *          List<EstadoAsiento>
     */
    List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(String oficina, String cdIntercambio);
    /**
     * Se busca el estado que contenga el cd_asiento dado y que el estado comience por PE (Pendiente Enviar) o PRAE.
     *
     * @param cd_asiento
     *          Long con el identificador del asiento al que pertenece el estado. Se usa para filtrar por identificador de asiento.
     * @return  EstadoAsiento
     */
    EstadoAsiento getEstadoAsientoCdAsientoPEoPRAE(Long cd_asiento);

    /**
     * Nos dice si la aplicación de una oficina esta hilando un intercambio
     * mediante su código de intercambio y su oficina
     *
     * @param oficina
     * @param cdIntercambio
     * @return true si existe el estado
     */
    boolean hasEstadoAsientoOficina(String oficina, String cdIntercambio);

    /**
     * Nos devuelve el último estado registrado en la base de datos de un
     * asiento
     *
     * @param oficina
     * @param cdIntercambio
     * @return EstadoAsiento
     */
    EstadoAsiento getLastEstadoRecepcionAsiento(String oficina, String cdIntercambio);



}

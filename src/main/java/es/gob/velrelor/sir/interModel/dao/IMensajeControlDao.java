package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.MensajeControl;

import java.util.List;

/**
 * Dao que persiste los mensajes de control
 */
public interface IMensajeControlDao extends IDao<MensajeControl, Long>  {


    /**
     * Devuelve todos los mensajes de control de la Base de Datos.
     *
     * @return List<MensajeControl>
     */
    public List<MensajeControl> findAllMensajesControl();


    /**
     * Nos devuelve todos los Mensajes de Control pendientes de enviar.
     * 
     * @param numRegistros
     * @param inicio
     * 
     * @return List<MensajeControl>
     */
    public List<MensajeControl> findMensajesControlPendientes(int numRegistros, int inicio);


    /**
     * Método que nos devuelve el mensaje de control
     *
     * @param numIntercambio
     * @param codOficina
     * @return MensajeControl
     */
    MensajeControl getMensajeControl(String numIntercambio, String codOficina);

    /**
     * Nos devuelve los identificadores de los mensajes de control pendientes de envío
     * @param registros
     * @param maxReintentos
     * @return Lista de identificadores de mensajes de control pendientes de envío
     */
    List<Long> getCdMcPendientesEnvio(int registros, int maxReintentos);

    /**
     * Nos devuelve el último mensaje de control que no este en OK de un código de intercambio y una oficina
     * @param cdIntercambio
     * @param oficina
     * @return MensajeControl
     */
    MensajeControl getMensajeControlNoOK(String cdIntercambio, String oficina);

}

package es.gob.velrelor.sir.interModel.dao;

import es.gob.velrelor.sir.interModel.dao.base.IDao;
import es.gob.velrelor.sir.interModel.model.Anexo;

import java.util.List;

/**
 * Dao que permite persistir objetos de tipo Anexo
 */
public interface IAnexoDao extends IDao<Anexo, Long> {


    /**
     * Método que nos devuelva un Anexo por el csv y el cdIntercambio
     *
     * @param csv El CSV del anexo
     * @param cdIntercambio El código de intercambio del asiento
     * @return un objeto de tipo Anexo
     */
    Anexo getAnexoPorCsvYCdIntercambio(String csv, String cdIntercambio);

    /**
     * Método que nos devuelve los anexos pendientes de descarga
     *
     * @param numMaxRegistros
     *
     * @return Lista de anexos
     */
    List<Anexo> getAnexosPendientesDescarga(int numMaxRegistros);

    /**
     * Método que nos devuelve los anexos que estan en proceso de descarga
     *
     * @param numMaxRegistros
     *
     * @return Lista de anexos
     */
    List<Anexo> getAnexosEnProcesoDescarga(int numMaxRegistros);
    
    /**
     * Actualiza el anexo
     *
     * @param anexo Anexo a actualizar
     * @return true, si ha actualizado correctamente
     */
    boolean updateAnexo(Anexo anexo);

    /**
     * Método que actualiza el CsItContenido de los anexos en proceso menores que la fecha dada
     *
     * @param itContenido
     *          char estado de los anexos, que será el valor a actualizar.
     * @param hora
     *          int con la hora. Todos los mensajes menores que esta se actualizan.
     *
     * @return true, si ha actualizado correctamente
     */
    boolean updateAnexosItContenido(char itContenido, int hora);

    /**
     * Método que nos devuelve los identificadores de los anexos pendientes de descarga
     *
     * @param numRegistros Número máximo de registros a devolver
     * @param maxReintentos Número máximo de reintentos
     *
     * @return Lista de identificadores de anexos
     */
    List<Long> getCdAnexosPendientesDescarga(int numRegistros, int maxReintentos);
    /**
     * Esté servicio nos devuelve un anexo en funcion de su idFichero y de su cdIntercambio.
     *
     * @param idFichero
     *      String con el código identificativo del fichero.
     * @param cdIntercambio
     *      String con el códgio de intercambio al que pertenece el asiento.
     *
     * @return Anexo
     */
    Anexo getAnexoPorIdFicheroYCdIntercambio(String idFichero, String cdIntercambio);
    /**
     * Devuelve los anexos de la base de datos que pertenecen al asiento dado.
     *
     * @param cdIntercambio
     *          String con el código de intercambio del asiento.
     *
     * @return List<Anexo>
     */
    List<Anexo> getAnexosPorCdIntercambio(String cdIntercambio);

    /**
     * Devuleve el anexo de la base de datos dado su código de intercambio y su identificador de fichero.
     *
     * @param cdIntercambio
     *          String con el código de intercambio del asiento del anexo.
     * @param idFichero
     *          String donde se encuentra el identificador del fichero.
     *
     * @return Anexo
     */
    Anexo getAnexoPorCdIntercambioIdFichero(String cdIntercambio, String idFichero);

    /**
     * Método que nos devuelve todos los idFichero correspondientes al cdIntercambio dado.
     *
     * @param cdIntercambio
     *          El código identificativo del intercambio en el que está implicado el anexo.
     * @return
     *          List<String> que contiene todos los idFicheros correspondientes al cdIntercambio dado.
     */
    List<String> getListIdFicheroPorCdIntercambio(String cdIntercambio);


    /**
     * Método que obtiene los datos de firma de un anexo
     * 
     * @param cdAnexo Identificador del anexo
     * @param cdIntercambio Codigo de intercambio
     * @return Anexo
     */
    Anexo getFirmaAnexoPorIdYDatosAsiento(Long cdAnexo,  String cdIntercambio);

}

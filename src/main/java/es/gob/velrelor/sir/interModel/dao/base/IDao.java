package es.gob.velrelor.sir.interModel.dao.base;

import java.io.Serializable;
import java.util.List;

/**
 * Interface para que el resto de DAOs puedan heredar las operaciones básicas.
 * 
 * 
 * @param <T>
 *       Entidad con la que trabaja el DAO
 * @param <K>
 *       ID de la entidad      
 */
public interface IDao<T extends Serializable, K extends Serializable>  {

    /**
     * Obtiene la entidad informada por parámetro
     *
     * @param id
     *      ID de la entidad
     * @return
     *      Entidad recuperada
     */
    T get (K id);

    /**
     * Inserta la entidad
     *
     * @param t
     *      Entidad a insertar
     * @return
     *      ID de la entidad insertada
     */
    K insert(T t);

    /**
     * Actualiza la entidad
     *
     * @param t
     *      Entidad a actualizar
     */
    void update(T t);

    /**
     * Borra la entidad con ID 'id'
     *
     * @param id
     *      ID de la entidad a borrar
     */
    void delete(K id);

    /**
     * Hace una búsqueda por BBDD y devuelve una lista de resultados
     * null - > list completa
     * !null -> campos seteados con valores no nulos discriminarán
     *
     * @param t
     * @return Lista de entidades
     */
    List<T> search(T t);
    
    /**
     * Hace una búsqueda por BBDD y devuelve una lista de resultados
     * null - > list completa
     * !null -> campos seteados con valores no nulos discriminarán
     * Esta version utiliza la tecnica Paginator para limitar el numero de elementos devueltos
     *
     * @param t
     * @param first
     *      Posición del primer elemento
     * @param pageSize
     *      Número de elementos por página
     * @return Lista de entidades
     */
    List<T> searchPaginator(T t, int first, int pageSize);

    /**
     * Guarda o Actualiza la entidad
     *
     * @param t
     *      Entidad a guardar
     * @return int
     */
    public int saveOrUpdate(T t) ;
}

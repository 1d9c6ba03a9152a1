/*
 * JPA entity that maps the service-type catalogue table LI_CAT_TIPO_SERVICIOS onto the
 * CatTipoServicios model. It has a numeric key, a description, and two lazily loaded collections
 * that list the services and unit services pointing at each type.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LI_CAT_TIPO_SERVICIOS")
public class CatTipoServiciosEntity extends CatTipoServicios {
    @Id
    @Column(name = "ID_TIPO_SERVICIO", unique = true, nullable = false, precision = 22, scale = 0)
    protected Long idTipoServicio;
    @Column(name = "DESC_TIPO_SERVICIO", length = 1200)
    protected String descTipoServicio;
    /**
     * This is the inverse side of the relation: the foreign key lives in the catTipoServicios
     * attribute of CatServiciosEntity, so changing only this set writes nothing. The set starts
     * empty rather than null, and its contents load on first access, which needs an open
     * persistence context.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "catTipoServicios", targetEntity = CatServiciosEntity.class)
    protected Set<CatServicios> catServicioses = new HashSet<CatServicios>(0);
    
    /**
     * This is also mapped by catTipoServicios, here on CatServiciosUoEntity, and follows the same
     * inverse, lazy rules as catServicioses.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "catTipoServicios", targetEntity = CatServiciosUoEntity.class)
    protected Set<CatServiciosUo> catServiciosUos = new HashSet<CatServiciosUo>(0);


}

/*
 * JPA entity for LI_SERVICIOS_OFI, which records that an office offers a service, with a state on
 * each pair. The key embeds the office code and a numeric service id. The service and office
 * associations read those key columns but never write them.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfiId;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_SERVICIOS_OFI")
public class ServiciosOfiEntity extends ServiciosOfi {
    /**
     * The key mixes types: the office code is a string of up to 36 characters, while the service
     * id is an integer column with precision 22 and scale 0.
     */
    @EmbeddedId
    @AttributeOverrides(value = {
            @AttributeOverride(name = "CIdOficina", column = @Column(name = "C_ID_OFICINA", nullable = false, length = 36)),
            @AttributeOverride(name = "CIdServicio", column = @Column(name = "C_ID_SERVICIO", nullable = false, precision = 22, scale = 0)) })
    private ServiciosOfiId id;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    private CatEstadoEntidad catEstadoEntidad;
    /**
     * This shares C_ID_SERVICIO with the embedded id and is read-only, so the service saved is
     * always the one set in id.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatServiciosEntity.class)
    @JoinColumn(name = "C_ID_SERVICIO", nullable = false, insertable = false, updatable = false)
    private CatServicios catServicios;
    /**
     * This is the office side, read-only over C_ID_OFICINA in the same way as the service.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = OficinasDIR3Entity.class)
    @JoinColumn(name = "C_ID_OFICINA", nullable = false, insertable = false, updatable = false)
    private OficinasDIR3 oficinasDir3;
}

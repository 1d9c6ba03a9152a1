/*
 * Embeddable composite key pairing an office code with a service id, mirroring the overrides used
 * by ServiciosOfiEntity.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfiId;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ServiciosOfiIdEntity extends ServiciosOfiId {
    @Column(name = "C_ID_OFICINA", nullable = false, length = 36)
    private String CIdOficina;
    /**
     * The integer precision of 22 with no scale matches the ID_TIPO_SERVICIO key width used in the
     * service-type catalogue.
     */
    @Column(name = "C_ID_SERVICIO", nullable = false, precision = 22, scale = 0)
    private Long CIdServicio;
}

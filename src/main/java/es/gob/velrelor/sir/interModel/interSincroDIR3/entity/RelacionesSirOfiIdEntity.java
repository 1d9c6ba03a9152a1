/*
 * Embeddable composite key of the office-unit relation: an office code and a unit code, each a
 * required string of up to 36 characters.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RelacionesSirOfiIdEntity extends RelacionesSirOfiId {
    
    /**
     * These column names match the overrides in RelacionesSirOfiEntity, so the key maps to the
     * same columns either way.
     */
    @Column(name = "C_ID_OFICINA", nullable = false, length = 36)
    protected String CIdOficina;
    @Column(name = "C_ID_UNIDAD_ORGANICA", nullable = false, length = 36)
    protected String CIdUnidadOrganica;
    
}

/*
 * Embeddable composite key for unit history rows: the latest and previous unit codes, both
 * required strings of up to 36 characters.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RelacionesUnidadesHistIdEntity extends RelacionesUnidadesHistId {
    
    /**
     * These columns match the overrides declared on RelacionesUnidadesHistEntity.id.
     */
    @Column(name = "C_ID_UD_ORGANICA_ULTIMA", nullable = false, length = 36)
    private String CIdUdOrganicaUltima;
    @Column(name = "C_ID_UD_ORGANICA_ANTERIOR", nullable = false, length = 36)
    private String CIdUdOrganicaAnterior;
    
}

/*
 * JPA entity for LI_RELACIONES_UNIDADES_HIST, which records that one organic unit came before
 * another. The key is the embedded pair of the latest and the previous unit codes. It also holds a
 * required state and an optional extinction reason, and it exposes both units as read-only
 * associations over the key columns.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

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
@Table(name = "LI_RELACIONES_UNIDADES_HIST")
public class RelacionesUnidadesHistEntity extends RelacionesUnidadesHist {
    /**
     * These overrides fix the key columns as C_ID_UD_ORGANICA_ULTIMA and
     * C_ID_UD_ORGANICA_ANTERIOR, each a required string of up to 36 characters.
     */
    @EmbeddedId
    @AttributeOverrides(value = {
            @AttributeOverride(name = "CIdUdOrganicaUltima", column = @Column(name = "C_ID_UD_ORGANICA_ULTIMA", nullable = false, length = 36)),
            @AttributeOverride(name = "CIdUdOrganicaAnterior", column = @Column(name = "C_ID_UD_ORGANICA_ANTERIOR", nullable = false, length = 36)) 
        })
    protected RelacionesUnidadesHistId id;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    /**
     * nullable is not set here, so the JPA default leaves N_ID_MOTIVO nullable and a history row
     * may have no extinction reason.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatMotivoExtincionEntity.class)
    @JoinColumn(name = "N_ID_MOTIVO")
    protected CatMotivoExtincion catMotivoExtincion;
    /**
     * This join uses the same column as the latest-unit key field and is excluded from inserts and
     * updates. The stored unit therefore comes only from id.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = UnidadesDIR3Entity.class)
    @JoinColumn(name = "C_ID_UD_ORGANICA_ULTIMA", nullable = false, insertable = false, updatable = false)
    protected UnidadesDIR3 unidadUltima;
    /**
     * This is the previous unit, read-only over C_ID_UD_ORGANICA_ANTERIOR; it is changed through
     * id, not through this field.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = UnidadesDIR3Entity.class)
    @JoinColumn(name = "C_ID_UD_ORGANICA_ANTERIOR", nullable = false, insertable = false, updatable = false)
    protected UnidadesDIR3 unidadesAnterior;

}

/*
 * JPA entity for LI_RELACIONES_SIR_OFI, which links an office to an organic unit and gives each
 * link a state. The key is the embedded pair of office code and unit code. The office and unit
 * associations reuse those same columns in read-only form, so the embedded id alone decides what
 * gets written.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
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
@Table(name = "LI_RELACIONES_SIR_OFI")
public class RelacionesSirOfiEntity extends RelacionesSirOfi {

    /**
     * Both key columns are renamed here to C_ID_OFICINA and C_ID_UNIDAD_ORGANICA, each up to 36
     * characters. These overrides, not the field names of RelacionesSirOfiId, decide which columns
     * hold the key.
     */
    @EmbeddedId
    @AttributeOverrides(value = {
            @AttributeOverride(name = "CIdOficina", column = @Column(name = "C_ID_OFICINA", nullable = false, length = 36)),
            @AttributeOverride(name = "CIdUnidadOrganica", column = @Column(name = "C_ID_UNIDAD_ORGANICA", nullable = false, length = 36)) }
            )
    protected RelacionesSirOfiId id;
    /**
     * This state link is the only association here that gets written; it is required.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    /**
     * This association shares C_ID_UNIDAD_ORGANICA with the embedded id and is marked
     * non-insertable and non-updatable. Assigning a different unit here does not change the row;
     * the key field of id must change instead.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = UnidadesDIR3Entity.class)
    @JoinColumn(name = "C_ID_UNIDAD_ORGANICA", nullable = false, insertable = false, updatable = false)
    protected UnidadesDIR3 unidadesDir3;
    /**
     * This is read-only in the same way, over C_ID_OFICINA; the office written is the one in id.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = OficinasDIR3Entity.class)
    @JoinColumn(name = "C_ID_OFICINA", nullable = false, insertable = false, updatable = false)
    protected OficinasDIR3 oficinasDir3;


}

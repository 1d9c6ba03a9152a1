/*
 * JPA entity that maps the organic unit type catalogue LI_CAT_TIPO_UNIDAD_ORGANICA onto its model
 * class. Each row has a code key, a required state and a required description.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_CAT_TIPO_UNIDAD_ORGANICA")

public class CatTipoUnidadOrganicaEntity extends CatTipoUnidadOrganica {
    /**
     * Unlike the non-organic type, this key is a string of at most three characters, not a number.
     */
    @Id
    @Column(name = "ID_TIPO_UNIDAD", unique = true, nullable = false, length = 3)
    protected String idTipoUnidad;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    /**
     * This description is capped at 300 characters, which is shorter than the 1200 used for the
     * non-organic types.
     */
    @Column(name = "C_DESC_TIPO", nullable = false, length = 300)
    protected String CDescTipo;


}

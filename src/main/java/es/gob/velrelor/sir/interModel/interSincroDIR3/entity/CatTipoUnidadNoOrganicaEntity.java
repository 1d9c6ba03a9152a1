/*
 * JPA entity that maps the non-organic unit type catalogue LI_CAT_TIPO_UNIDAD_NO_ORGANICA onto its
 * model class. Each row has an integer key, a mandatory state reference and a mandatory
 * description.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_CAT_TIPO_UNIDAD_NO_ORGANICA")
public class CatTipoUnidadNoOrganicaEntity extends CatTipoUnidadNoOrganica {
    @Id
    @Column(name = "ID_TIPO_UNIDAD", unique = true, nullable = false, precision = 2, scale = 0)
    protected Integer idTipoUnidad;
    /**
     * This is a required lazy link to the state catalogue through CD_ID_ESTADO, so a row cannot be
     * saved with no state.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    /**
     * This mandatory description allows up to 1200 characters.
     */
    @Column(name = "C_DESC_TIPO", nullable = false, length = 1200)
    protected String CDescTipo;


}

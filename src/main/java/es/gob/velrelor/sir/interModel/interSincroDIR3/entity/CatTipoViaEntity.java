/*
 * JPA entity that maps the street-type catalogue LI_CAT_TIPO_VIA onto CatTipoVia. Each row is
 * keyed by a short code and has a required state, a description and a fields text; office
 * addresses refer to it.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_CAT_TIPO_VIA")
public class CatTipoViaEntity extends CatTipoVia {
    /**
     * The string primary key holds at most 8 characters, and OficinasDIR3Entity joins to it
     * through C_ID_TIPO_VIA.
     */
    @Id
    @Column(name = "C_ID_TIPO_VIA", unique = true, nullable = false, length = 8)
    protected String CIdTipoVia;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    @Column(name = "C_DESC_TIPO_VIA", nullable = false, length = 200)
    protected String CDescTipoVia;
    /**
     * This text column is required, like the description, and is also limited to 200 characters.
     */
    @Column(name = "C_CAMPOS_TIPO_VIA", nullable = false, length = 200)
    protected String CCamposTipoVia;
}

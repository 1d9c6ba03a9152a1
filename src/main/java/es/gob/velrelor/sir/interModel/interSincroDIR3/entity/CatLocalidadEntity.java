package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de Localidad
 * 
 */

@Entity
@Table(name = "LI_CAT_LOCALIDAD")
public class CatLocalidadEntity extends CatLocalidad {


  /** Campo id */
  @EmbeddedId
  @AttributeOverrides( { @AttributeOverride(name = "cdLocalidad", column = @Column(name = "CD_LOCALIDAD", nullable = false, length = 16)),
    @AttributeOverride(name = "cdProvincia", column = @Column(name = "CD_PROVINCIA", nullable = false, length = 8)) })
  protected CatLocalidadId id;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo catProvincia */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatProvinciaEntity.class)
  @JoinColumn(name = "CD_PROVINCIA", nullable = false, insertable = false, updatable = false)
  private CatProvincia catProvincia;
  
  /** Campo dsLocalidad */
  @Column(name = "DS_LOCALIDAD", nullable = false, length = 200)
  protected String dsLocalidad;
}

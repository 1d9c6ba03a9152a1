package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Catalogo de Provincia
 * 
 */

@Entity
@Table(name = "LI_CAT_PROVINCIA")
public class CatProvinciaEntity extends CatProvincia {


  /** Campo cdProvincia */
  @Id
  @Column(name = "CD_PROVINCIA", unique = true, nullable = false, length = 8)
  protected String cdProvincia;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo catComunidadAutonoma */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatComunidadAutonomaEntity.class)
  @JoinColumn(name = "CD_COMUNIDAD", nullable = false)
  protected CatComunidadAutonoma catComunidadAutonoma;

  /** Campo dsProvincia */
  @Column(name = "DS_PROVINCIA", nullable = false, length = 200)
  protected String dsProvincia;

  /** Campo catLocalidads */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catProvincia", targetEntity = CatLocalidadEntity.class)
  protected Set<CatLocalidad> catLocalidads = new HashSet<>(0);
}

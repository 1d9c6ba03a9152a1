package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;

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
 * Catalogo de Pais
 * 
 */

@Entity
@Table(name = "LI_CAT_PAIS")
public class CatPaisEntity extends CatPais {

  /** Campo cdPais */
  @Id
  @Column(name = "CD_PAIS", unique = true, nullable = false, length = 12)
  protected String cdPais;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo dsPais */
  @Column(name = "DS_PAIS", nullable = false, length = 400)
  protected String dsPais;

  /** Campo catComunidadAutonomas */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catPais", targetEntity = CatComunidadAutonomaEntity.class)
  protected Set<CatComunidadAutonoma> catComunidadAutonomas = new HashSet<>(0);
}

package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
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
 * Catalogo de Comunidad Autonoma
 * 
 */

@Entity
@Table(name = "LI_CAT_COMUNIDAD_AUTONOMA")
public class CatComunidadAutonomaEntity extends CatComunidadAutonoma {

  /** Campo cdComunidad */
  @Id
  @Column(name = "CD_COMUNIDAD", unique = true, nullable = false, length = 8)
  protected String cdComunidad;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo catPais */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatPaisEntity.class)
  @JoinColumn(name = "CD_PAIS", nullable = false)
  protected CatPais catPais;

  /** Campo dsComunidad */
  @Column(name = "DS_COMUNIDAD", nullable = false, length = 200)
  protected String dsComunidad;

  /** Campo catProvincias */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catComunidadAutonoma", targetEntity = CatProvinciaEntity.class)
  protected Set<CatProvincia> catProvincias = new HashSet<>(0);
}

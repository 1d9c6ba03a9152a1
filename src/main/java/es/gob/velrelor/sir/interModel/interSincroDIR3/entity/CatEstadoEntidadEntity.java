package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

/**
 * Catalogo de Estado de Entidad
 * 
 */

@Entity
@Table(name = "LI_CAT_ESTADO_ENTIDAD")
@Immutable
public class CatEstadoEntidadEntity extends CatEstadoEntidad {


  /** Campo CIdEstadoEntidad */
  @Id
  @Column(name = "C_ID_ESTADO_ENTIDAD", unique = true, nullable = false, length = 8)
  protected String CIdEstadoEntidad;

  /** Campo dsEstado */
  @Column(name = "DS_ESTADO", nullable = false, length = 400)
  protected String dsEstado;

  /** Campo cdEstado */
  @Column(name = "CD_ESTADO", nullable = false, length = 8)
  protected String cdEstado;

  /** Campo catPaises */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatPaisEntity.class)
  protected Set<CatPais> catPaises = new HashSet<>(0);

  /** Campo catProvincias */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatProvinciaEntity.class)
  protected Set<CatProvincia> catProvincias = new HashSet<>(0);

  /** Campo catMotivoExtincions */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatMotivoExtincionEntity.class)
  protected Set<CatMotivoExtincion> catMotivoExtincions = new HashSet<>(0);

  /** Campo catTipoUnidadOrganicas */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatTipoUnidadOrganicaEntity.class)
  protected Set<CatTipoUnidadOrganica> catTipoUnidadOrganicas = new HashSet<>(0);

  /** Campo catLocalidads */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatLocalidadEntity.class)
  protected Set<CatLocalidad> catLocalidads = new HashSet<>(0);

  /** Campo catComunidadAutonomas */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatComunidadAutonomaEntity.class)
  protected Set<CatComunidadAutonoma> catComunidadAutonomas = new HashSet<>(0);

  /** Campo catTipoContactos */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatTipoContactoEntity.class)
  protected Set<CatTipoContacto> catTipoContactos = new HashSet<>(0);

  /** Campo catTipoUnidadNoOrganicas */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatTipoUnidadNoOrganicaEntity.class)
  protected Set<CatTipoUnidadNoOrganica> catTipoUnidadNoOrganicas = new HashSet<>(0);

  /** Campo catTipoVias */
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "catEstadoEntidad", targetEntity = CatTipoViaEntity.class)
  protected Set<CatTipoVia> catTipoVias = new HashSet<>(0);
}

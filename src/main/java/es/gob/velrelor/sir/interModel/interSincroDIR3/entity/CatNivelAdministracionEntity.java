package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de Nivel Administracion
 * 
 */

@Entity
@Table(name = "LI_CAT_NIVEL_ADMINISTRACION")
public class CatNivelAdministracionEntity extends CatNivelAdministracion {


  /** Campo cIdNivelAdmin */
  @Id
  @Column(name = "C_ID_NIVEL_ADMIN", unique = true, nullable = false, length = 8)
  protected String cIdNivelAdmin;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo cDescNivel */
  @Column(name = "C_DESC_NIVEL", nullable = false, length = 300)
  protected String cDescNivel;
}

package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de Motivo de Extinción
 * 
 */

@Entity
@Table(name = "LI_CAT_MOTIVO_EXTINCION")
public class CatMotivoExtincionEntity extends CatMotivoExtincion {

  /** Campo NIdMotivo */
  @Id
  @Column(name = "N_ID_MOTIVO", unique = true, nullable = false, length = 12)
  protected String NIdMotivo;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO")
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo CDenomMotivo */
  @Column(name = "C_DENOM_MOTIVO", length = 1600)
  protected String CDenomMotivo;
}

package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de servicios Unidades Organicas
 * 
 */

@Entity
@Table(name = "LI_CAT_SERVICIOS_UO")
public class CatServiciosUoEntity extends CatServiciosUo {

  /** Campo idServicioUo */
  @Id
  @Column(name = "ID_SERVICIO_UO", unique = true, nullable = false, precision = 22, scale = 0)
  protected Long idServicioUo;

  /** Campo catTipoServicios */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoServiciosEntity.class)
  @JoinColumn(name = "TIPO")
  protected CatTipoServicios catTipoServicios;

  /** Campo descripcion */
  @Column(name = "DESCRIPCION", nullable = false, length = 1200)
  protected String descripcion;
}

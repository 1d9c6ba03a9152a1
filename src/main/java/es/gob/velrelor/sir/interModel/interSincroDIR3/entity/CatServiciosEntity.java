package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de Servicios
 * 
 */

@Entity
@Table(name = "LI_CAT_SERVICIOS")
public class CatServiciosEntity extends CatServicios {

  /** Campo idServicio */
  @Id
  @Column(name = "ID_SERVICIO", unique = true, nullable = false, precision = 22, scale = 0)
  protected Long idServicio;

  /** Campo catTipoServicios */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoServiciosEntity.class)
  @JoinColumn(name = "TIPO")
  protected CatTipoServicios catTipoServicios;

  /** Campo descripcion */
  @Column(name = "DESCRIPCION", nullable = false, length = 1200)
  protected String descripcion;
}

package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Catalogo de Tipos de Contacto de Unidades
 * 
 */

@Entity
@Table(name = "LI_CAT_TIPO_CONTACTO")
public class CatTipoContactoEntity extends CatTipoContacto {

  /** Campo idTipoContacto */
  @Id
  @Column(name = "ID_TIPO_CONTACTO", unique = true, nullable = false, length = 8)
  protected String idTipoContacto;

  /** Campo catEstadoEntidad */
  @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
  @JoinColumn(name = "CD_ID_ESTADO")
  protected CatEstadoEntidad catEstadoEntidad;

  /** Campo descTipoContacto */
  @Column(name = "DESC_TIPO_CONTACTO", length = 120)
  protected String descTipoContacto;
}

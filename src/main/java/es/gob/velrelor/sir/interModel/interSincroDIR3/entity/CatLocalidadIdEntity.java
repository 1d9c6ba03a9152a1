package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Identificador del catalogo Localidad
 * 
 */

@Embeddable
public class CatLocalidadIdEntity extends CatLocalidadId {

  /** Campo cdLocalidad */
  @Column(name = "CD_LOCALIDAD", nullable = false, length = 16)
  protected String cdLocalidad;

  /** Campo cdProvincia */
  @Column(name = "CD_PROVINCIA", nullable = false, length = 8)
  protected String cdProvincia;
}

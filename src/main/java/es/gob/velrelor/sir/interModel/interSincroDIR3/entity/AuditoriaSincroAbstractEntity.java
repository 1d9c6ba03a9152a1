package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Logs de sincronización de datos DIR3
 * 
 */
@MappedSuperclass
public abstract class AuditoriaSincroAbstractEntity extends AuditoriaSincro {

  /** Campo tablasSincronizada */
  @Column(name = "TABLAS_SINCRONIZADA", nullable = false, length = 30)
  protected String tablasSincronizada;

  /** Campo fecha */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "FECHA", length = 7)
  protected Date fecha;

  /** Campo resultado */
  @Column(name = "RESULTADO", nullable = false, length = 100)
  protected String resultado;

  /** Campo tipoEjecucion */
  @Column(name = "TIPO_EJECUCION", nullable = false, length = 15)
  protected String tipoEjecucion;
}

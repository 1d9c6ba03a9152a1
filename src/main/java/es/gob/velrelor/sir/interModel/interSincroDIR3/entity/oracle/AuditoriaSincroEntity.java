package es.gob.velrelor.sir.interModel.interSincroDIR3.entity.oracle;

import es.gob.velrelor.sir.interModel.interSincroDIR3.entity.AuditoriaSincroAbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity AuditoriaSincro.
 *
 */
@Entity
@Table(name = "LI_AUDITORIA_SINCRO")
public class AuditoriaSincroEntity extends AuditoriaSincroAbstractEntity
{

	/**
	 * Identificador unico del objeto.
	 */
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE , generator = "AUDITORIA_SINCRO_SEQ_GEN")
    @SequenceGenerator(name = "AUDITORIA_SINCRO_SEQ_GEN", sequenceName = "LI_AUDITORIA_SINCRO_SEQ", allocationSize = 1)
    @Column(name = "ID_AUDITORIA", unique = true, nullable = false, precision = 22, scale = 0)
    private long id;
}

/*
 * Maps one LI_BLOQUEO_CONTENIDO row onto the BloqueoContenido model: a key column and the
 * timestamp stored with it.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.BloqueoContenido;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Bloqueo persistido del contenido de un anexo; la clave es la del anexo.
 */
@Entity
@Table(name = "LI_BLOQUEO_CONTENIDO")
public class BloqueoContenidoEntity extends BloqueoContenido {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned, not generated: the caller sets it before persisting, and a second row with the
	 * same CD_ANEXO breaks the primary key.
	 */
	@Id
	@Column(name = "CD_ANEXO")
	protected Long cdAnexo;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_BLOQUEO")
	protected Date feBloqueo;
}

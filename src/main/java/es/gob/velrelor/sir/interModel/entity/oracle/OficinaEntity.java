/*
 * Maps one LI_OFICINA row onto the Oficina model: a text key, a description and a one-character
 * flag.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Oficina;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Oficina persistida; su código es la clave.
 */
@Entity
@Table(name = "LI_OFICINA")
public class OficinaEntity extends Oficina {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned text key, not generated; it must be set before persisting and is unique per row.
	 */
	@Id
	@Column(name = "CD_OFICINA")
	protected String cdOficina;

	@Column(name = "DS_OFICINA", length = 4000)
	protected String dsOficina;

	/**
	 * Single-character flag; null leaves the column null.
	 */
	@Column(name = "IT_BORRADO", length = 1)
	protected Character itBorrado;
}

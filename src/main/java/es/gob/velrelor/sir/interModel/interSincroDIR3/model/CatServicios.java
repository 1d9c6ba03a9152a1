/*
 * Office-service entry with a Long id and a CatTipoServicios reference. Its state is set only
 * through the constructor, since the class has no accessors.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de servicios de oficina.
 */
public class CatServicios implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long idServicio;
	protected CatTipoServicios catTipoServicios;
	protected String descripcion;

	public CatServicios() {
	}

	/**
	 * Stores id, type and description as given.
	 */
	public CatServicios(Long idServicio, CatTipoServicios catTipoServicios, String descripcion) {
		this.idServicio = idServicio;
		this.catTipoServicios = catTipoServicios;
		this.descripcion = descripcion;
	}
}

/*
 * Unit-service entry shaped like CatServicios, with its own Long id, idServicioUo, and the same
 * CatTipoServicios link.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de servicios de unidad organica.
 */
public class CatServiciosUo implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long idServicioUo;
	protected CatTipoServicios catTipoServicios;
	protected String descripcion;

	public CatServiciosUo() {
	}

	/**
	 * Stores id, type and description as given.
	 */
	public CatServiciosUo(Long idServicioUo, CatTipoServicios catTipoServicios, String descripcion) {
		this.idServicioUo = idServicioUo;
		this.catTipoServicios = catTipoServicios;
		this.descripcion = descripcion;
	}
}

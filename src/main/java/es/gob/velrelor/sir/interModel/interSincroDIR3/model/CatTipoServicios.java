/*
 * Service-type entry with a Long key and a description, shared by CatServicios and CatServiciosUo.
 * Unlike most catalogs here, it holds no state reference.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de tipos de servicio.
 */
public class CatTipoServicios implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long idTipoServicio;
	protected String descTipoServicio;

	public CatTipoServicios() {
	}

	/**
	 * Stores key and description as given.
	 */
	public CatTipoServicios(Long idTipoServicio, String descTipoServicio) {
		this.idTipoServicio = idTipoServicio;
		this.descTipoServicio = descTipoServicio;
	}

	public Long getIdTipoServicio() {
		return idTipoServicio;
	}
}

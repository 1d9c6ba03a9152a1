/*
 * Binds one catalogue service to one DIR3 office with its entity state. It is identified by a
 * ServiciosOfiId of office code and numeric service id, which the constructor stores beside the
 * related objects without cross-checking them.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Servicio ofrecido por una oficina DIR3.
 */
public class ServiciosOfi implements Serializable {

	private static final long serialVersionUID = 1L;

	protected ServiciosOfiId id;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatServicios catServicios;
	protected OficinasDIR3 oficinasDir3;

	public ServiciosOfi() {
	}

	public ServiciosOfi(ServiciosOfiId id, CatEstadoEntidad catEstadoEntidad, CatServicios catServicios, OficinasDIR3 oficinasDir3) {
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catServicios = catServicios;
		this.oficinasDir3 = oficinasDir3;
	}
}

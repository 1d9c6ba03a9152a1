/*
 * Key of an office service, made of a string office code and a Long service id.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identificador de servicio de oficina: oficina y servicio.
 */
public class ServiciosOfiId implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdOficina;
	protected Long CIdServicio;

	public ServiciosOfiId() {
	}

	public ServiciosOfiId(String CIdOficina, Long CIdServicio) {
		this.CIdOficina = CIdOficina;
		this.CIdServicio = CIdServicio;
	}

	/**
	 * Long ids compare by value through Objects.equals, so 5L held in two different boxed objects
	 * still matches. A null service id matches only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ServiciosOfiId)) {
			return false;
		}
		ServiciosOfiId otro = (ServiciosOfiId) o;
		return Objects.equals(CIdOficina, otro.CIdOficina) && Objects.equals(CIdServicio, otro.CIdServicio);
	}

	@Override
	public int hashCode() {
		return Objects.hash(CIdOficina, CIdServicio);
	}
}

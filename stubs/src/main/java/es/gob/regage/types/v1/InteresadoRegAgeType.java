// Stand-in for the RegAge registry web-service types: a party of the entry.
package es.gob.regage.types.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class InteresadoRegAgeType {

	protected TipoIdentificacionRegAgeEnum tipoIdentificacion;
	protected String identificador;
	protected String nombre;
	protected CanalNotificacionRegAgeEnum canalNotificacion;

	public void setTipoIdentificacion(TipoIdentificacionRegAgeEnum tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public void setCanalNotificacion(CanalNotificacionRegAgeEnum canalNotificacion) {
		this.canalNotificacion = canalNotificacion;
	}
}

package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Respuesta de los WS de DIR3: codigo y descripcion del resultado y el zip de ficheros.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "respuestaWs")
public class RespuestaWs {

	protected String codigo;
	protected String descripcion;
	protected byte[] fichero;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public byte[] getFichero() {
		return fichero;
	}

	public void setFichero(byte[] fichero) {
		this.fichero = fichero;
	}
}

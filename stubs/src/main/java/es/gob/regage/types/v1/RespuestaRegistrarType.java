// Stand-in for the RegAge registry web-service types: answer to a registration: number, date and CSV of the receipt.
package es.gob.regage.types.v1;

import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class RespuestaRegistrarType {

	protected String numeroRegistro;
	protected Date fechaRegistro;
	protected String csvJustificante;

	public String getNumeroRegistro() {
		return numeroRegistro;
	}

	public void setNumeroRegistro(String numeroRegistro) {
		this.numeroRegistro = numeroRegistro;
	}

	public Date getFechaRegistro() {
		return fechaRegistro;
	}

	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}

	public String getCsvJustificante() {
		return csvJustificante;
	}

	public void setCsvJustificante(String csvJustificante) {
		this.csvJustificante = csvJustificante;
	}
}

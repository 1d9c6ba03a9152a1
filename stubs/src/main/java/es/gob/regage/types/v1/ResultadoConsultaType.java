// Stand-in for the RegAge registry web-service types: a registered entry: number, date, CSV of the receipt and what was registered.
package es.gob.regage.types.v1;

import java.util.Date;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class ResultadoConsultaType {

	protected String numeroRegistro;
	protected Date fechaRegistro;
	protected String csvJustificante;
	protected PeticionRegistroType registro;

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

	public PeticionRegistroType getRegistro() {
		return registro;
	}

	public void setRegistro(PeticionRegistroType registro) {
		this.registro = registro;
	}
}

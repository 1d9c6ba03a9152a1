// Stand-in for the RegAge registry web-service types: request to register an entry.
package es.gob.regage.types.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PeticionRegistroType {

	protected String codigoOficina;
	protected String codigoIntercambio;
	protected TipoAsientoRegAgeEnum tipoAsiento;
	protected String resumen;
	protected String codigoUnidadOrigen;
	protected String codigoUnidadDestino;
	protected TipoTransporteRegAgeEnum tipoTransporte;
	protected TipoDigitalizacionRegAgeEnum documentacionFisica;
	protected List<InteresadoRegAgeType> interesados = new ArrayList<>();
	protected List<AnexoRegAgeType> anexos = new ArrayList<>();

	public String getCodigoOficina() {
		return codigoOficina;
	}

	public void setCodigoOficina(String codigoOficina) {
		this.codigoOficina = codigoOficina;
	}

	public String getCodigoIntercambio() {
		return codigoIntercambio;
	}

	public void setCodigoIntercambio(String codigoIntercambio) {
		this.codigoIntercambio = codigoIntercambio;
	}

	public TipoAsientoRegAgeEnum getTipoAsiento() {
		return tipoAsiento;
	}

	public void setTipoAsiento(TipoAsientoRegAgeEnum tipoAsiento) {
		this.tipoAsiento = tipoAsiento;
	}

	public String getResumen() {
		return resumen;
	}

	public void setResumen(String resumen) {
		this.resumen = resumen;
	}

	public void setCodigoUnidadOrigen(String codigoUnidadOrigen) {
		this.codigoUnidadOrigen = codigoUnidadOrigen;
	}

	public void setCodigoUnidadDestino(String codigoUnidadDestino) {
		this.codigoUnidadDestino = codigoUnidadDestino;
	}

	public void setTipoTransporte(TipoTransporteRegAgeEnum tipoTransporte) {
		this.tipoTransporte = tipoTransporte;
	}

	public void setDocumentacionFisica(TipoDigitalizacionRegAgeEnum documentacionFisica) {
		this.documentacionFisica = documentacionFisica;
	}

	public List<InteresadoRegAgeType> getInteresados() {
		return interesados;
	}

	public List<AnexoRegAgeType> getAnexos() {
		return anexos;
	}
}

/*
 * Models one control message for an interchange as the JAXB root element Mensaje, so it can be
 * marshalled and unmarshalled on its own without a wrapping element. It carries the origin and
 * destination registry codes, the interchange identifier, the message type and description, the
 * optional destination entry number and time, a test indicator, any number of file identifiers and
 * an error code. All values are plain strings, so JAXB applies no date or number formatting and
 * callers must supply text already in the expected form.
 */
package es.gob.velrelor.sir.interService.soap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Mensaje de control SICRES4 (ACK, error, confirmación, rechazo). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "Mensaje")
@XmlType(name = "De_Mensaje", propOrder = {"codigoEntidadRegistralOrigen", "codigoEntidadRegistralDestino", "identificadorIntercambio", "tipoMensaje", "descripcionMensaje", "numeroRegistroEntradaDestino", "fechaHoraEntradaDestino", "indicadorPrueba", "identificadorFichero", "codigoError"})
public class DeControl implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "Codigo_Entidad_Registral_Origen")
	protected String codigoEntidadRegistralOrigen;
	@XmlElement(name = "Codigo_Entidad_Registral_Destino")
	protected String codigoEntidadRegistralDestino;
	@XmlElement(name = "Identificador_Intercambio")
	protected String identificadorIntercambio;
	@XmlElement(name = "Tipo_Mensaje")
	protected String tipoMensaje;
	@XmlElement(name = "Descripcion_Mensaje")
	protected String descripcionMensaje;
	@XmlElement(name = "Numero_Registro_Entrada_Destino")
	protected String numeroRegistroEntradaDestino;
	// Kept as a String, so the destination timestamp goes into the XML exactly as set, with no
	// date parsing or validation.
	@XmlElement(name = "Fecha_Hora_Entrada_Destino")
	protected String fechaHoraEntradaDestino;
	@XmlElement(name = "Indicador_Prueba")
	protected String indicadorPrueba;
	// Mapped as a repeated Identificador_Fichero element with no wrapper: each list entry becomes
	// one element, in list order, and an empty list writes none.
	@XmlElement(name = "Identificador_Fichero")
	protected List<String> identificadorFichero;
	@XmlElement(name = "Codigo_Error")
	protected String codigoError;

	public String getCodigoEntidadRegistralOrigen() {
		return codigoEntidadRegistralOrigen;
	}

	public void setCodigoEntidadRegistralOrigen(String codigoEntidadRegistralOrigen) {
		this.codigoEntidadRegistralOrigen = codigoEntidadRegistralOrigen;
	}

	public String getCodigoEntidadRegistralDestino() {
		return codigoEntidadRegistralDestino;
	}

	public void setCodigoEntidadRegistralDestino(String codigoEntidadRegistralDestino) {
		this.codigoEntidadRegistralDestino = codigoEntidadRegistralDestino;
	}

	public String getIdentificadorIntercambio() {
		return identificadorIntercambio;
	}

	public void setIdentificadorIntercambio(String identificadorIntercambio) {
		this.identificadorIntercambio = identificadorIntercambio;
	}

	public String getTipoMensaje() {
		return tipoMensaje;
	}

	public void setTipoMensaje(String tipoMensaje) {
		this.tipoMensaje = tipoMensaje;
	}

	public String getDescripcionMensaje() {
		return descripcionMensaje;
	}

	public void setDescripcionMensaje(String descripcionMensaje) {
		this.descripcionMensaje = descripcionMensaje;
	}

	public String getNumeroRegistroEntradaDestino() {
		return numeroRegistroEntradaDestino;
	}

	public void setNumeroRegistroEntradaDestino(String numeroRegistroEntradaDestino) {
		this.numeroRegistroEntradaDestino = numeroRegistroEntradaDestino;
	}

	public String getFechaHoraEntradaDestino() {
		return fechaHoraEntradaDestino;
	}

	public void setFechaHoraEntradaDestino(String fechaHoraEntradaDestino) {
		this.fechaHoraEntradaDestino = fechaHoraEntradaDestino;
	}

	public String getIndicadorPrueba() {
		return indicadorPrueba;
	}

	public void setIndicadorPrueba(String indicadorPrueba) {
		this.indicadorPrueba = indicadorPrueba;
	}

	// Creates the list on first access and returns the live list itself; with no setter, callers
	// add identifiers through the returned list. A field never touched stays null, which marshals
	// the same as an empty list.
	public List<String> getIdentificadorFichero() {
		if (identificadorFichero == null) {
			identificadorFichero = new ArrayList<>();
		}
		return identificadorFichero;
	}

	// Codigo_Error is last in propOrder, so it follows all the file identifiers in the output.
	public String getCodigoError() {
		return codigoError;
	}

	public void setCodigoError(String codigoError) {
		this.codigoError = codigoError;
	}
}

/*
 * Holds an ENI elaboration state: its EE code and the identifier of the source document.
 * EniGenerico copies both to and from XML, and leaves the code null when it is absent.
 */
package es.gob.velrelor.sir.gestionEni.bean.metadato;

import java.io.Serializable;

/** Estado de elaboración de un documento ENI. */
public class EstadoElaboracionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private EstadoElaboracionEnum valorEstadoElaboracion;
	/**
	 * Copied as given, with no check against the state code.
	 */
	private String identificadorDocumentoOrigen;

	public EstadoElaboracionEnum getValorEstadoElaboracion() {
		return valorEstadoElaboracion;
	}

	public void setValorEstadoElaboracion(EstadoElaboracionEnum valorEstadoElaboracion) {
		this.valorEstadoElaboracion = valorEstadoElaboracion;
	}

	public String getIdentificadorDocumentoOrigen() {
		return identificadorDocumentoOrigen;
	}

	public void setIdentificadorDocumentoOrigen(String identificadorDocumentoOrigen) {
		this.identificadorDocumentoOrigen = identificadorDocumentoOrigen;
	}
}

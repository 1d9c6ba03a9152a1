/*
 * Holds an ENI document's metadata in plain Java types, which EniGenerico converts to and from the
 * XML TipoMetadatos. The fields cover NTI version, identifier, the organo list, capture date,
 * origin flag, elaboration state and document type.
 */
package es.gob.velrelor.sir.gestionEni.bean;

import es.gob.velrelor.sir.gestionEni.bean.metadato.EstadoElaboracionBean;
import es.gob.velrelor.sir.gestionEni.bean.metadato.TipoDocumentalEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Metadatos ENI de un documento. */
public class MetadatoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String versionNTI;
	private String identificador;
	/**
	 * Starts as an empty list and has no setter, so callers add to the list that getOrgano
	 * returns. Conversion copies entries with addAll, which appends to whatever the list already
	 * holds.
	 */
	private List<String> organo = new ArrayList<String>();
	/**
	 * When null, the capture date is left out of the generated XML.
	 */
	private Date fechaCaptura;
	/**
	 * A primitive, so a bean where it was never set reads as false and is written into the XML as
	 * false.
	 */
	private boolean origenCiudadanoAdministracion;
	private EstadoElaboracionBean estadoElaboracion;
	private TipoDocumentalEnum tipoDocumental;

	public String getVersionNTI() {
		return versionNTI;
	}

	public void setVersionNTI(String versionNTI) {
		this.versionNTI = versionNTI;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public List<String> getOrgano() {
		return organo;
	}

	public Date getFechaCaptura() {
		return fechaCaptura;
	}

	public void setFechaCaptura(Date fechaCaptura) {
		this.fechaCaptura = fechaCaptura;
	}

	public boolean isOrigenCiudadanoAdministracion() {
		return origenCiudadanoAdministracion;
	}

	public void setOrigenCiudadanoAdministracion(boolean origenCiudadanoAdministracion) {
		this.origenCiudadanoAdministracion = origenCiudadanoAdministracion;
	}

	public EstadoElaboracionBean getEstadoElaboracion() {
		return estadoElaboracion;
	}

	public void setEstadoElaboracion(EstadoElaboracionBean estadoElaboracion) {
		this.estadoElaboracion = estadoElaboracion;
	}

	public TipoDocumentalEnum getTipoDocumental() {
		return tipoDocumental;
	}

	public void setTipoDocumental(TipoDocumentalEnum tipoDocumental) {
		this.tipoDocumental = tipoDocumental;
	}
}

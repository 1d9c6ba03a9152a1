// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** Metadatos ENI de un documento. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoMetadatos", propOrder = { "versionNTI", "identificador", "organo", "fechaCaptura",
		"origenCiudadanoAdministracion", "estadoElaboracion", "tipoDocumental" })
public class TipoMetadatos {

	@XmlElement(name = "VersionNTI", required = true)
	protected String versionNTI;
	@XmlElement(name = "Identificador", required = true)
	protected String identificador;
	@XmlElement(name = "Organo", required = true)
	protected List<String> organo;
	@XmlElement(name = "FechaCaptura", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar fechaCaptura;
	@XmlElement(name = "OrigenCiudadanoAdministracion")
	protected boolean origenCiudadanoAdministracion;
	@XmlElement(name = "EstadoElaboracion", required = true)
	protected TipoEstadoElaboracion estadoElaboracion;
	@XmlElement(name = "TipoDocumental", required = true)
	protected TipoDocumental tipoDocumental;

	public String getVersionNTI() {
		return versionNTI;
	}

	public void setVersionNTI(String value) {
		this.versionNTI = value;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String value) {
		this.identificador = value;
	}

	public List<String> getOrgano() {
		if (organo == null) {
			organo = new ArrayList<String>();
		}
		return this.organo;
	}

	public XMLGregorianCalendar getFechaCaptura() {
		return fechaCaptura;
	}

	public void setFechaCaptura(XMLGregorianCalendar value) {
		this.fechaCaptura = value;
	}

	public boolean isOrigenCiudadanoAdministracion() {
		return origenCiudadanoAdministracion;
	}

	public void setOrigenCiudadanoAdministracion(boolean value) {
		this.origenCiudadanoAdministracion = value;
	}

	public TipoEstadoElaboracion getEstadoElaboracion() {
		return estadoElaboracion;
	}

	public void setEstadoElaboracion(TipoEstadoElaboracion value) {
		this.estadoElaboracion = value;
	}

	public TipoDocumental getTipoDocumental() {
		return tipoDocumental;
	}

	public void setTipoDocumental(TipoDocumental value) {
		this.tipoDocumental = value;
	}
}

/*
 * Holds one person's identification, address and contact data as a JAXB-mapped type that the
 * DeInteresado segment of FicheroIntercambioSICRES4 reuses for both the interested party and the
 * representative. With field access, JAXB reads and writes the protected fields directly, so the
 * getters and setters serve Java callers only and changing them does not alter the XML. Element
 * order in the output follows propOrder, not the order the fields are declared in, and the nested
 * identification block is written first. No root element is declared, so this type is only written
 * inside an enclosing element.
 */
package es.gob.velrelor.sir.interService.soap;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Datos de un interesado o representante (SICRES4). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatosPersona", propOrder = {"datosIdentificacion", "pais", "provincia", "municipio", "direccion", "codigoPostal", "telefono", "correoElectronico", "direccionElectronicaHabilitada", "canalPreferenteComunicacion"})
public class DatosPersona implements Serializable {

	// As a static field it is not bound by JAXB; it only fixes the Java serialization version, and
	// changing it breaks reading instances serialized with the current value.
	private static final long serialVersionUID = 1L;

	// Every mapped field must appear in propOrder under its Java field name; adding a field
	// without listing it there makes JAXBContext creation fail. A null reference here omits the
	// whole Datos_Identificacion element.
	@XmlElement(name = "Datos_Identificacion")
	protected DatosIdentificacion datosIdentificacion;
	@XmlElement(name = "Pais")
	protected String pais;
	@XmlElement(name = "Provincia")
	protected String provincia;
	@XmlElement(name = "Municipio")
	protected String municipio;
	@XmlElement(name = "Direccion")
	protected String direccion;
	@XmlElement(name = "Codigo_Postal")
	protected String codigoPostal;
	@XmlElement(name = "Telefono")
	protected String telefono;
	@XmlElement(name = "Correo_Electronico")
	protected String correoElectronico;
	@XmlElement(name = "Direccion_Electronica_Habilitada")
	protected String direccionElectronicaHabilitada;
	// None of these elements is marked nillable, so a null String is left out of the XML entirely,
	// while an empty string still produces an empty element.
	@XmlElement(name = "Canal_Preferente_Comunicacion")
	protected String canalPreferenteComunicacion;

	public DatosIdentificacion getDatosIdentificacion() {
		return datosIdentificacion;
	}

	// Stores the reference itself, so later changes to the passed object also change what this
	// instance marshals.
	public void setDatosIdentificacion(DatosIdentificacion datosIdentificacion) {
		this.datosIdentificacion = datosIdentificacion;
	}

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public String getMunicipio() {
		return municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getCorreoElectronico() {
		return correoElectronico;
	}

	public void setCorreoElectronico(String correoElectronico) {
		this.correoElectronico = correoElectronico;
	}

	public String getDireccionElectronicaHabilitada() {
		return direccionElectronicaHabilitada;
	}

	public void setDireccionElectronicaHabilitada(String direccionElectronicaHabilitada) {
		this.direccionElectronicaHabilitada = direccionElectronicaHabilitada;
	}

	public String getCanalPreferenteComunicacion() {
		return canalPreferenteComunicacion;
	}

	public void setCanalPreferenteComunicacion(String canalPreferenteComunicacion) {
		this.canalPreferenteComunicacion = canalPreferenteComunicacion;
	}

	/** Identificación de la persona. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "DatosIdentificacion", propOrder = {"tipoPersona", "tipoDocumentoIdentificacion", "documentoIdentificacion", "razonSocial", "nombre", "primerApellido", "segundoApellido"})
	public static class DatosIdentificacion implements Serializable {

		private static final long serialVersionUID = 1L;

		// One type serves every kind of person: the company-name field and the first-name and
		// surname fields sit side by side, and nothing in this class checks which of them apply
		// for a given tipoPersona, so callers decide what to fill.
		@XmlElement(name = "Tipo_Persona")
		protected String tipoPersona;
		@XmlElement(name = "Tipo_Documento_Identificacion")
		protected String tipoDocumentoIdentificacion;
		@XmlElement(name = "Documento_Identificacion")
		protected String documentoIdentificacion;
		@XmlElement(name = "Razon_Social")
		protected String razonSocial;
		@XmlElement(name = "Nombre")
		protected String nombre;
		@XmlElement(name = "Primer_Apellido")
		protected String primerApellido;
		@XmlElement(name = "Segundo_Apellido")
		protected String segundoApellido;

		public String getTipoPersona() {
			return tipoPersona;
		}

		public void setTipoPersona(String tipoPersona) {
			this.tipoPersona = tipoPersona;
		}

		public String getTipoDocumentoIdentificacion() {
			return tipoDocumentoIdentificacion;
		}

		public void setTipoDocumentoIdentificacion(String tipoDocumentoIdentificacion) {
			this.tipoDocumentoIdentificacion = tipoDocumentoIdentificacion;
		}

		public String getDocumentoIdentificacion() {
			return documentoIdentificacion;
		}

		public void setDocumentoIdentificacion(String documentoIdentificacion) {
			this.documentoIdentificacion = documentoIdentificacion;
		}

		public String getRazonSocial() {
			return razonSocial;
		}

		public void setRazonSocial(String razonSocial) {
			this.razonSocial = razonSocial;
		}

		public String getNombre() {
			return nombre;
		}

		public void setNombre(String nombre) {
			this.nombre = nombre;
		}

		public String getPrimerApellido() {
			return primerApellido;
		}

		public void setPrimerApellido(String primerApellido) {
			this.primerApellido = primerApellido;
		}

		public String getSegundoApellido() {
			return segundoApellido;
		}

		public void setSegundoApellido(String segundoApellido) {
			this.segundoApellido = segundoApellido;
		}
	}
}

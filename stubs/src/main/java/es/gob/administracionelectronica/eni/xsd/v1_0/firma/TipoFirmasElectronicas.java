// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.firma;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Una firma ENI: tipo, contenido, identificador y referencia al contenido firmado. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoFirmasElectronicas", propOrder = { "tipoFirma", "contenidoFirma" })
public class TipoFirmasElectronicas {

	@XmlElement(name = "TipoFirma", required = true)
	protected String tipoFirma;
	@XmlElement(name = "ContenidoFirma", required = true)
	protected ContenidoFirma contenidoFirma;
	@XmlAttribute(name = "Id")
	protected String id;
	@XmlAttribute(name = "ref")
	protected String ref;

	public String getTipoFirma() {
		return tipoFirma;
	}

	public void setTipoFirma(String value) {
		this.tipoFirma = value;
	}

	public ContenidoFirma getContenidoFirma() {
		return contenidoFirma;
	}

	public void setContenidoFirma(ContenidoFirma value) {
		this.contenidoFirma = value;
	}

	// This stub only offers setters for Id and ref, while a JAXB-generated class also has getId
	// and getRef.
	public void setId(String value) {
		this.id = value;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	/** Contenido de la firma. */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "firmaConCertificado" })
	public static class ContenidoFirma {

		@XmlElement(name = "FirmaConCertificado")
		protected FirmaConCertificado firmaConCertificado;

		public FirmaConCertificado getFirmaConCertificado() {
			return firmaConCertificado;
		}

		public void setFirmaConCertificado(FirmaConCertificado value) {
			this.firmaConCertificado = value;
		}

		/** Firma con certificado: sus bytes o la referencia al contenido firmado. */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "firmaBase64", "referenciaFirma" })
		public static class FirmaConCertificado {

			@XmlElement(name = "FirmaBase64")
			protected byte[] firmaBase64;
			@XmlElement(name = "ReferenciaFirma")
			protected String referenciaFirma;

			public byte[] getFirmaBase64() {
				return firmaBase64;
			}

			public void setFirmaBase64(byte[] value) {
				this.firmaBase64 = value;
			}

			// Unlike a JAXB-generated class, this stub has no getReferenciaFirma.
			public void setReferenciaFirma(String value) {
				this.referenciaFirma = value;
			}
		}
	}
}

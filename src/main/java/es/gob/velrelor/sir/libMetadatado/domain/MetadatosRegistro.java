package es.gob.velrelor.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para metadatosRegistro complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="metadatosRegistro">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="metadatosGenerales" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosGenerales"/>
 *         &lt;element name="metadatosAdicionales" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosAdicionales" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadatosRegistro", propOrder = { "metadatosGenerales", "metadatosAdicionales" })
public class MetadatosRegistro {

    // Written first by propOrder. required is checked only under schema validation; if null, the
    // element is simply omitted.
    @XmlElement(required = true)
    protected MetadatosGenerales metadatosGenerales;
    // Optional (minOccurs 0). It stays null when the element is absent.
    protected MetadatosAdicionales metadatosAdicionales;

    /**
     * Obtiene el valor de la propiedad metadatosGenerales.
     * 
     * @return possible object is {@link MetadatosGenerales }
     * 
     */
    public MetadatosGenerales getMetadatosGenerales() {
	return metadatosGenerales;
    }

    /**
     * Define el valor de la propiedad metadatosGenerales.
     * 
     * @param value
     *            allowed object is {@link MetadatosGenerales }
     * 
     */
    public void setMetadatosGenerales(MetadatosGenerales value) {
	this.metadatosGenerales = value;
    }

    /**
     * Obtiene el valor de la propiedad metadatosAdicionales.
     * 
     * @return possible object is {@link MetadatosAdicionales }
     * 
     */
    public MetadatosAdicionales getMetadatosAdicionales() {
	// May return null, unlike the lazily created lists elsewhere in this package.
	return metadatosAdicionales;
    }

    /**
     * Define el valor de la propiedad metadatosAdicionales.
     * 
     * @param value
     *            allowed object is {@link MetadatosAdicionales }
     * 
     */
    public void setMetadatosAdicionales(MetadatosAdicionales value) {
	this.metadatosAdicionales = value;
    }

}

package es.gob.velrelor.sir.libMetadatado.domain;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para metadatosAnexo complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="metadatosAnexo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos}metadatos"/>
 *         &lt;element name="metadatosGenerales" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosGeneralesAnexo"/>
 *         &lt;element name="metadatosAdicionales" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosAdicionales" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadatosAnexo", propOrder = { "metadatos", "metadatosGenerales", "metadatosAdicionales" })
public class MetadatosAnexo {

    // Overrides the package namespace with the ENI metadata namespace. The element is written as
    // "metadatos" in that namespace, first in the sequence.
    @XmlElement(namespace = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos", required = true)
    protected TipoMetadatos metadatos;
    // Written second by propOrder. required is checked only under schema validation.
    @XmlElement(required = true)
    protected MetadatosGeneralesAnexo metadatosGenerales;
    // Optional (minOccurs 0). Unlike the list getters, getMetadatosAdicionales returns null when
    // absent, so check before use.
    protected MetadatosAdicionales metadatosAdicionales;

    /**
     * Obtiene el valor de la propiedad metadatos.
     * 
     * @return possible object is {@link TipoMetadatos }
     * 
     */
    public TipoMetadatos getMetadatos() {
	return metadatos;
    }

    /**
     * Define el valor de la propiedad metadatos.
     * 
     * @param value
     *            allowed object is {@link TipoMetadatos }
     * 
     */
    public void setMetadatos(TipoMetadatos value) {
	this.metadatos = value;
    }

    /**
     * Obtiene el valor de la propiedad metadatosGenerales.
     * 
     * @return possible object is {@link MetadatosGeneralesAnexo }
     * 
     */
    public MetadatosGeneralesAnexo getMetadatosGenerales() {
	return metadatosGenerales;
    }

    /**
     * Define el valor de la propiedad metadatosGenerales.
     * 
     * @param value
     *            allowed object is {@link MetadatosGeneralesAnexo }
     * 
     */
    public void setMetadatosGenerales(MetadatosGeneralesAnexo value) {
	this.metadatosGenerales = value;
    }

    /**
     * Obtiene el valor de la propiedad metadatosAdicionales.
     * 
     * @return possible object is {@link MetadatosAdicionales }
     * 
     */
    public MetadatosAdicionales getMetadatosAdicionales() {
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

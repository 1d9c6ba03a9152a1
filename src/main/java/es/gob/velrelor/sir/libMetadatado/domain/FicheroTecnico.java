package es.gob.velrelor.sir.libMetadatado.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosRegistro"/>
 *         &lt;element name="metadatosAnexo" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}metadatosAnexo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "metadatosRegistro", "metadatosAnexo" })
@XmlRootElement(name = "ficheroTecnico")
public class FicheroTecnico {

    // Root element "ficheroTecnico"; the type itself is anonymous (name ""). metadatosRegistro is
    // always written first because of propOrder. required is enforced only when a Schema
    // validates.
    @XmlElement(required = true)
    protected MetadatosRegistro metadatosRegistro;
    // Zero or more metadatosAnexo elements follow the registry block. With field access,
    // unmarshalling fills this field directly, and it stays null when none are present.
    protected List<MetadatosAnexo> metadatosAnexo;

    /**
     * Obtiene el valor de la propiedad metadatosRegistro.
     * 
     * @return possible object is {@link MetadatosRegistro }
     * 
     */
    public MetadatosRegistro getMetadatosRegistro() {
	return metadatosRegistro;
    }

    /**
     * Define el valor de la propiedad metadatosRegistro.
     * 
     * @param value
     *            allowed object is {@link MetadatosRegistro }
     * 
     */
    public void setMetadatosRegistro(MetadatosRegistro value) {
	this.metadatosRegistro = value;
    }

    /**
     * Gets the value of the metadatosAnexo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the metadatosAnexo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMetadatosAnexo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MetadatosAnexo }
     * 
     * 
     */
    public List<MetadatosAnexo> getMetadatosAnexo() {
	// Lazy creation means callers never get null. There is no setter, so callers add to or clear
	// this live list instead of replacing it.
	if (metadatosAnexo == null) {
	    metadatosAnexo = new ArrayList<MetadatosAnexo>();
	}
	return this.metadatosAnexo;
    }

}

package es.gob.velrelor.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para AtributoAdicional complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="atributoAdicional">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="campo" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}campo"/>
 *         &lt;element name="valor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atributoAdicional", propOrder = { "campo", "valor" })
public class AtributoAdicional {

    // With field access, JAXB reads fields directly and uses no getters or setters. required only
    // shapes a generated schema; the marshaller enforces it only when a validating Schema is set.
    @XmlElement(required = true)
    protected String campo;
    // propOrder fixes campo before valor in the XML. Reordering it changes the output element
    // order.
    @XmlElement(required = true)
    protected String valor;

    /**
     * Obtiene el valor de la propiedad campo.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCampo() {
	return campo;
    }

    /**
     * Define el valor de la propiedad campo.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCampo(String value) {
	this.campo = value;
    }

    /**
     * Obtiene el valor de la propiedad valor.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValor() {
	return valor;
    }

    /**
     * Define el valor de la propiedad valor.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValor(String value) {
	this.valor = value;
    }

}

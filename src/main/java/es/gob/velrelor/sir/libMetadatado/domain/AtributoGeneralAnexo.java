package es.gob.velrelor.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para atributoGeneralAnexo complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="atributoGeneralAnexo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="campo" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}campoAnexo"/>
 *         &lt;element name="valor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atributoGeneralAnexo", propOrder = { "campo", "valor" })
public class AtributoGeneralAnexo {

    // The schema restricts campo to campoAnexo, but it is bound as plain string. Values outside
    // that enumeration are accepted unless a Schema validates them.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected String campo;
    // propOrder writes campo before valor. required is enforced only under schema validation; a
    // null field is otherwise just omitted.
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

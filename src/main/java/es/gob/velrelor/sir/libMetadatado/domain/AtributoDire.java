package es.gob.velrelor.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para atributoDire complex type.
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="atributoDire">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identificador" type="{http://es.minhafp.sgad.metadatado.domain/FicheroTecnico}tipoDire"/>
 *         &lt;element name="valorCodigoDire" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atributoDire", propOrder = { "identificador", "valorCodigoDire" })
public class AtributoDire {

    // The schema types this as tipoDire, but it maps to a plain String. Unmarshalling therefore
    // accepts any text unless a validating Schema is set.
    @XmlElement(required = true)
    protected String identificador;
    // propOrder writes identificador before valorCodigoDire. required is enforced only under
    // schema validation; a null field is otherwise just omitted.
    @XmlElement(required = true)
    protected String valorCodigoDire;

    /**
     * Obtiene el valor de la propiedad identificador.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentificador() {
	return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIdentificador(String value) {
	this.identificador = value;
    }

    /**
     * Obtiene el valor de la propiedad valorCodigoDire.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValorCodigoDire() {
	return valorCodigoDire;
    }

    /**
     * Define el valor de la propiedad valorCodigoDire.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValorCodigoDire(String value) {
	this.valorCodigoDire = value;
    }

}

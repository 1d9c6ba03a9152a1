package es.gob.velrelor.sir.libMetadatado.domain;

/**
 * <p>
 * Clase Java para campo .
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;simpleType name="campo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CodigoSia"/>
 *     &lt;enumeration value="P/NP"/>
 *     &lt;enumeration value="AnexosConReferenciaUnica"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum Campo {

    /**
     * value() holds the XML text, not the constant name. For example, P_NP corresponds to "P/NP".
     */
    CODIGO_SIA("CodigoSia"),
    P_NP("P/NP"),
    ANEXOS_CON_REFERENCIA_UNICA("AnexosConReferenciaUnica");

    private final String value;

    Campo(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Exact, case-sensitive match against value. Unknown text and null both throw
     * IllegalArgumentException.
     */
    public static Campo fromValue(String v) {
	for (Campo c : Campo.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}

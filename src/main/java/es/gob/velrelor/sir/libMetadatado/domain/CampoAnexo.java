package es.gob.velrelor.sir.libMetadatado.domain;

/**
 * <p>
 * Clase Java para campoAnexo .
 * 
 * <p>
 * El siguiente fragmento del esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;simpleType name="campoAnexo">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CSV"/>
 *     &lt;enumeration value="CodigoHash"/>
 *     &lt;enumeration value="AlgoritmoHash"/>
 *     &lt;enumeration value="EsJustificante"/>
 *     &lt;enumeration value="TipoFirma"/>
 *     &lt;enumeration value="NombreFormato"/>
 *     &lt;enumeration value="Resolucion"/>
 *     &lt;enumeration value="Tamanio"/>
 *     &lt;enumeration value="Idioma"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum CampoAnexo {

    /**
     * Each constant's value() is the XML text used in the schema enumeration.
     */
    CSV("CSV"),
    CODIGO_HASH("CodigoHash"),
    ALGORITMO_HASH("AlgoritmoHash"),
    ES_JUSTIFICANTE("EsJustificante"),
    TIPO_FIRMA("TipoFirma"),
    NOMBRE_FORMATO("NombreFormato"),
    RESOLUCION("Resolucion"),
    TAMANIO("Tamanio"),
    IDIOMA("Idioma");
    private final String value;

    CampoAnexo(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Linear, exact and case-sensitive match on the XML text. An unknown value or null throws
     * IllegalArgumentException carrying the input.
     */
    public static CampoAnexo fromValue(String v) {
	for (CampoAnexo c : CampoAnexo.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}

/*
 * Enumerates annex field names, each paired with its exact textual form, and resolves that text
 * back to the constant.
 */
package es.gob.velrelor.sir.interService.utils.enums;

public enum CampoAnexo {
	CSV("CSV"), HASH("Hash"), ALGORITMO_HASH("AlgoritmoHash"), ES_JUSTIFICANTE("EsJustificante"),
	TIPO_FIRMA("TipoFirma"), NOMBRE_FORMATO("NombreFormato"), RESOLUCION("Resolucion"), TAMANIO("Tamanio"),
	IDIOMA("Idioma"), ANEXO_EMBEBIDO("AnexoEmbebido"), CONTENIDO_FIRMA("ContenidoFirma"), VERSION_NTI("VersionNTI"),
	IDENTIFICADOR_ENI("IdentificadorENI"), ORGANO("Organo"), FECHA_CAPTURA("FechaCaptura"),
    ORIGEN_CIUDADANO_ADMINITRACION("OrigenCiudadanoAdministracion"), ESTADO_ELABORACION("EstadoElaboracion"),
    TIPO_DOCUMENTAL("TipoDocumental");
	
    private final String value;

    CampoAnexo(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match on value is exact and case-sensitive, so "Hash" gives HASH and "hash" does not.
     * Unlike the getEnumById lookups, an unknown or null string throws IllegalArgumentException
     * carrying the input instead of returning null.
     */
    public static CampoAnexo fromValue(String v) {
        for (CampoAnexo c: CampoAnexo.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

package es.gob.velrelor.sir.libMetadatado.constantes;

/**
 * Schema paths, signature file extensions, and log and error messages for metadata processing.
 * Several messages end in a separator or a dangling word and are meant to have a value appended.
 */
public class MetadatadoConstantes {

    /**
     * Read as a file path, this resolves against the working directory, not the classpath.
     */
    public static final String RUTA_FT_XSD  = "src/main/resources/schema/FicheroTecnico.xsd";

    /**
     * Read as a file path, this resolves against the working directory, not the classpath.
     */
    public static final String RUTA_DOCENI_XSD  = "src/main/resources/schema/DocumentoENI.xsd";

    /**
     * The extension includes its leading dot, so append it directly to a base name.
     */
    public static final String CSIG = ".csig";
    public static final String XSIG = ".xsig";

    /**
     * Ends with ": " so the file name can be appended.
     */
    public static final String SERIALIZACION            = "Comenzando proceso de serialización del fichero: ";

    public static final String DESERIALIZACION          = "Comenzando proceso de deserialización del fichero: ";

    public static final String FT_NULO                  = "El objeto Fichero Técnico no puede ser nulo";

    /**
     * Ends with "ruta " so the generated path can be appended.
     */
    public static final String SERIALIZACION_OK         = "Proceso de serialización finalizado: El Fichero ha sido generado en la ruta ";

    public static final String SERIALIZACION_OK2        = "Proceso de serialización finalizado.";

    public static final String DESSERIALIZACION_OK      = "Proceso de deserialización finalizado.";

    public static final String ERROR_GENERAR_FT         = "Error al generar el fichero tecnico: ";

    public static final String ERROR_SERIALIZAR_FT      = "Error al serializar el fichero tecnico: ";

    public static final String ERROR_DESSERIALIZAR_FT   = "Error deserializando el fichero tecnico: ";

    public static final String ERROR_DESSERIALIZAR_FT2  = "Error deserializando el fichero tecnico: Contenido no válido";

    public static final String METADATOS_OBLIGATORIOS   = "Los metadados del Anexo son obligatorios.";

    /**
     * Ends with "es " so the elaboration state value can be appended.
     */
    public static final String IDDOCU_OBLIGATORIO       = "El campo Identificador Documento Origen debe ser obligatorio,ya que el campo estado de elaboración es ";

    /**
     * Ends with "es " so the elaboration state value can be appended.
     */
    public static final String IDDOCU_NO_OBLIGATORIO    = "El campo Identificador Documento Origen no debe especificarse,cuando el campo estado de elaboración es ";

    public static final String CSV_OBLIGATORIO          = "El campo ValorCSV y el campo DefinicionValoracionCSV deben ser obligatorios cuando el tipo de firma es CSV";

    /**
     * Constant for the error message sent when an attempt is made to include
     * the ValorCSV, while the type of signage is not indicated as CSV
     */
    public static final String CSV_OBLIGATORIO_FIRMA    = "El campo ValorCSV solo es obligatorio cuando el tipo de firma es CSV";

    /**
     * Constant for the error message sent when an attempt is made to include
     * the DefinicionValoracionCSV, while the type of signage is not indicated as CSV
     */
    public static final String DCSV_OBLIGATORIO_FIRMA   = "El campo DefinicionValoracionCSV solo es obligatorio cuando el tipo de firma es CSV";

    public static final String ERROR_ENI_RUTA_FIRMA     = "No ha sido posible generar el documento ENI porque no se ha encontrado el fichero técnico en la ruta especificada";

    /**
     * Constant for the message sent when the identifier of the Anexo
     * could not be found while generating the ENI document
     */
    public static final String ERROR_ENI_IDANEXO        = "No ha sido posible generar el documento ENI porque no se ha encontrado el identificador del Anexo";

    /**
     * Constant for the message sent when a signature method is not implemented
     */
    public static final String ERROR_METODO_FIRMA       = "Método no implementado para firma ";

    /**
     * Constant for the message that is sent when the tipo documental is not indicated
     */
    public static final String TIPO_DOCU_OBLIGATORIO    = "El tipo Documental es obligatorio";

    /**
     * Constant for the error message sent when generating the signature fails
     */
    public static final String ERROR_GENERAR_FIRMA = "Problema con la genenación de la firma";
    
    /**
     * Constant for error message sent when the signature is empty
     */
    public static final String ERROR_FIRMA_VACIA = "La firma no puede ir vacía";
}

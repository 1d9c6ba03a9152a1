/*
 * Catalogue of application error codes, each entry pairing a code string with a Spanish
 * description that InterException copies directly. Some descriptions hold MessageFormat
 * placeholders {0} and {1}. The raw getDescripcion() returns them unfilled, and
 * getDescripcion(String[]) substitutes them. Callers that raise an entry with placeholders need
 * the parameterised getter, or the literal braces reach the user.
 */
package es.gob.velrelor.sir.interService.exception.codes;

import java.text.MessageFormat;

/** Catálogo de errores de la aplicación: código y descripción. */
public enum CatErrorAppEnum {

	/**
	 * Each code string repeats its constant name. The numbering skips values, and E0037 is defined
	 * in CatErrorEnum instead.
	 */
	E0017("E0017", "Error al registrar el asiento en RegAge."),
	E0018("E0018", "No se ha indicado el código CSV."),
	E0019("E0019", "Error al acceder al almacén de documentos CSV Storage."),
	E0022("E0022", "Error al enviar el fichero de intercambio al CIR (WS_SIR6_B)."),
	E0023("E0023", "Error al enviar el mensaje de control al CIR (WS_SIR7)."),
	E0024("E0024", "No se ha indicado el asiento a enviar."),
	E0027("E0027", "Error al guardar el fichero en el sistema de ficheros."),
	E0028("E0028", "Error al leer el fichero del sistema de ficheros."),
	/**
	 * Entries with {0} take one parameter, for example E0036 with {"contenido"} gives "El campo
	 * contenido no contiene un valor Base64 válido."
	 */
	E0036("E0036", "El campo {0} no contiene un valor Base64 válido."),
	E0038("E0038", "No se ha indicado el documento de identificación del {0}."),
	E0039("E0039", "La oficina {0} no existe."),
	E0040("E0040", "No existe el asiento registral en la oficina {0}."),
	E0041("E0041", "No se ha indicado el código de intercambio."),
	E0042("E0042", "No se ha indicado la oficina que procesa el registro recibido."),
	E0043("E0043", "No se ha indicado el motivo."),
	E0044("E0044", "No se ha indicado la versión de la aplicación que realiza la llamada."),
	E0047("E0047", "No se ha indicado la unidad de tramitación destino del reenvío."),
	E0048("E0048", "No se ha indicado la oficina destino del reenvío."),
	E0051("E0051", "El asiento registral con código de intercambio {0} no existe."),
	E0055("E0055", "El interesado debe contener o un NIF/CIF o Razón Social o Nombre y Primer Apellido."),
	E0056("E0056", "El representante debe contener o un NIF/CIF o Razón Social o Nombre y Primer Apellido."),
	E0061("E0061", "El interesado de tipo unidad de tramitación debe indicar el código de la unidad."),
	E0067("E0067", "Error al obtener la fecha del sistema."),
	E0068("E0068", "Error al convertir la fecha de captura del documento."),
	E0070("E0070", "El anexo no tiene nombre de fichero."),
	E0071("E0071", "El formato del contenido del anexo no es válido."),
	E0072("E0072", "No se puede aplicar el rechazo del asiento con código de intercambio {0}."),
	E0074("E0074", "El asiento rechazado no tiene como destino la oficina de inicio."),
	E0077("E0077", "No se ha indicado el tipo de registro del asiento."),
	E0078("E0078", "No se ha indicado el tipo de tarea."),
	E0081("E0081", "No se ha indicado el código de oficina."),
	E0082("E0082", "La fecha de registro de origen es posterior a la fecha actual."),
	E0085("E0085", "Error al gestionar la oficina."),
	E0089("E0089", "No se ha indicado el código de intercambio."),
	E0090("E0090", "No se ha indicado el número de registro de origen."),
	E0091("E0091", "No se ha indicado la fecha de registro de origen."),
	E0092("E0092", "La oficina destino del reenvío no puede ser la oficina que procesa."),
	E0093("E0093", "El asiento no contiene el justificante de registro."),
	E0094("E0094", "Ya existe un asiento con el código de intercambio indicado."),
	E0095("E0095", "El anexo no tiene identificador de fichero."),
	/**
	 * The text states the expected office code shape: the letter O followed by eight digits, nine
	 * characters in all, as in O00012345.
	 */
	E0097("E0097", "El código de oficina no es válido: debe ser O seguido de 8 dígitos."),
	E0099("E0099", "La oficina no existe."),
	E0100("E0100", "La oficina {0} está dada de baja."),
	/**
	 * Entries from here to E0111 describe failures of calls to outside stores and services, and
	 * have no placeholders.
	 */
	E0101("E0101", "Error al consultar o descargar el asiento en RegAge."),
	E0102("E0102", "Error al consultar el documento en el CSV Broker."),
	E0108("E0108", "Error al generar el documento ENI del anexo."),
	E0109("E0109", "Error al leer el documento ENI."),
	E0111("E0111", "Error al leer el contenido del documento devuelto por el CSV Broker."),
	E0114("E0114", "Los anexos del asiento no cumplen el límite de almacenamiento de la referencia única."),
	E0117("E0117", "No se ha indicado el tipo de documento de identificación del interesado."),
	E0118("E0118", "El representante con nombre, apellido o razón social debe indicar el tipo de documento de identificación."),
	E0122("E0122", "No se ha indicado si el asiento usa referencia única."),
	E0141("E0141", "No se ha indicado el tipo de persona del {0}."),
	E0142("E0142", "El tipo de persona del {0} no es válido."),
	E0146("E0146", "El representante con documento {0} no tiene interesado."),
	/**
	 * E0153 takes two parameters in order, the document type and then the role, so
	 * {"X","interesado"} gives "El tipo de documento de identificación X del interesado no es
	 * válido."
	 */
	E0147("E0147", "No se admiten varios interesados con varios representantes."),
	E0148("E0148", "El anexo {0} no existe."),
	/**
	 * {0} here names the role, such as interesado or representante, and is placed right after
	 * "El".
	 */
	E0150("E0150", "No se ha indicado la entidad registral de origen."),
	E0151("E0151", "No se ha indicado la entidad registral de destino."),
	E0152("E0152", "El asiento de entrada debe tener al menos un interesado."),
	E0153("E0153", "El tipo de documento de identificación {0} del {1} no es válido."),
	E0154("E0154", "El canal preferente de comunicación {0} del {1} no es válido."),
	E0155("E0155", "El {0} con canal preferente dirección postal debe indicar país y dirección."),
	E0156("E0156", "El {0} con canal preferente dirección electrónica habilitada debe indicarla."),
	E0157("E0157", "El registro de salida debe indicar la unidad de tramitación de origen."),
	E0158("E0158", "El fichero de intercambio no contiene el segmento {0}."),
	E0159("E0159", "Error al generar el XML del fichero de intercambio o del mensaje de control."),
	E0160("E0160", "El tipo de mensaje de control {0} no es válido.");

	/**
	 * Both fields are fixed when the constant is created and are never reassigned.
	 */
	private final String codigo;
	private final String descripcion;

	CatErrorAppEnum(String codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	/** Descripción con los parámetros {0}, {1}... sustituidos. */
	public String getDescripcion(String[] parametros) {
		// Casting to Object[] passes the array as the argument list itself, so parametros[0] fills
		// {0} and parametros[1] fills {1}. Extra elements are ignored, and a missing element
		// leaves its {n} in the text, as does a null array. MessageFormat treats a single quote as
		// an escape character, and none of the current texts contain one.
		return MessageFormat.format(descripcion, (Object[]) parametros);
	}
}

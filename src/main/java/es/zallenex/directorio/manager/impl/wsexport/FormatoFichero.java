package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Formato de los ficheros pedidos a DIR3.
 */
@XmlType(name = "formatoFichero")
@XmlEnum
public enum FormatoFichero {
	XML
}

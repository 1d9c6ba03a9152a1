package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo de consulta de oficinas.
 */
@XmlType(name = "tipoConsultaOF")
@XmlEnum
public enum TipoConsultaOF {
	COMPLETO
}

package es.zallenex.directorio.manager.impl.wsexport;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo de consulta de unidades.
 */
@XmlType(name = "tipoConsultaUO")
@XmlEnum
public enum TipoConsultaUO {
	COMPLETO
}

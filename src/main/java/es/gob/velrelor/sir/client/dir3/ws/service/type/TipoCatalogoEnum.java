package es.gob.velrelor.sir.client.dir3.ws.service.type;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TipoCatalogoEnum.
 */
@XmlType(name = "tipoCatalogoEnum")
@XmlEnum
public enum TipoCatalogoEnum {


    /**
	 * BASICO.
	 */
    BASICO,
    /**
	 * CAT_AMBITO_TERRITORIAL.
	 */
    CAT_AMBITO_TERRITORIAL,
    /**
	 * CAT_COMUNIDAD_AUTONOMA.
	 */
    CAT_COMUNIDAD_AUTONOMA,
    /**
	 * CAT_ENTIDAD_GEOGRAFICA.
	 */
    CAT_ENTIDAD_GEOGRAFICA,
    /**
	 * CAT_ESTADO_ENTIDAD.
	 */
    CAT_ESTADO_ENTIDAD,
    /**
	 * CAT_ISLA.
	 */
    CAT_ISLA,
    /**
	 * CAT_JERARQUIA_OFICINA.
	 */
    CAT_JERARQUIA_OFICINA,
    /**
	 * CAT_LOCALIDAD.
	 */
    CAT_LOCALIDAD,
    /**
	 * CAT_MOTIVO_EXTINCION.
	 */
    CAT_MOTIVO_EXTINCION,
    /**
	 * CAT_NIVEL_ADMINISTRACION.
	 */
    CAT_NIVEL_ADMINISTRACION,
    /**
	 * CAT_PAIS.
	 */
    CAT_PAIS,
    /**
	 * CAT_PODER.
	 */
    CAT_PODER,
    /**
	 * CAT_PROVINCIA.
	 */
    CAT_PROVINCIA,
    /**
	 * CAT_SERVICIOS.
	 */
    CAT_SERVICIOS,
    /**
	 * CAT_SERVICIOS_UO.
	 */
    CAT_SERVICIOS_UO,
    /**
	 * CAT_TIPO_CODIGO_FUENTE_EXT.
	 */
    CAT_TIPO_CODIGO_FUENTE_EXT,
    /**
	 * CAT_TIPO_CONTACTO.
	 */
    CAT_TIPO_CONTACTO,
    /**
	 * CAT_TIPO_ENTIDAD_PUBLICA.
	 */
    CAT_TIPO_ENTIDAD_PUBLICA,
    /**
	 * CAT_TIPO_SERVICIOS.
	 */
    CAT_TIPO_SERVICIOS,
    /**
	 * CAT_TIPO_UNIDAD_NO_ORGANICA.
	 */
    CAT_TIPO_UNIDAD_NO_ORGANICA,
    /**
	 * CAT_TIPO_UNIDAD_ORGANICA.
	 */
    CAT_TIPO_UNIDAD_ORGANICA,
    /**
	 * CAT_TIPO_VIA.
	 */
    CAT_TIPO_VIA,
	/**
	 * COMPLETO.
	 */
    COMPLETO;

    /**
	 * value.
	 * 
	 * @return String
	 */
    public String value() {
        // The wire value is the constant's own name, e.g. CAT_PAIS gives "CAT_PAIS". Renaming a
        // constant therefore changes what is sent and accepted.
        return name();
    }

    /**
	 * fromValue.
	 * @param v String
	 * @return {@link TipoCatalogoEnum}
	 */
    public static TipoCatalogoEnum fromValue(String v) {
        // valueOf is case-sensitive and matches the exact constant name. An unknown string such as
        // "cat_pais" throws IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }

}

package es.gob.velrelor.sir.client.csvProductor.utils.security;

/** Tipo de seguridad WS-Security de las llamadas: firma con certificado o usuario y clave. */
public enum SecurityTypeEnum {

	CERTIFICADO("CERTIFICADO"), USUARIO("USUARIO");

	private final String value;

	SecurityTypeEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}
}

/*
 * Holds the settings one call to the CSV Productor service needs. The WSDL address, credentials,
 * timeout and security type are fixed at construction. The signing alias, signing password and key
 * properties path are read through getters.
 */
package es.gob.velrelor.sir.client.csvProductor.utils.configuracion;

/** Datos de una llamada al CSV Productor: URL, credenciales, tiempo de espera (ms) y tipo de seguridad. */
public class CsvProductorMtomConfiguration {

	private final String wsdl;
	private final String username;
	private final String password;
	/**
	 * A plain int with no range check, so zero or negative values pass through exactly as given.
	 */
	private final int timeOut;
	private final String tipoSeguridad;
	private String csvProductorSignAlias;
	private String csvProductorSignPass;
	private String csvProductorserverKeyPropertiesPath;

	public CsvProductorMtomConfiguration(String wsdl, String username, String password, int timeOut, String tipoSeguridad) {
		this.wsdl = wsdl;
		this.username = username;
		this.password = password;
		this.timeOut = timeOut;
		this.tipoSeguridad = tipoSeguridad;
	}

	public String getWsdl() {
		return wsdl;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public int getTimeOut() {
		return timeOut;
	}

	public String getTipoSeguridad() {
		return tipoSeguridad;
	}

	public String getCsvProductorSignAlias() {
		return csvProductorSignAlias;
	}

	public String getCsvProductorSignPass() {
		return csvProductorSignPass;
	}

	public String getCsvProductorserverKeyPropertiesPath() {
		return csvProductorserverKeyPropertiesPath;
	}
}

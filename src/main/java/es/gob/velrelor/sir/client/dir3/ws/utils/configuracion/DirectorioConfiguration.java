package es.gob.velrelor.sir.client.dir3.ws.utils.configuracion;

/**
 * <p>Información de configuración del sistema que agrupa información utilizada por varios componentes</p>
 * 
 */

public class DirectorioConfiguration {
	
	/**
	 * Login para el ws.
	 */
    private String login;
    /**
	 * Password para el ws.
	 */
    private String password;
    /**
	 * Url del wsdl de volcado de catalogo.
	 */
    private String wsdlVolcadoCatalogo;
    /**
	 * Url del wsdl de la descarga de unidades.
	 */
    private String wsdlDescargaUnidades;
    /**
	 *  Url del wsdl de la descarga de oficinas.
	 */
    private String wsdlDescargaOficinas;
    
    /**
	 * Tiempo de espera de respuesta.
	 */
    private int timeOut;
    
	/**
	 * Constructor.
	 * @param login Login
	 * @param password Password
	 * @param wsdlVolcadoCatalogo  Url del wsdl de volcado de catalogo.
	 * @param wsdlDescargaUnidades Url del wsdl de la descarga de unidades.
	 * @param wsdlDescargaOficinas Url del wsdl de la descarga de oficinas.
	 * @param timeOut Tiempo de espera de respuesta.
	 */
	public DirectorioConfiguration(String login, String password, String wsdlVolcadoCatalogo, String wsdlDescargaUnidades, String wsdlDescargaOficinas, int timeOut) {
		// Values are stored exactly as passed, with no checks. Null URLs or credentials and any
		// int timeout, including zero or negative, are accepted. The timeout's unit is decided
		// only by the code that reads it.
		this.login = login;
		this.password = password;
		this.wsdlVolcadoCatalogo = wsdlVolcadoCatalogo;
		this.wsdlDescargaUnidades = wsdlDescargaUnidades;
		this.wsdlDescargaOficinas = wsdlDescargaOficinas;
		this.timeOut = timeOut;
	}
	
    
    
	/**
	 * Obtiene el login.
	 * @return Login Login para el ws.
	 */
	public String getLogin() {
		return login;
	}
	
	
	/**
	 * Establece el login.
	 * @param login Login para el ws.
	 */
	public void setLogin(String login) {
		// Setters let any single value be replaced after construction. Holders of this instance
		// see the change, since nothing is copied.
		this.login = login;
	}
	
	
	/**
	 * Obtiene el password del ws.
	 * @return Password para el ws.
	 */
	public String getPassword() {
		return password;
	}
	
	
	/**
	 * Establece el password del ws.
	 * @param password Password para el ws.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	
	
	/**
	 * Obtiene la URL del WSDL del Servicio Web de Volcado de Catálogos.
	 * @return  Url del wsdl de volcado de catalogo.
	 */
	public String getWsdlVolcadoCatalogo() {
		return wsdlVolcadoCatalogo;
	}
	
	
	/**
	 * Establece la URL del WSDL del Servicio Web de Volcado de Catálogos.
	 * @param wsdlVolcadoCatalogo  Url del wsdl de volcado de catalogo.
	 */
	public void setWsdlVolcadoCatalogo(String wsdlVolcadoCatalogo) {
		this.wsdlVolcadoCatalogo = wsdlVolcadoCatalogo;
	}

	

	/**
	 * Obtiene la URL del WSDL del Servicio Web de Descarga de Unidades.
	 * @return  Url del wsdl de la descarga de unidades.
	 */
	public String getWsdlDescargaUnidades() {
		return wsdlDescargaUnidades;
	}
	
	
	/**
	 * Establece la URL del WSDL del Servicio Web de Descarga de Unidades.
	 * @param wsdlDescargaUnidades  Url del wsdl de la descarga de unidades.
	 */
	public void setWsdlDescargaUnidades(String wsdlDescargaUnidades) {
		this.wsdlDescargaUnidades = wsdlDescargaUnidades;
	}

	
	/**
	 * Obtiene la URL del WSDL del Servicio Web de Descarga de Oficina.
	 * @return Url del wsdl de la descarga de oficinas.
	 */
	public String getWsdlDescargaOficinas() {
		return wsdlDescargaOficinas;
	}
	
	
	
	
	/**
	 * Establece la URL del WSDL del Servicio Web de Descarga de Oficina.
	 * @param wsdlDescargaOficinas  Url del wsdl de la descarga de oficinas.
	 */
	public void setWsdlDescargaOficinas(String wsdlDescargaOficinas) {
		this.wsdlDescargaOficinas = wsdlDescargaOficinas;
	}


	/**
	 * Obtiene el timeOut del servicio web.
	 * @return timeOut Tiempo de espera de respuesta.
	 */
	public int getTimeOut() {
		return timeOut;
	}

    /**
	 * Establece el timeOut del servicio web.
	 * @param timeOut Tiempo de espera de respuesta.
	 */
	public void setTimeOut(int timeOut) {
		// Like the constructor, this accepts any int without checking its range.
		this.timeOut = timeOut;
	}
    
    
}

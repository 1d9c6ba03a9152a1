package es.gob.velrelor.sir.sirCommons.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

/** Comprueba que una URL (p. ej. un WSDL) responde dentro del tiempo indicado. */
public class CheckConnection {

	private final String url;
	private final long timeOut;

	public CheckConnection(String url, long timeOut) {
		this.url = url;
		this.timeOut = timeOut;
	}

	/** true si la URL responde con un código HTTP menor que 400. */
	public boolean check() throws ConnectionException {
		HttpURLConnection conexion = null;
		try {
			conexion = (HttpURLConnection) new URL(url).openConnection();
			conexion.setConnectTimeout((int) timeOut);
			conexion.setReadTimeout((int) timeOut);
			return conexion.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST;
		} catch (IOException | ClassCastException e) {
			throw new ConnectionException("No se puede conectar con " + url, e);
		} finally {
			if (conexion != null) {
				conexion.disconnect();
			}
		}
	}
}

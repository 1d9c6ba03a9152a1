package es.gob.velrelor.sir.sirCommons.utils;

/** Utilidades de cadenas. */
public final class StringUtil {

	private StringUtil() {
	}

	/** true si la cadena es null o sólo tiene espacios. */
	public static boolean isCadenaVacia(String cadena) {
		return cadena == null || cadena.trim().isEmpty();
	}

	/** '1' es true; cualquier otro carácter false. */
	public static boolean charToBoolean(char c) {
		return c == '1';
	}

	/** La cadena cortada a max caracteres (null queda null). */
	public static String getStringMax(String cadena, int max) {
		return cadena == null || cadena.length() <= max ? cadena : cadena.substring(0, max);
	}
}

/*
 * Names message-digest algorithms, and getHash digests a byte array with the named algorithm and
 * returns it as lowercase hex.
 */
package es.gob.velrelor.sir.sirCommons.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Algoritmos de resumen (hash). */
public enum CifradoEnum {

	SHA512("SHA-512");

	private final String algoritmo;

	CifradoEnum(String algoritmo) {
		this.algoritmo = algoritmo;
	}

	/** Resumen del contenido en hexadecimal (minúsculas). */
	public String getHash(byte[] contenido) {
		try {
			final StringBuilder sb = new StringBuilder();
			for (final byte b : MessageDigest.getInstance(algoritmo).digest(contenido)) {
				// %02x pads each byte to two digits and prints negative bytes unsigned, so -1
				// becomes "ff". SHA-512 yields 128 characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Rethrown unchecked, so callers need not handle NoSuchAlgorithmException.
			throw new IllegalStateException(e);
		}
	}
}

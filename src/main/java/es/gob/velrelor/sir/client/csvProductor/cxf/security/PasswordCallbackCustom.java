/*
 * Supplies WSS4J with the configured password, but only when it asks for the password of the
 * configured user or alias. Any other kind of callback is rejected.
 */
package es.gob.velrelor.sir.client.csvProductor.cxf.security;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.wss4j.common.ext.WSPasswordCallback;

/** Da a WSS4J la clave del usuario (o alias) configurado. */
public class PasswordCallbackCustom implements CallbackHandler {

	private final String usuario;
	private final String password;

	public PasswordCallbackCustom(String usuario, String password) {
		this.usuario = usuario;
		this.password = password;
	}

	@Override
	public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
		// A callback that is not a WSPasswordCallback aborts the whole batch with
		// UnsupportedCallbackException. A callback for a different identifier is left without a
		// password.
		for (final Callback callback : callbacks) {
			if (!(callback instanceof WSPasswordCallback)) {
				throw new UnsupportedCallbackException(callback);
			}
			final WSPasswordCallback pc = (WSPasswordCallback) callback;
			if (usuario != null && usuario.equals(pc.getIdentifier())) {
				pc.setPassword(password);
			}
		}
	}
}

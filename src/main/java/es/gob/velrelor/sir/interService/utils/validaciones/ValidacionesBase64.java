package es.gob.velrelor.sir.interService.utils.validaciones;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

/** Comprueba que los campos que viajan en Base64 (contenido y hash de los anexos) lo son. */
public final class ValidacionesBase64 {

	/** Elementos Base64 del fichero de intercambio. */
	private static final Pattern CAMPOS_BASE64 = Pattern.compile("<(Anexo|Hash)>([^<]*)</\\1>");

	private ValidacionesBase64() {
	}

	/** Campos Anexo y Hash del XML recibido; E0036 si alguno no es Base64. */
	public static void validacionesCamposBase64Recibido(String registro) throws InterException {
		if (registro == null) {
			return;
		}
		final Matcher m = CAMPOS_BASE64.matcher(registro);
		while (m.find()) {
			comprobar(m.group(1), m.group(2));
		}
	}

	/** Hash de cada anexo del asiento a enviar; E0036 si alguno no es Base64. */
	public static void validacionesCamposBase64Envio(AsientoBean asientoBean) throws InterException {
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			if (!StringUtil.isCadenaVacia(anexoBean.getHash())) {
				comprobar("Hash", anexoBean.getHash());
			}
		}
	}

	private static void comprobar(String campo, String valor) throws InterException {
		try {
			Base64.getDecoder().decode(valor.replaceAll("\\s", ""));
		} catch (IllegalArgumentException e) {
			throw new InterException(CatErrorAppEnum.E0036.getCodigo(), CatErrorAppEnum.E0036.getDescripcion(new String[] { campo }));
		}
	}
}

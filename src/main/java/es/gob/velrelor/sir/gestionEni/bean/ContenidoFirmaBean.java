/*
 * Serializable holder for an ENI signature's content, here only the certificate signature bean,
 * which stays null when none is set.
 */
package es.gob.velrelor.sir.gestionEni.bean;

import java.io.Serializable;

/** Contenido de una firma ENI. */
public class ContenidoFirmaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private FirmaConCertificadoBean firmaConCertificadoBean;

	public FirmaConCertificadoBean getFirmaConCertificadoBean() {
		return firmaConCertificadoBean;
	}

	public void setFirmaConCertificadoBean(FirmaConCertificadoBean firmaConCertificadoBean) {
		this.firmaConCertificadoBean = firmaConCertificadoBean;
	}
}

package es.gob.velrelor.sir.gestionEni.bean;

import java.io.Serializable;

/** Firma con certificado: los bytes de la firma cuando va separada del contenido. */
public class FirmaConCertificadoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] firmaBase64;

	public byte[] getFirmaBase64() {
		return firmaBase64;
	}

	public void setFirmaBase64(byte[] firmaBase64) {
		this.firmaBase64 = firmaBase64;
	}
}

/*
 * Groups the three parts of an ENI document: content, metadata and signature. EniGenerico skips
 * metadata and signature when they are null, but it always passes content to the subclass's
 * getTipoContenido, even when content is null.
 */
package es.gob.velrelor.sir.gestionEni.bean;

import java.io.Serializable;

/** Datos de un documento ENI: contenido, metadatos y firma. */
public class DocumentoEniBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private ContenidoBean contenidoBean;
	private MetadatoBean metadatoBean;
	private FirmaBean firmaBean;

	public ContenidoBean getContenidoBean() {
		return contenidoBean;
	}

	public void setContenidoBean(ContenidoBean contenidoBean) {
		this.contenidoBean = contenidoBean;
	}

	public MetadatoBean getMetadatoBean() {
		return metadatoBean;
	}

	public void setMetadatoBean(MetadatoBean metadatoBean) {
		this.metadatoBean = metadatoBean;
	}

	public FirmaBean getFirmaBean() {
		return firmaBean;
	}

	public void setFirmaBean(FirmaBean firmaBean) {
		this.firmaBean = firmaBean;
	}
}

// Stand-in for the RegAge registry web-service types: a document attached to the entry.
package es.gob.regage.types.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class AnexoRegAgeType {

	protected String nombreFichero;
	protected TipoDocAnexoRegAgeEnum tipoDocumento;
	protected ValidezDocumentoRegAgeEnum validez;
	protected String tipoMime;
	protected byte[] contenido;

	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}

	public void setTipoDocumento(TipoDocAnexoRegAgeEnum tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public void setValidez(ValidezDocumentoRegAgeEnum validez) {
		this.validez = validez;
	}

	public void setTipoMime(String tipoMime) {
		this.tipoMime = tipoMime;
	}

	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}
}

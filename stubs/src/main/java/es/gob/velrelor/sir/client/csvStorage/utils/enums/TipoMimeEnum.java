// Stand-in for the CSV document store client library: MIME types the store accepts.
package es.gob.velrelor.sir.client.csvStorage.utils.enums;

public enum TipoMimeEnum {
	FILE_PDF("application/pdf"), FILE_XML("text/xml");

	private final String tipoMime;

	TipoMimeEnum(String tipoMime) {
		this.tipoMime = tipoMime;
	}

	public String getTipoMime() {
		return tipoMime;
	}
}

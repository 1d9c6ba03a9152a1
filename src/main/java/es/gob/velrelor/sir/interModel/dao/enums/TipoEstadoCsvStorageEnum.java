/*
 * Represents the one-character upload state of an annex to CsvStorage: '0' uploaded, '1' pending
 * upload, '2' upload in progress.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoEstadoCsvStorageEnum {

	ANEXO_PROCESADO('0',"Anexos subido a CsvStorage"),
	ANEXO_PENDIENTE('1',"Anexos pendiente de subir a CsvStorage"),
	ANEXO_EN_PROCESO('2',"Anexos en proceso de subida a CsvStorage");

	private final String desc;
	public final char codigo;


	private TipoEstadoCsvStorageEnum(char codigo, String desc) {
		this.codigo = codigo;
		this.desc = desc;
	}

	public char getCodigo() {
		return this.codigo;
	}

	public String getDescripcion() {
		return desc;
	}


	/**
	 * Scans the three constants comparing chars; a stored value outside '0' to '2' returns null.
	 */
	public static TipoEstadoCsvStorageEnum getEnumById(char codigo) {
		for (TipoEstadoCsvStorageEnum tipos : TipoEstadoCsvStorageEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}
}

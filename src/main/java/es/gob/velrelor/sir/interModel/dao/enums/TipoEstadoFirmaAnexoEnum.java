/*
 * Represents the one-character signing state of an annex: '0' signed, '1' pending signature, '2'
 * signing in progress.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoEstadoFirmaAnexoEnum {

	ANEXO_FIRMADO('0',"Anexo firmado"),
	ANEXO_PENDIENTE_DE_FIRMAR('1',"Anexo pendiente de firmar"),
	ANEXO_EN_PROCESO_DE_FIRMA('2',"Anexo en proceso de firma");
	
	public final char codigo;
	private final String desc;
	
	private TipoEstadoFirmaAnexoEnum(char codigo, String desc) {				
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
	 * Returns the matching constant by char comparison, or null when the code is not one of these
	 * three values.
	 */
	public static TipoEstadoFirmaAnexoEnum getEnumById (char codigo) {
		for (TipoEstadoFirmaAnexoEnum tipos : TipoEstadoFirmaAnexoEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	}	
}

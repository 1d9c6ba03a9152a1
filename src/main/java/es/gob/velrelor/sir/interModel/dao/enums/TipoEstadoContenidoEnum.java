/*
 * Represents the one-character content state of an annex: '0' downloaded to FS or destination
 * integrated with RU, '1' pending download, '2' download in progress.
 */
package es.gob.velrelor.sir.interModel.dao.enums;

public enum TipoEstadoContenidoEnum {

	ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU('0',"Anexos descargado en FS"),
	ANEXO_PENDIENTE_DESCARGA('1',"Anexos pendiente de descargar a FS"),
	ANEXO_EN_PROCESO_DESCARGA('2',"Anexos en proceso de descargar a FS");

	/**
	 * The final fields are declared after the constructor, but they are still assigned exactly
	 * once here.
	 */
	private TipoEstadoContenidoEnum(char codigo, String desc) {
		this.codigo = codigo;
		this.desc = desc;
	}
	private final String desc;
	 public final char codigo;
	 
	 public char getCodigo() {
		 return this.codigo;
	 }
	 
	 public String getDescripcion() {
		 return desc;
	 }
	 
	 /**
	  * Returns the constant whose char code matches, or null for any char outside '0' to '2'.
	  */
	 public static TipoEstadoContenidoEnum getEnumById (char codigo) {
		 for (TipoEstadoContenidoEnum tipos : TipoEstadoContenidoEnum.values()) {
			if (tipos.getCodigo() == codigo) {
				return tipos;
			}
		}
		return null;
	 }
}

/*
 * Lists the ENI document type codes TD01 to TD20 and TD99, each with a Spanish description.
 * fromValue matches only the code, exactly and case-sensitively, and throws
 * IllegalArgumentException otherwise. For example, "TD10" gives TD10, while "td10" or the
 * description "Acta" throws. EniGenerico maps to the XML TipoDocumental by passing value() to
 * TipoDocumental.fromValue, so every code here has to be one that type accepts.
 */
package es.gob.velrelor.sir.gestionEni.bean.metadato;

/** Tipo documental ENI: código y descripción. */
public enum TipoDocumentalEnum {

	TD01("TD01", "Resolución"),
	TD02("TD02", "Acuerdo"),
	TD03("TD03", "Contrato"),
	TD04("TD04", "Convenio"),
	TD05("TD05", "Declaración"),
	TD06("TD06", "Comunicación"),
	TD07("TD07", "Notificación"),
	TD08("TD08", "Publicación"),
	TD09("TD09", "Acuse de recibo"),
	TD10("TD10", "Acta"),
	TD11("TD11", "Certificado"),
	TD12("TD12", "Diligencia"),
	TD13("TD13", "Informe"),
	TD14("TD14", "Solicitud"),
	TD15("TD15", "Denuncia"),
	TD16("TD16", "Alegación"),
	TD17("TD17", "Recursos"),
	TD18("TD18", "Comunicación ciudadano"),
	TD19("TD19", "Factura"),
	TD20("TD20", "Otros incautados"),
	TD99("TD99", "Otros");

	private final String value;
	private final String descripcion;

	TipoDocumentalEnum(String v, String descripcion) {
		this.value = v;
		this.descripcion = descripcion;
	}

	public String value() {
		return value;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public static TipoDocumentalEnum fromValue(String v) {
		for (TipoDocumentalEnum c : TipoDocumentalEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

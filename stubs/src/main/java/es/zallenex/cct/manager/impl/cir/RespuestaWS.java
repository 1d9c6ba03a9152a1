// Stand-in for the CIR exchange client library: answer of the CIR to a call (code "00" = accepted).
package es.zallenex.cct.manager.impl.cir;

public class RespuestaWS {

	private final String codigo;
	private final String descripcion;

	public RespuestaWS(String codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
}

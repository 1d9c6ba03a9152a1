package es.gob.velrelor.sir.interService.operacion.mc;

/** Tipos de mensaje de control con su código. */
public enum McTipo {

	ACK("01"), ERROR("02"), CONFIRMACION("03"), RECHAZO("04");

	private final String codigo;

	McTipo(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}

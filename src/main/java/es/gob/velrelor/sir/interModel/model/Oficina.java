package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;

/**
 * Oficina registral dada de alta en el nodo (LI_OFICINA).
 */
public class Oficina implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código de la oficina. */
	protected String cdOficina;
	/** Nombre de la oficina. */
	protected String dsOficina;
	/** Borrado lógico (TipoOficinaBorradoEnum). */
	protected Character itBorrado;

	public Oficina() {
		super();
	}

	public String getCdOficina() {
		return cdOficina;
	}

	public void setCdOficina(String cdOficina) {
		this.cdOficina = cdOficina;
	}

	public String getDsOficina() {
		return dsOficina;
	}

	public void setDsOficina(String dsOficina) {
		this.dsOficina = dsOficina;
	}

	public Character getItBorrado() {
		return itBorrado;
	}

	public void setItBorrado(Character itBorrado) {
		this.itBorrado = itBorrado;
	}
}

/*
 * Street-type entry keyed by CIdTipoVia, with a state, a description and a CCamposTipoVia string.
 * Office addresses reference it.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Catalogo de tipos de via.
 */
public class CatTipoVia implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdTipoVia;
	protected CatEstadoEntidad catEstadoEntidad;
	protected String CDescTipoVia;
	protected String CCamposTipoVia;

	public CatTipoVia() {
	}

	/**
	 * All four values are stored as given.
	 */
	public CatTipoVia(String CIdTipoVia, CatEstadoEntidad catEstadoEntidad, String CDescTipoVia, String CCamposTipoVia) {
		this.CIdTipoVia = CIdTipoVia;
		this.catEstadoEntidad = catEstadoEntidad;
		this.CDescTipoVia = CDescTipoVia;
		this.CCamposTipoVia = CCamposTipoVia;
	}

	public String getCIdTipoVia() {
		return CIdTipoVia;
	}
}

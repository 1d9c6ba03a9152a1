/*
 * Office record built with the no-argument constructor and then filled field by field through
 * setters. CIdOficina is its key and the only field with a getter. Several fields point to catalog
 * models (state, administration level, street type, country, community, locality), while the
 * responsible unit and office are held as plain codes. ContactoOfi instances refer back to an
 * office through getOficinasDir3.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Oficina DIR3.
 */
public class OficinasDIR3 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * String key matching OficinasDIR3Dao's key type. It stays null after the no-argument
	 * constructor until setCIdOficina runs.
	 */
	protected String CIdOficina;
	protected String CDnmOficina;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatNivelAdministracion catNivelAdministracion;
	protected String tipoOficina;
	/**
	 * These are String codes rather than UnidadesDIR3 or OficinasDIR3 references, so nothing here
	 * checks that the named unit or office exists.
	 */
	protected String unidadResponsable;
	protected String oficinaResponsable;
	/**
	 * Start of the address block: street type, street name, number and postal code, followed by
	 * country, community, locality and geographic entity.
	 */
	protected CatTipoVia catTipoVia;
	protected String nombreVia;
	/**
	 * numVia and codigoPostal are Strings, so a postal code such as 08001 keeps its leading zero.
	 */
	protected String numVia;
	protected String codigoPostal;
	/**
	 * Country, community and locality are set separately, so nothing here keeps them consistent
	 * with each other or with the province chain inside CatLocalidad.
	 */
	protected CatPais catPaisDireccion;
	protected CatComunidadAutonoma catComunidadAutonomaDireccion;
	protected CatLocalidad catLocalidadDireccion;
	protected String entidadGeograficaDireccion;

	public OficinasDIR3() {
	}

	public String getCIdOficina() {
		return CIdOficina;
	}

	/**
	 * Plain assignment with no validation; a null or empty key is stored as given.
	 */
	public void setCIdOficina(String CIdOficina) {
		this.CIdOficina = CIdOficina;
	}

	public void setCDnmOficina(String CDnmOficina) {
		this.CDnmOficina = CDnmOficina;
	}

	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	public void setCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		this.catNivelAdministracion = catNivelAdministracion;
	}

	public void setTipoOficina(String tipoOficina) {
		this.tipoOficina = tipoOficina;
	}

	public void setUnidadResponsable(String unidadResponsable) {
		this.unidadResponsable = unidadResponsable;
	}

	public void setOficinaResponsable(String oficinaResponsable) {
		this.oficinaResponsable = oficinaResponsable;
	}

	public void setCatTipoVia(CatTipoVia catTipoVia) {
		this.catTipoVia = catTipoVia;
	}

	public void setNombreVia(String nombreVia) {
		this.nombreVia = nombreVia;
	}

	public void setNumVia(String numVia) {
		this.numVia = numVia;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public void setCatPaisDireccion(CatPais catPaisDireccion) {
		this.catPaisDireccion = catPaisDireccion;
	}

	public void setCatComunidadAutonomaDireccion(CatComunidadAutonoma catComunidadAutonomaDireccion) {
		this.catComunidadAutonomaDireccion = catComunidadAutonomaDireccion;
	}

	public void setCatLocalidadDireccion(CatLocalidad catLocalidadDireccion) {
		this.catLocalidadDireccion = catLocalidadDireccion;
	}

	public void setEntidadGeograficaDireccion(String entidadGeograficaDireccion) {
		this.entidadGeograficaDireccion = entidadGeograficaDireccion;
	}
}

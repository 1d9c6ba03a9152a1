/*
 * Mutable holder for one DIR3 organic unit: its code and name, catalogue references for state,
 * administration level and unit type, the codes of its superior, root and EDP units, and tax id
 * data. It also holds two parallel location groups, one for the unit's scope and one for its
 * postal address. Each group has country, region and locality catalogue entries. Instances start
 * empty and are filled field by field through the setters. The unit code can be read back through
 * getCIdUdOrganica.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

/**
 * Unidad organica DIR3.
 */
public class UnidadesDIR3 implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String CIdUdOrganica;
	protected String CDnmUdOrganica;
	protected CatEstadoEntidad catEstadoEntidad;
	protected CatNivelAdministracion catNivelAdministracion;
	protected CatTipoUnidadOrganica catTipoUnidadOrganica;
	/**
	 * unidadSuperior and unidadRaiz hold unit codes as plain strings, not UnidadesDIR3 references,
	 * so walking the hierarchy needs a lookup by code.
	 */
	protected String unidadSuperior;
	protected String unidadRaiz;
	/**
	 * This primitive boolean defaults to false until setEsEDP is called, unlike the nullable
	 * comparteNifCif below.
	 */
	protected boolean esEDP;
	protected String unidadEDP;
	protected String nifCif;
	/**
	 * This wrapper Boolean is null until setComparteNifCif runs. That setter takes a primitive
	 * boolean, so once called it leaves the field true or false and never null.
	 */
	protected Boolean comparteNifCif;
	/**
	 * The fields from here to catLocalidadAmbito describe the unit's territorial scope. The group
	 * from catTipoVia to direccionExtranjera describes its street address, with free-text fields
	 * for addresses abroad.
	 */
	protected String ambEntidadGeografica;
	protected CatPais catPaisAmbito;
	protected CatComunidadAutonoma catComunidadAutonomaAmbito;
	protected CatLocalidad catLocalidadAmbito;
	protected CatTipoVia catTipoVia;
	protected String nombreVia;
	protected String numVia;
	protected String complementoDireccion;
	protected String codigoPostal;
	/**
	 * The address country, region and locality use the same catalogue types as the scope group,
	 * but they are separate references, so scope and address can differ.
	 */
	protected CatPais catPaisDireccion;
	protected CatComunidadAutonoma catComunidadAutonomaDireccion;
	protected CatLocalidad catLocalidadDireccion;
	protected String entidadGeograficaDireccion;
	protected String localidadExtranjeraDireccion;
	protected String direccionExtranjera;

	public UnidadesDIR3() {
	}

	public String getCIdUdOrganica() {
		return CIdUdOrganica;
	}

	public void setCIdUdOrganica(String CIdUdOrganica) {
		this.CIdUdOrganica = CIdUdOrganica;
	}

	public void setCDnmUdOrganica(String CDnmUdOrganica) {
		this.CDnmUdOrganica = CDnmUdOrganica;
	}

	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	public void setCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		this.catNivelAdministracion = catNivelAdministracion;
	}

	public void setCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) {
		this.catTipoUnidadOrganica = catTipoUnidadOrganica;
	}

	public void setUnidadSuperior(String unidadSuperior) {
		this.unidadSuperior = unidadSuperior;
	}

	public void setUnidadRaiz(String unidadRaiz) {
		this.unidadRaiz = unidadRaiz;
	}

	public void setEsEDP(boolean esEDP) {
		this.esEDP = esEDP;
	}

	public void setUnidadEDP(String unidadEDP) {
		this.unidadEDP = unidadEDP;
	}

	public void setNifCif(String nifCif) {
		this.nifCif = nifCif;
	}

	public void setComparteNifCif(boolean comparteNifCif) {
		this.comparteNifCif = comparteNifCif;
	}

	public void setAmbEntidadGeografica(String ambEntidadGeografica) {
		this.ambEntidadGeografica = ambEntidadGeografica;
	}

	public void setCatPaisAmbito(CatPais catPaisAmbito) {
		this.catPaisAmbito = catPaisAmbito;
	}

	public void setCatComunidadAutonomaAmbito(CatComunidadAutonoma catComunidadAutonomaAmbito) {
		this.catComunidadAutonomaAmbito = catComunidadAutonomaAmbito;
	}

	public void setCatLocalidadAmbito(CatLocalidad catLocalidadAmbito) {
		this.catLocalidadAmbito = catLocalidadAmbito;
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

	public void setComplementoDireccion(String complementoDireccion) {
		this.complementoDireccion = complementoDireccion;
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

	public void setLocalidadExtranjeraDireccion(String localidadExtranjeraDireccion) {
		this.localidadExtranjeraDireccion = localidadExtranjeraDireccion;
	}

	public void setDireccionExtranjera(String direccionExtranjera) {
		this.direccionExtranjera = direccionExtranjera;
	}
}

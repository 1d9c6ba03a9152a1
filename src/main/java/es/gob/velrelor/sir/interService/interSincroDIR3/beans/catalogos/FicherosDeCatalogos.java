/*
 * Bundles the fourteen parsed catalogue file beans into one holder so they travel together as a
 * single value. Each reference is fixed by the constructor in final fields and read back unchanged
 * through a matching getter, with no copying or null substitution. The references cannot change
 * after construction, but the beans they point to stay mutable, since each bean's list getter
 * hands out its live list. Any of the fourteen may be null, and nothing here checks for that.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos;

/**
 * Ficheros del volcado de catalogos de DIR3 (null los que no han cambiado).
 */
public class FicherosDeCatalogos {

	/**
	 * Final fields are assigned exactly once, in the constructor. Because any of them may be null,
	 * callers must test a reference before calling its list getter; otherwise a null file bean
	 * causes a NullPointerException, even though the list getter itself never returns null.
	 */
	private final FicheroCatalogoPais ficheroCatalogoPais;
	private final FicheroCatComunidadAutonoma ficheroCatalogoComunidad;
	private final FicheroCatProvincia ficheroCatalogoProvincia;
	private final FicheroCatalogoLocalidad ficheroCatalogoLocalidad;
	private final FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad;
	private final FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion;
	private final FicheroCatalogoServicios ficheroCatalogoServicios;
	private final FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo;
	private final FicheroCatTipoContacto ficheroCatalogoTipoContacto;
	private final FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios;
	private final Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica;
	private final FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica;
	private final FicheroCatTipoVia ficheroCatTipoVia;
	private final FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion;

	/**
	 * Takes the files in a fixed order: country, autonomous community, province, locality, entity
	 * status, extinction reason, service, unit service, contact type, service type, non-organic
	 * unit type, organic unit type, road type, administration level. Every parameter has a
	 * distinct type, so swapping two arguments fails to compile rather than silently mixing
	 * catalogues. A null argument is stored as it is.
	 */
	public FicherosDeCatalogos(FicheroCatalogoPais ficheroCatalogoPais, FicheroCatComunidadAutonoma ficheroCatalogoComunidad, FicheroCatProvincia ficheroCatalogoProvincia, FicheroCatalogoLocalidad ficheroCatalogoLocalidad, FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad, FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion, FicheroCatalogoServicios ficheroCatalogoServicios, FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo, FicheroCatTipoContacto ficheroCatalogoTipoContacto, FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios, Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica, FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica, FicheroCatTipoVia ficheroCatTipoVia, FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion) {
		this.ficheroCatalogoPais = ficheroCatalogoPais;
		this.ficheroCatalogoComunidad = ficheroCatalogoComunidad;
		this.ficheroCatalogoProvincia = ficheroCatalogoProvincia;
		this.ficheroCatalogoLocalidad = ficheroCatalogoLocalidad;
		this.ficheroCatalogoEstadoEntidad = ficheroCatalogoEstadoEntidad;
		this.ficheroCatalogoMotivoExtincion = ficheroCatalogoMotivoExtincion;
		this.ficheroCatalogoServicios = ficheroCatalogoServicios;
		this.ficheroCatalogoServiciosUo = ficheroCatalogoServiciosUo;
		this.ficheroCatalogoTipoContacto = ficheroCatalogoTipoContacto;
		this.ficheroCatalogoTipoServicios = ficheroCatalogoTipoServicios;
		this.ficheroCatTipoUDNoOrganica = ficheroCatTipoUDNoOrganica;
		this.ficheroCatTipoUDOrganica = ficheroCatTipoUDOrganica;
		this.ficheroCatTipoVia = ficheroCatTipoVia;
		this.ficheroCatalogoNivelAdministracion = ficheroCatalogoNivelAdministracion;
	}

	/**
	 * Returns the stored reference as it is, so the result is null whenever null was passed to the
	 * constructor.
	 */
	public FicheroCatalogoPais getFicheroCatalogoPais() {
		return ficheroCatalogoPais;
	}

	public FicheroCatComunidadAutonoma getFicheroCatalogoComunidad() {
		return ficheroCatalogoComunidad;
	}

	public FicheroCatProvincia getFicheroCatalogoProvincia() {
		return ficheroCatalogoProvincia;
	}

	public FicheroCatalogoLocalidad getFicheroCatalogoLocalidad() {
		return ficheroCatalogoLocalidad;
	}

	public FicheroCatalogoEstadoEntidad getFicheroCatalogoEstadoEntidad() {
		return ficheroCatalogoEstadoEntidad;
	}

	public FicheroCatMotivoExtincion getFicheroCatalogoMotivoExtincion() {
		return ficheroCatalogoMotivoExtincion;
	}

	public FicheroCatalogoServicios getFicheroCatalogoServicios() {
		return ficheroCatalogoServicios;
	}

	public FicheroCatalogoServiciosUO getFicheroCatalogoServiciosUo() {
		return ficheroCatalogoServiciosUo;
	}

	public FicheroCatTipoContacto getFicheroCatalogoTipoContacto() {
		return ficheroCatalogoTipoContacto;
	}

	public FicheroCatalogoTipoServicios getFicheroCatalogoTipoServicios() {
		return ficheroCatalogoTipoServicios;
	}

	/**
	 * Like every getter here, this returns the same instance on each call, so list changes made
	 * through it are seen by all holders of this object.
	 */
	public Fichero_CatalogoTipoUnidadNoOrganica getFicheroCatTipoUDNoOrganica() {
		return ficheroCatTipoUDNoOrganica;
	}

	public FicheroCatTipoUDOrganica getFicheroCatTipoUDOrganica() {
		return ficheroCatTipoUDOrganica;
	}

	public FicheroCatTipoVia getFicheroCatTipoVia() {
		return ficheroCatTipoVia;
	}

	public FicheroCatalogoNivelAdministracion getFicheroCatalogoNivelAdministracion() {
		return ficheroCatalogoNivelAdministracion;
	}
}

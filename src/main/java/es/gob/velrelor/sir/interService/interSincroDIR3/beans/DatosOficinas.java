/*
 * Immutable holder that bundles the four parsed office files of one download: offices, office
 * services, SIR relations and office contacts. Any of them may be null, which per the class
 * comment means that file did not change, so each getter's result must be null-checked before it
 * is iterated.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

/**
 * Ficheros de la descarga de oficinas de DIR3 (null los que no han cambiado).
 */
public class DatosOficinas {

	private final Oficinas listaOficinas;
	private final Servicios listaServicios;
	private final RelacionesSIR listaRelacionesSIR;
	private final ContactosOFI listaContactosOFI;

	public DatosOficinas(Oficinas listaOficinas, Servicios listaServicios, RelacionesSIR listaRelacionesSIR, ContactosOFI listaContactosOFI) {
		this.listaOficinas = listaOficinas;
		this.listaServicios = listaServicios;
		this.listaRelacionesSIR = listaRelacionesSIR;
		this.listaContactosOFI = listaContactosOFI;
	}

	public Oficinas getListaOficinas() {
		return listaOficinas;
	}

	public Servicios getListaServicios() {
		return listaServicios;
	}

	public RelacionesSIR getListaRelacionesSIR() {
		return listaRelacionesSIR;
	}

	public ContactosOFI getListaContactosOFI() {
		return listaContactosOFI;
	}
}

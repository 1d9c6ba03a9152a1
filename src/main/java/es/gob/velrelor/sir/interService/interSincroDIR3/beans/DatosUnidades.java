/*
 * Immutable holder that bundles the three parsed unit files of one download: units, unit contacts
 * and historical relations between units. Each may be null when that file did not change, so
 * consumers must null-check every getter's result before reading its list.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

/**
 * Ficheros de la descarga de unidades de DIR3 (null los que no han cambiado).
 */
public class DatosUnidades {

	private final Unidades listaUnidades;
	private final ContactosUO listaContactosUO;
	private final HistoricosUO listaRelacionesHistoricasUnidad;

	public DatosUnidades(Unidades listaUnidades, ContactosUO listaContactosUO, HistoricosUO listaRelacionesHistoricasUnidad) {
		this.listaUnidades = listaUnidades;
		this.listaContactosUO = listaContactosUO;
		this.listaRelacionesHistoricasUnidad = listaRelacionesHistoricasUnidad;
	}

	public Unidades getListaUnidades() {
		return listaUnidades;
	}

	public ContactosUO getListaContactosUO() {
		return listaContactosUO;
	}

	public HistoricosUO getListaRelacionesHistoricasUnidad() {
		return listaRelacionesHistoricasUnidad;
	}
}

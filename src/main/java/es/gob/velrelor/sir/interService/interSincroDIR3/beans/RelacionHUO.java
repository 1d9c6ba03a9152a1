/*
 * One historical relation between two unit codes, codAnterior and codUltima, with a motive and an
 * Estado state. It is filled by JAXB field binding and has only getters.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Relacion historica entre unidades del fichero HistoricosUO.xml de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RelacionHUO {

	protected String codAnterior;
	protected String codUltima;
	protected String motivoRelacion;
	protected Estado estado;

	public String getCodAnterior() {
		return codAnterior;
	}

	public String getCodUltima() {
		return codUltima;
	}

	public String getMotivoRelacion() {
		return motivoRelacion;
	}

	public Estado getEstado() {
		return estado;
	}
}

/*
 * Root element of the office services file, collecting every repeated Servicio child element into
 * one list through the XmlElement name mapping.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero ServiciosOFI.xml de DIR3.
 */
@XmlRootElement(name = "ServiciosOFI")
@XmlAccessorType(XmlAccessType.FIELD)
public class Servicios {

	@XmlElement(name = "Servicio")
	protected List<Servicio> servicios;

	/**
	 * Created lazily and returned live, so a file with no Servicio elements gives an empty list
	 * rather than null.
	 */
	public List<Servicio> getServicios() {
		if (servicios == null) {
			servicios = new ArrayList<Servicio>();
		}
		return servicios;
	}
}

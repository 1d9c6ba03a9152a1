// Stand-in: ENI schema class (JAXB), written for the members the project calls.
package es.gob.administracionelectronica.eni.xsd.v1_0.firma;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** Firmas ENI de un documento. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "firmas", propOrder = { "firma" })
public class Firmas {

	@XmlElement(required = true)
	protected List<TipoFirmasElectronicas> firma;

	public List<TipoFirmasElectronicas> getFirma() {
		if (firma == null) {
			firma = new ArrayList<TipoFirmasElectronicas>();
		}
		return this.firma;
	}
}

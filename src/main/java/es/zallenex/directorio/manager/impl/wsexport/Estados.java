package es.zallenex.directorio.manager.impl.wsexport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Lista de codigos de estado por los que filtrar las unidades.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "estados")
public class Estados {

	protected List<String> item;

	public List<String> getItem() {
		if (item == null) {
			item = new ArrayList<String>();
		}
		return item;
	}
}

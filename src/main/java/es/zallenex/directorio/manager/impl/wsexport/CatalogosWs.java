/*
 * Request body for the catalogue dump. Access is by field, so JAXB marshals all four fields
 * whether or not they have accessors. That is why formatoFichero travels in the XML even though
 * only a setter exists for it.
 */
package es.zallenex.directorio.manager.impl.wsexport;

import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Peticion del volcado de catalogos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "catalogosWs")
public class CatalogosWs {

	/**
	 * The caller's credentials go as plain fields of every request, next to the query itself.
	 */
	protected String usuario;
	protected String clave;
	protected FormatoFichero formatoFichero;
	protected TipoCatalogoEnum tipoCatalogo;

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getClave() {
		return clave;
	}

	public void setClave(String clave) {
		this.clave = clave;
	}

	public void setFormatoFichero(FormatoFichero formatoFichero) {
		this.formatoFichero = formatoFichero;
	}

	public TipoCatalogoEnum getTipoCatalogo() {
		return tipoCatalogo;
	}

	public void setTipoCatalogo(TipoCatalogoEnum tipoCatalogo) {
		this.tipoCatalogo = tipoCatalogo;
	}
}

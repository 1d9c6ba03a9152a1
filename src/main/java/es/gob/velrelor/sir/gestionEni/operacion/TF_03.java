package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.TipoFirmasElectronicas;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.exception.EniException;

import java.io.UnsupportedEncodingException;

import org.springframework.stereotype.Component;

/**
 * Builds the content as XML text in a CDATA section, plus one signature that refers to that
 * content by id.
 */
@Component("TF_03")
public class TF_03 extends EniGenerico implements IEni{
	
	/**
	 * @param contenidoBean the contenido bean
	 * @return the tipo contenido
	 * */
	protected TipoContenido getTipoContenido (ContenidoBean contenidoBean) throws EniException {
		// UTF-8 decoding turns the raw bytes into text before they are wrapped.
		TipoContenido tipoContenido = new TipoContenido();
		try 
		{
			// Obtenemos la cadena del contenido
			String cadena = new String(contenidoBean.getContenido(), "UTF-8");
			// Marcamos el contenido como CDATA
			String cadenaCData = "<![CDATA[" + cadena + "]]>"; 
			// la asignamos al eni
			tipoContenido.setDatosXML(cadenaCData);
		}
		catch (UnsupportedEncodingException e) 
		{	// Generamos una excepcion si hay problema al codificar e incluimos la causa de la original
			// UTF-8 is always supported by the Java platform, so this is not expected to be
			// thrown.
			throw new EniException(e.getMessage(), e.getCause());
		}
		tipoContenido.setNombreFormato(contenidoBean.getNombreFormato());
		// It must match the Ref set in getFirmas and the "#ID-TC-1" reference, or the signature
		// points at nothing.
		tipoContenido.setId("ID-TC-1");
		return tipoContenido;
	}

	/**
	 * @param firmaBean the firma bean
	 * @return the firmas
	 * */
	protected Firmas getFirmas(FirmaBean firmaBean) {
		Firmas firmas = new Firmas();
		TipoFirmasElectronicas tipoFirmasElectronicas  = new TipoFirmasElectronicas ();
		// A null tipoFirma on the bean fails here. The list always holds exactly one signature.
		tipoFirmasElectronicas.setTipoFirma(firmaBean.getTipoFirma().value());
		tipoFirmasElectronicas.setRef("ID-TC-1");
		tipoFirmasElectronicas.setContenidoFirma(getContenidoFirmaRef(firmaBean));
		tipoFirmasElectronicas.setId("ID-TF-1");
		firmas.getFirma().add(tipoFirmasElectronicas);
		return firmas;
	}
	
	/**
	 * @param firmaBean the firma bean
	 * @return the contenido firma ref
	 */
	private static TipoFirmasElectronicas.ContenidoFirma getContenidoFirmaRef(FirmaBean firmaBean) {
		
		TipoFirmasElectronicas.ContenidoFirma  contenidoFirma = new TipoFirmasElectronicas.ContenidoFirma ();
		TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado firmaConCertificado = new TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado();
		
		// The signature is a reference to the content, so no signature bytes are copied from
		// firmaBean.
		firmaConCertificado.setReferenciaFirma("#ID-TC-1");
		contenidoFirma.setFirmaConCertificado(firmaConCertificado);
		return contenidoFirma;
	}
	
}

package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.TipoFirmasElectronicas;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.exception.EniException;

import java.io.UnsupportedEncodingException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <b>Descripcion:</b>
 * El contenido es XML.
 */
@Component("TF_02")
public class TF_02 extends EniGenerico implements IEni{
	
	/** Logger. */
	private static final Logger logger = Logger.getLogger(TF_02.class);

	/**
	 * Gets the tipo contenido.
	 *
	 * @param contenidoBean the contenido bean
	 * @return the tipo contenido
	 * @throws EniException the exception
	 */
	protected TipoContenido getTipoContenido (ContenidoBean contenidoBean) throws EniException {
		// The content is decoded as UTF-8 and stored as XML text inside a CDATA section, not as
		// binary bytes.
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
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new EniException(e.getMessage(), e.getCause());
		}
		tipoContenido.setNombreFormato(contenidoBean.getNombreFormato());
		// "ID-TC-1" is the anchor for the signature. getFirmas uses it as Ref and
		// getContenidoFirmaRef uses it as "#ID-TC-1", so change all three together.
		tipoContenido.setId("ID-TC-1");
		return tipoContenido;
	}

	/**
	 * Gets the firmas.
	 *
	 * @param firmaBean the firma bean
	 * @return the firmas
	 */
	protected Firmas getFirmas(FirmaBean firmaBean) {
		Firmas firmas = new Firmas();
		TipoFirmasElectronicas tipoFirmasElectronicas  = new TipoFirmasElectronicas ();
		// getTipoFirma() must not return null here. Exactly one signature is built, with id
		// "ID-TF-1".
		tipoFirmasElectronicas.setTipoFirma(firmaBean.getTipoFirma().value());
		tipoFirmasElectronicas.setRef("ID-TC-1");
		tipoFirmasElectronicas.setContenidoFirma(getContenidoFirmaRef(firmaBean));
		tipoFirmasElectronicas.setId("ID-TF-1");
		firmas.getFirma().add(tipoFirmasElectronicas);
		return firmas;
	}
	
	/**
	 * Gets the contenido firma ref.
	 *
	 * @param firmaBean
	 *            the firma bean
	 * @return the contenido firma ref
	 */
	private static TipoFirmasElectronicas.ContenidoFirma getContenidoFirmaRef(FirmaBean firmaBean) {
		
		TipoFirmasElectronicas.ContenidoFirma  contenidoFirma = new TipoFirmasElectronicas.ContenidoFirma ();
		TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado firmaConCertificado = new TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado();
		
		// The signature carries no bytes of its own. It points to the content element by "#" plus
		// that element's id.
		firmaConCertificado.setReferenciaFirma("#ID-TC-1");
		contenidoFirma.setFirmaConCertificado(firmaConCertificado);
		return contenidoFirma;
	}
	
}

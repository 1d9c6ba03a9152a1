/*
 * Builds the content and signature parts of an ENI document when the content goes in as raw binary
 * and the signature itself is embedded as Base64 rather than referenced. getTipoContenido gives
 * the content the id ID-TC-1, which getFirmas writes as the signature's Ref. getContenidoFirmaRef
 * copies the Base64 signature out of the bean's nested signature content.
 */
package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.TipoFirmasElectronicas;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;

import org.springframework.stereotype.Component;

@Component("TF_07")
public class TF_07 extends EniGenerico implements IEni{
	/**
	 * @param contenidoBean the contenido bean
	 * @return the tipo contenido
	 * */
	protected TipoContenido getTipoContenido (ContenidoBean contenidoBean){	
		TipoContenido tipoContenido = new TipoContenido();
		//Asignamos el contenido en binario
		tipoContenido.setValorBinario(contenidoBean.getContenido());
		tipoContenido.setNombreFormato(contenidoBean.getNombreFormato());
		// This id must match the Ref set in getFirmas.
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
		// getTipoFirma() must be non-null, because value() is called on it straight away.
		tipoFirmasElectronicas.setTipoFirma(firmaBean.getTipoFirma().value());
		tipoFirmasElectronicas.setRef("ID-TC-1");
		tipoFirmasElectronicas.setContenidoFirma(getContenidoFirmaRef(firmaBean));
		tipoFirmasElectronicas.setId("ID-TF-1");
		firmas.getFirma().add(tipoFirmasElectronicas);
		return firmas;
	}
	
	/**
	 * @param firmaBean the firma bean
	 * @return the contenido firma
	 */
	private static TipoFirmasElectronicas.ContenidoFirma getContenidoFirmaRef(FirmaBean firmaBean) {
		
		TipoFirmasElectronicas.ContenidoFirma  contenidoFirma = new TipoFirmasElectronicas.ContenidoFirma ();
		TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado firmaConCertificado = new TipoFirmasElectronicas.ContenidoFirma.FirmaConCertificado();
		
		// The bean must hold both getContenidoFirma() and its getFirmaConCertificadoBean(), since
		// the chain is followed without checks. Only the Base64 signature is set here, not a
		// ReferenciaFirma.
		firmaConCertificado.setFirmaBase64(firmaBean.getContenidoFirma().getFirmaConCertificadoBean().getFirmaBase64());
		contenidoFirma.setFirmaConCertificado(firmaConCertificado);
		return contenidoFirma;
	}
	
}

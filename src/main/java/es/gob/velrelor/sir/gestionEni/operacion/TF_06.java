/*
 * Builds the content and signature parts of an ENI document when the content is carried as raw
 * binary and the signature only points at that content. getTipoContenido stamps the content with
 * the id ID-TC-1. getFirmas adds one signature whose Ref and inner signature reference both name
 * that id, so the two methods must change that id together.
 */
package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.contenido.TipoContenido;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.Firmas;
import es.gob.administracionelectronica.eni.xsd.v1_0.firma.TipoFirmasElectronicas;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;

import org.springframework.stereotype.Component;

@Component("TF_06")
public class TF_06 extends EniGenerico implements IEni{
	
	/**
	 * @param contenidoBean the contenido bean
	 * @return the tipo contenido
	 * */
	protected TipoContenido getTipoContenido (ContenidoBean contenidoBean){	
		TipoContenido tipoContenido = new TipoContenido();
		//Asignamos el contenido en binario
		tipoContenido.setValorBinario(contenidoBean.getContenido());
		tipoContenido.setNombreFormato(contenidoBean.getNombreFormato());
		// Both the Ref and the #ID-TC-1 reference built below point at this id.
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
		// getTipoFirma() is dereferenced directly, so the bean must already carry a signature
		// type, and its value() string is what gets stored.
		tipoFirmasElectronicas.setTipoFirma(firmaBean.getTipoFirma().value());
		tipoFirmasElectronicas.setRef("ID-TC-1");
		tipoFirmasElectronicas.setContenidoFirma(getContenidoFirmaRef(firmaBean));
		tipoFirmasElectronicas.setId("ID-TF-1");
		// Only this single signature, with the fixed id ID-TF-1, is ever added.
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
		
		// The leading # makes this a fragment reference to the content id ID-TC-1, and no
		// signature bytes are embedded.
		firmaConCertificado.setReferenciaFirma("#ID-TC-1");
		contenidoFirma.setFirmaConCertificado(firmaConCertificado);
		return contenidoFirma;
	}
	
}

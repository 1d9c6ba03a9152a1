/*
 * Declares helpers shared by the services: hashing raw bytes, converting between an AnexoBean and
 * ENI XML, building single-reference XML, storing a document in CSV Storage, extracting one field
 * from extra metadata and giving a date one day past the system date.
 */
package es.gob.velrelor.sir.interService.service;

import java.util.Date;
import java.util.Set;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.OtrosMetadatos;
import es.gob.velrelor.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Utilidades: hash, documentos ENI, referencia única, CSV Storage y fechas. */
public interface IUtilService {

	String generarHashBase64(byte[] contenido);

	String generarHash(byte[] contenido);

	String anexoBeanToXmlEni(AnexoBean anexoBean) throws InterException;

	/**
	 * Fills the bean passed in rather than returning a new one.
	 */
	void xmlEniToAnexoBean(byte[] xmlEni, AnexoBean anexoBean) throws InterException;

	String generarXmlReferenciaUnica(ReferenciaUnicaBean referenciaUnicaBean) throws InterException;

	Integer guardarAnexoEnCsvStorage(String csv, String idEni, ContenidoBean contenidoBean);

	Integer guardarAnexoEnCsvStorage(String dir3, String csv, String idEni, ContenidoBean contenidoBean);

	String obtenerContenidoMetadato(Set<OtrosMetadatos> otrosMetadatos, String campoMetadato) throws InterException;

	Date getFechaSistemaMasUnDia() throws InterException;
}

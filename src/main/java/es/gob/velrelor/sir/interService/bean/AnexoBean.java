/*
 * Carries the data of one anexo: file name and identifiers, type codes, hash, MIME type, CSV and
 * size, plus the ENI content, signature and metadata objects and two ordered sets of extra
 * metadata. Every accessor only stores or returns a reference. The two metadata sets start empty,
 * so their getters return a usable set until a setter replaces it.
 */
package es.gob.velrelor.sir.interService.bean;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;

/** Datos de un anexo de un asiento. */
public class AnexoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long cdAnexo;
	private String nombreFichero;
	private String identificadorFichero;
	private String tipoAnexo;
	private String cdValidez;
	private String tipoDocumento;
	private String hash;
	private String tipoMime;
	private String identificadorDocumentoFirmado;
	private String observaciones;
	private String csv;
	/**
	 * Primitive long, so an unset size reads as 0 and cannot be told apart from an empty file.
	 */
	private long tamanioFichero;
	/**
	 * ContenidoBean, FirmaBean and TipoMetadatos are kept by reference. For Java serialization of
	 * this bean to succeed, any non-null value here must be serializable as well.
	 */
	private ContenidoBean contenidoBean;
	private FirmaBean firmaBean;
	private TipoMetadatos tipoMetadatos;
	/**
	 * LinkedHashSet keeps insertion order and drops an element only when equals matches.
	 * OtrosMetadatos does not override equals, so two entries with the same campo and valor are
	 * both kept; only adding the very same instance twice collapses to one.
	 */
	private Set<OtrosMetadatos> otrosMetadatosGenerales = new LinkedHashSet<>();
	private Set<OtrosMetadatos> otrosMetadatosParticulares = new LinkedHashSet<>();

	public Long getCdAnexo() {
		return cdAnexo;
	}

	public void setCdAnexo(Long cdAnexo) {
		this.cdAnexo = cdAnexo;
	}

	public String getNombreFichero() {
		return nombreFichero;
	}

	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}

	public String getIdentificadorFichero() {
		return identificadorFichero;
	}

	public void setIdentificadorFichero(String identificadorFichero) {
		this.identificadorFichero = identificadorFichero;
	}

	public String getTipoAnexo() {
		return tipoAnexo;
	}

	public void setTipoAnexo(String tipoAnexo) {
		this.tipoAnexo = tipoAnexo;
	}

	public String getCdValidez() {
		return cdValidez;
	}

	public void setCdValidez(String cdValidez) {
		this.cdValidez = cdValidez;
	}

	public String getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public String getTipoMime() {
		return tipoMime;
	}

	public void setTipoMime(String tipoMime) {
		this.tipoMime = tipoMime;
	}

	public String getIdentificadorDocumentoFirmado() {
		return identificadorDocumentoFirmado;
	}

	public void setIdentificadorDocumentoFirmado(String identificadorDocumentoFirmado) {
		this.identificadorDocumentoFirmado = identificadorDocumentoFirmado;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getCsv() {
		return csv;
	}

	public void setCsv(String csv) {
		this.csv = csv;
	}

	public long getTamanioFichero() {
		return tamanioFichero;
	}

	public void setTamanioFichero(long tamanioFichero) {
		this.tamanioFichero = tamanioFichero;
	}

	public ContenidoBean getContenidoBean() {
		return contenidoBean;
	}

	public void setContenidoBean(ContenidoBean contenidoBean) {
		this.contenidoBean = contenidoBean;
	}

	public FirmaBean getFirmaBean() {
		return firmaBean;
	}

	public void setFirmaBean(FirmaBean firmaBean) {
		this.firmaBean = firmaBean;
	}

	public TipoMetadatos getTipoMetadatos() {
		return tipoMetadatos;
	}

	public void setTipoMetadatos(TipoMetadatos tipoMetadatos) {
		this.tipoMetadatos = tipoMetadatos;
	}

	/**
	 * Returns the live set, so callers add metadata by calling add on it.
	 */
	public Set<OtrosMetadatos> getOtrosMetadatosGenerales() {
		return otrosMetadatosGenerales;
	}

	/**
	 * Replaces the set wholesale. Passing null makes the getter return null, and later add calls
	 * on it fail with NullPointerException.
	 */
	public void setOtrosMetadatosGenerales(Set<OtrosMetadatos> otrosMetadatosGenerales) {
		this.otrosMetadatosGenerales = otrosMetadatosGenerales;
	}

	public Set<OtrosMetadatos> getOtrosMetadatosParticulares() {
		return otrosMetadatosParticulares;
	}

	public void setOtrosMetadatosParticulares(Set<OtrosMetadatos> otrosMetadatosParticulares) {
		this.otrosMetadatosParticulares = otrosMetadatosParticulares;
	}
}

/*
 * Mutable record of one file attached to an asiento. It holds file identity, name, document and
 * annex type, validity, MIME type, size and hash, plus storage path, CSV, unique reference,
 * content and CsvStorage status flags, a retry counter and a last-change date. Each anexo points
 * back to its owning Asiento through the asiento field, while the Asiento keeps its anexos in a
 * set. setAsiento does not touch that set, so callers must keep both sides in step. Equality is
 * Object identity, because equals and hashCode are not overridden.
 */
package es.gob.velrelor.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Anexo de un asiento (LI_ANEXO): metadatos del fichero y estado de su contenido.
 */
public class Anexo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del anexo. */
	protected Long cdAnexo;
	/**
	 * Back-reference to the owning asiento. Serializing an Anexo also serializes this asiento and,
	 * through its sets, every sibling anexo.
	 */
	protected Asiento asiento;
	/** Identificador del fichero en el intercambio. */
	protected String idFichero;
	protected String dsNombreFichero;
	protected String cdTpDocumento;
	protected String cdTpAnexo;
	protected String cdValidez;
	protected String dsTpMime;
	/**
	 * This is a nullable Long, so an unset size stays distinct from a zero-byte file.
	 */
	protected Long nuTamanio;
	/**
	 * The hash is kept as text; this class fixes neither the algorithm nor the encoding.
	 */
	protected String dsHash;
	protected String dsObservaciones;
	/** Identificador del fichero que firma este anexo, si es una firma. */
	protected String idFicheroFirmado;
	/** Ruta del contenido en el sistema de ficheros. */
	protected String dsRutaArchivo;
	/** CSV del documento. */
	protected String cdCsv;
	/** Referencia única del contenido. */
	protected String rfUnica;
	/** Estado del contenido (TipoEstadoContenidoEnum). */
	protected Character itContenido;
	/** Estado en CsvStorage (TipoEstadoCsvStorageEnum). */
	protected Character itCsvStorage;
	/**
	 * Retry counter as a nullable Integer; code that increments it must handle null before the
	 * first value is set.
	 */
	protected Integer nuReintentos;
	/**
	 * Date is mutable and is stored and returned by reference, so changing the returned object
	 * changes this anexo.
	 */
	protected Date feModificacion;

	public Anexo() {
		super();
	}

	public Long getCdAnexo() {
		return cdAnexo;
	}

	public void setCdAnexo(Long cdAnexo) {
		this.cdAnexo = cdAnexo;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getIdFichero() {
		return idFichero;
	}

	public void setIdFichero(String idFichero) {
		this.idFichero = idFichero;
	}

	public String getDsNombreFichero() {
		return dsNombreFichero;
	}

	public void setDsNombreFichero(String dsNombreFichero) {
		this.dsNombreFichero = dsNombreFichero;
	}

	public String getCdTpDocumento() {
		return cdTpDocumento;
	}

	public void setCdTpDocumento(String cdTpDocumento) {
		this.cdTpDocumento = cdTpDocumento;
	}

	public String getCdTpAnexo() {
		return cdTpAnexo;
	}

	public void setCdTpAnexo(String cdTpAnexo) {
		this.cdTpAnexo = cdTpAnexo;
	}

	public String getCdValidez() {
		return cdValidez;
	}

	public void setCdValidez(String cdValidez) {
		this.cdValidez = cdValidez;
	}

	public String getDsTpMime() {
		return dsTpMime;
	}

	public void setDsTpMime(String dsTpMime) {
		this.dsTpMime = dsTpMime;
	}

	public Long getNuTamanio() {
		return nuTamanio;
	}

	public void setNuTamanio(Long nuTamanio) {
		this.nuTamanio = nuTamanio;
	}

	public String getDsHash() {
		return dsHash;
	}

	public void setDsHash(String dsHash) {
		this.dsHash = dsHash;
	}

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	public String getIdFicheroFirmado() {
		return idFicheroFirmado;
	}

	public void setIdFicheroFirmado(String idFicheroFirmado) {
		this.idFicheroFirmado = idFicheroFirmado;
	}

	public String getDsRutaArchivo() {
		return dsRutaArchivo;
	}

	public void setDsRutaArchivo(String dsRutaArchivo) {
		this.dsRutaArchivo = dsRutaArchivo;
	}

	public String getCdCsv() {
		return cdCsv;
	}

	public void setCdCsv(String cdCsv) {
		this.cdCsv = cdCsv;
	}

	public String getRfUnica() {
		return rfUnica;
	}

	public void setRfUnica(String rfUnica) {
		this.rfUnica = rfUnica;
	}

	public Character getItContenido() {
		return itContenido;
	}

	/**
	 * Takes a single character code; nothing here checks it against the enum named in the field
	 * comment.
	 */
	public void setItContenido(Character itContenido) {
		this.itContenido = itContenido;
	}

	public Character getItCsvStorage() {
		return itCsvStorage;
	}

	public void setItCsvStorage(Character itCsvStorage) {
		this.itCsvStorage = itCsvStorage;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public Date getFeModificacion() {
		return feModificacion;
	}

	public void setFeModificacion(Date feModificacion) {
		this.feModificacion = feModificacion;
	}
}

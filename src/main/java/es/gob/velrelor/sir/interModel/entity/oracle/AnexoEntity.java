/*
 * Maps one LI_ANEXO row onto the Anexo model type. Each row has a key drawn from a database
 * sequence, a lazy many-to-one link to its parent AsientoEntity through CD_ASIENTO, and
 * file-related text columns, one-character flags, a retry count and a modification timestamp.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Anexo persistido de un asiento.
 */
@Entity
@Table(name = "LI_ANEXO")
public class AnexoEntity extends Anexo {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from LI_ANEXO_SEQ; allocationSize 1 makes each insert fetch exactly one value,
	 * so keys match the sequence with no block reserved in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ANEXO_SEQ_GEN")
	@SequenceGenerator(name = "ANEXO_SEQ_GEN", sequenceName = "LI_ANEXO_SEQ", allocationSize = 1)
	@Column(name = "CD_ANEXO")
	protected Long cdAnexo;

	/**
	 * Owning side of the link, so CD_ASIENTO is written from this field. targetEntity is needed
	 * because the declared type is the model Asiento. Being lazy, the parent is only loaded when
	 * first read.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = AsientoEntity.class)
	@JoinColumn(name = "CD_ASIENTO")
	protected Asiento asiento;

	@Column(name = "ID_FICHERO")
	protected String idFichero;

	@Column(name = "DS_NOMBRE_FICHERO", length = 4000)
	protected String dsNombreFichero;

	@Column(name = "CD_TP_DOCUMENTO")
	protected String cdTpDocumento;

	@Column(name = "CD_TP_ANEXO")
	protected String cdTpAnexo;

	@Column(name = "CD_VALIDEZ")
	protected String cdValidez;

	@Column(name = "DS_TP_MIME", length = 4000)
	protected String dsTpMime;

	@Column(name = "NU_TAMANIO")
	protected Long nuTamanio;

	@Column(name = "DS_HASH", length = 4000)
	protected String dsHash;

	@Column(name = "DS_OBSERVACIONES", length = 4000)
	protected String dsObservaciones;

	@Column(name = "ID_FICHERO_FIRMADO")
	protected String idFicheroFirmado;

	@Column(name = "DS_RUTA_ARCHIVO", length = 4000)
	protected String dsRutaArchivo;

	@Column(name = "CD_CSV")
	protected String cdCsv;

	@Column(name = "RF_UNICA")
	protected String rfUnica;

	/**
	 * Single-character column; a null Character leaves it null in the row.
	 */
	@Column(name = "IT_CONTENIDO", length = 1)
	protected Character itContenido;

	@Column(name = "IT_CSV_STORAGE", length = 1)
	protected Character itCsvStorage;

	/**
	 * Wrapper type, so a row with no value reads back as null, not zero.
	 */
	@Column(name = "NU_REINTENTOS")
	protected Integer nuReintentos;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "FE_MODIFICACION")
	protected Date feModificacion;
}

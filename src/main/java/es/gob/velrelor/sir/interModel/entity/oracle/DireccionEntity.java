/*
 * Maps one LI_DIRECCION row onto the Direccion model: a sequence key and plain text columns with
 * no links of their own. Interesados and representantes point at it through CD_DIRECCION and save
 * it by cascade.
 */
package es.gob.velrelor.sir.interModel.entity.oracle;

import es.gob.velrelor.sir.interModel.model.Direccion;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Dirección persistida.
 */
@Entity
@Table(name = "LI_DIRECCION")
public class DireccionEntity extends Direccion {

	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from LI_DIRECCION_SEQ one value per insert; it is usually set by the cascade from an
	 * interesado or representante save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DIRECCION_SEQ_GEN")
	@SequenceGenerator(name = "DIRECCION_SEQ_GEN", sequenceName = "LI_DIRECCION_SEQ", allocationSize = 1)
	@Column(name = "CD_DIRECCION")
	protected Long cdDireccion;

	@Column(name = "CD_PAIS")
	protected String cdPais;

	@Column(name = "CD_PROVINCIA")
	protected String cdProvincia;

	@Column(name = "CD_MUNICIPIO")
	protected String cdMunicipio;

	@Column(name = "DS_DIRECCION", length = 4000)
	protected String dsDireccion;

	/**
	 * Text column, so a code with leading zeros is stored exactly as given.
	 */
	@Column(name = "CD_POSTAL")
	protected String cdPostal;

	@Column(name = "DS_EMAIL", length = 4000)
	protected String dsEmail;

	/**
	 * Text column, so a leading plus sign or zeros are kept.
	 */
	@Column(name = "NU_TELEFONO")
	protected String nuTelefono;

	@Column(name = "DS_DIRECCION_ELECTRONICA", length = 4000)
	protected String dsDireccionElectronica;

	@Column(name = "CD_CANAL_NOTIF")
	protected String cdCanalNotif;
}

/*
 * Maps each row of table LI_UNIDADES_DIR3 onto the UnidadesDIR3 model type through JPA field
 * annotations. Each unit is keyed by an assigned code. It links lazily to catalog entities for
 * state, administration level, unit type and via type. It also holds two independent sets of
 * country, autonomous community and locality references, one on the ambit columns and one on the
 * address columns. Links to other units are kept as plain codes, not associations.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_UNIDADES_DIR3")
public class UnidadesDIR3Entity extends UnidadesDIR3{
	/**
	 * No generator is declared, so the caller must set this code before persisting. Length 9 is
	 * also the width of the superior, root and EDP unit codes below.
	 */
	@Id
	@Column(name ="C_ID_UD_ORGANICA", unique = true, nullable = false, length = 9)
	protected String CIdUdOrganica; // Identificador único de unidad
	@Column(name ="C_DNM_UD_ORGANICA", nullable = false, length = 300)	
	protected String CDnmUdOrganica;
	
	/**
	 * The field has the model type, but targetEntity makes the provider map it to
	 * CatEstadoEntidadEntity. Being lazy, it is loaded on first access, which needs an open
	 * persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
	@JoinColumn(name = "CD_ID_ESTADO", nullable = false)
	protected CatEstadoEntidad catEstadoEntidad;
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatNivelAdministracionEntity.class)
	@JoinColumn(name = "C_ID_NIVEL_ADMON", nullable = false)
	protected CatNivelAdministracion catNivelAdministracion;
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoUnidadOrganicaEntity.class)
	@JoinColumn(name = "C_ID_TIPO_UD_ORGANICA", nullable = true)
	protected CatTipoUnidadOrganica catTipoUnidadOrganica;
	
	/**
	 * A raw code rather than a mapped association, so JPA neither loads the referenced unit nor
	 * checks that it exists. unidadRaiz and unidadEDP work the same way.
	 */
	@Column(name ="C_ID_DEP_UD_SUPERIOR", nullable = true, length = 9)
	protected String unidadSuperior;
	
	@Column(name ="C_ID_DEP_UD_RAIZ", nullable = true, length = 9)
	protected String unidadRaiz;
	
	/**
	 * A primitive boolean cannot hold null, matching nullable = false, so an unset value is
	 * persisted as false.
	 */
	@Column(name = "B_SW_DEP_EDP_PRINCIPAL", nullable = false, precision = 1)
	protected boolean esEDP;
	
	@Column(name = "C_ID_DEP_EDP_PRINCIPAL", nullable = true, length = 9)
	protected String unidadEDP;
	
	@Column(name = "NIF_CIF", nullable = true, length = 9)
	protected String nifCif;
	
	/**
	 * Unlike esEDP this is a wrapper, so null is kept and written as a null column.
	 */
	@Column(name = "B_SW_NIF_CIF", nullable = true, precision = 1)
	protected Boolean comparteNifCif; //ACTIVO = 1
	
	@Column(name = "C_ID_AMB_ENT_GEOGRAFICA", nullable = true, length = 8)
	protected String ambEntidadGeografica;
	
	/**
	 * The same catalog types are mapped again under catPaisDireccion and its siblings on different
	 * columns, so ambit and address values can differ.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatPaisEntity.class)
	@JoinColumn(name ="C_ID_AMB_PAIS", nullable = true)
	protected CatPais catPaisAmbito; 
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatComunidadAutonomaEntity.class)
	@JoinColumn(name ="C_ID_AMB_C_AUTONOMA", nullable = true)
	protected CatComunidadAutonoma catComunidadAutonomaAmbito;
	
	/**
	 * The two columns together reference one CatLocalidadEntity, whose key therefore spans two
	 * columns.
	 */
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatLocalidadEntity.class)
	@JoinColumns(value = {
		@JoinColumn(name = "C_ID_AMB_MUNICIPIO",insertable = true, updatable = true, nullable = true),
		@JoinColumn(name = "C_ID_AMB_PROVINCIA",insertable = true, updatable = true, nullable = true)
	})
	protected CatLocalidad catLocalidadAmbito;
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoViaEntity.class)
	@JoinColumn(name = "C_ID_TIPO_VIA", nullable = true)
	protected CatTipoVia catTipoVia;
	
	@Column(name ="C_NOMBRE_VIA", nullable = true, length = 300)
	protected String nombreVia;
	
	@Column(name ="C_NUM_VIA", nullable = true, length = 20) 
	protected String numVia;
	
	@Column(name ="C_COMPLEMENTO_DIRECCION", nullable = true, length = 300)
	protected String complementoDireccion;
	
	@Column(name ="C_CODIGO_POSTAL", nullable = true, length = 14)
	protected String codigoPostal;
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatPaisEntity.class)
	@JoinColumn(name ="C_ID_PAIS", nullable = true)
	protected CatPais catPaisDireccion;
	
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatComunidadAutonomaEntity.class)
	@JoinColumn(name ="C_ID_COMUNIDAD", nullable = true)
	protected CatComunidadAutonoma catComunidadAutonomaDireccion;

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = CatLocalidadEntity.class)
	@JoinColumns(value = {
			@JoinColumn(name = "C_ID_LOCALIDAD",insertable = true, updatable = true, nullable = true),
			@JoinColumn(name = "C_ID_PROVINCIA",insertable = true, updatable = true, nullable = true)
	})
	protected CatLocalidad catLocalidadDireccion;
	
	/**
	 * Like ambEntidadGeografica, this is a plain eight-character code, not an association.
	 */
	@Column(name ="C_ID_ENTIDAD_GEOGRAFICA",nullable = true, length = 8)
	protected String entidadGeograficaDireccion;
	
	@Column(name ="C_LOC_EXTRANJERA",nullable = true, length = 40)
	protected String localidadExtranjeraDireccion;
	
	@Column(name ="C_DIR_EXTRANJERA",nullable = true, length = 200)
	protected String direccionExtranjera;
	
}

/*
 * JPA entity for the offices table LI_OFICINAS_DIR3, keyed by a nine-character office code.
 * Besides the name, it has two required catalogue links, state and administration level. Its
 * postal address is made of optional catalogue links (street type, country, region, locality) and
 * optional plain text columns. Every association is lazy, so its target is fetched only on first
 * access inside an open persistence context.
 */
package es.gob.velrelor.sir.interModel.interSincroDIR3.entity;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LI_OFICINAS_DIR3")
public class OficinasDIR3Entity extends OficinasDIR3 {
    /**
     * The nine-character key matches the nine-character responsible unit and office columns below.
     * Relation tables such as LI_RELACIONES_SIR_OFI and LI_SERVICIOS_OFI join to it.
     */
    @Id
    @Column(name = "C_ID_OFICINA", unique = true, nullable = false, length = 9)
    protected String CIdOficina;
    @Column(name = "C_DNM_OFICINA", nullable = false, length = 300)
    protected String CDnmOficina;
    /**
     * State and administration level are the only mandatory associations; every address-related
     * link may be null.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatEstadoEntidadEntity.class)
    @JoinColumn(name = "CD_ID_ESTADO", nullable = false)
    protected CatEstadoEntidad catEstadoEntidad;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatNivelAdministracionEntity.class)
    @JoinColumn(name = "C_ID_NIVEL_ADMON", nullable = false)
    protected CatNivelAdministracion catNivelAdministracion;
    /**
     * The office type, the responsible unit and the responsible office are stored as raw codes,
     * not associations. The persistence layer therefore does not check them against another table
     * or navigate them.
     */
    @Column(name = "C_ID_TIPO_OFICINA", nullable = true, length = 8)
    protected String tipoOficina;
    @Column(name = "C_ID_UNIDAD_RESPONSABLE", nullable = true, length = 9)
    protected String unidadResponsable;
    @Column(name = "C_ID_OFICINA_RESPONSABLE", nullable = true, length = 9)
    protected String oficinaResponsable;
    /**
     * This optional link to CatTipoViaEntity is joined on its C_ID_TIPO_VIA key.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatTipoViaEntity.class)
    @JoinColumn(name = "C_ID_TIPO_VIA", nullable = true)
    protected CatTipoVia catTipoVia;
    @Column(name = "C_NOMBRE_VIA", nullable = true, length = 300)
    protected String nombreVia;
    @Column(name = "C_NUM_VIA", nullable = true, length = 20)
    protected String numVia;
    @Column(name = "C_CODIGO_POSTAL", nullable = true, length = 14)
    protected String codigoPostal;
    /**
     * Country and autonomous community are separate optional links, so an address may carry either
     * one, both or neither.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatPaisEntity.class)
    @JoinColumn(name = "C_ID_PAIS", nullable = true)
    protected CatPais catPaisDireccion;
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatComunidadAutonomaEntity.class)
    @JoinColumn(name = "C_ID_COMUNIDAD", nullable = true)
    protected CatComunidadAutonoma catComunidadAutonomaDireccion;
    /**
     * The locality is found through a two-column key made of the locality and province codes. Both
     * columns are written from this association, so they are set or cleared together.
     */
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = CatLocalidadEntity.class)
    @JoinColumns({
            @JoinColumn(name = "C_ID_LOCALIDAD", nullable = true, insertable = true, updatable = true),
            @JoinColumn(name = "C_ID_PROVINCIA", nullable = true, insertable = true, updatable = true) }
    )
    protected CatLocalidad catLocalidadDireccion;
    /**
     * The geographic entity is kept as a plain code of up to 8 characters, not as an association.
     */
    @Column(name = "C_ID_ENTIDAD_GEOGRAFICA", nullable = true, length = 8)
    protected String entidadGeograficaDireccion;

}

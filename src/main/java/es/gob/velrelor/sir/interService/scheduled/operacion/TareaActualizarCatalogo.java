/*
 * Downloads the DIR3 catalogue bundle from the directory client once per call to actualizar and
 * upserts each catalogue it contains into its own table through a dedicated service. Catalogues
 * are processed in a fixed order so that referenced rows already exist when they are linked:
 * entity states come first, then countries, autonomous communities, provinces and localities, and
 * later service types before office and unit services. Entity states and service types are held in
 * in-memory maps for these links, built from the downloaded file when it is present and otherwise
 * read back through their services. One audit row of type CATALOGOS records CORRECTO when the
 * client returned a bundle and INCORRECTO when it returned null.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoServicios;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoComunidadAutonoma;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoEstadoEntidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoLocalidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoMotivoExtincion;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoNivelAdministracion;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoPais;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoProvincia;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoServiciosUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoContacto;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoUDOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoUnidadNoOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoVia;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatServiciosService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatServiciosUoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoServiciosService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoUnidadNoOrganicaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <b>Tarea para actualizar los catalogos de DIR3.</b>
 * 
 * <p>
 * Util que <b>actualiza</b> los catalogos de DIR3 en las tablas de {@code Catalogos}
 * obteniendolos del servicio de catalogos suministrado por el cliente DIR3
 * {@link IClienteDirectorioService} y audita el resultado de la actualizacion de catalogos.
 * </p>
 * <p>
 * <b>Tabla de catalogos actualizados:</b>
 * <ul>
 * <li>CatComunidadAutonoma</li>
 * <li>CatEstadoEntidad</li>
 * <li>CatLocalidad</li>
 * <li>CatMotivoExtincion</li>
 * <li>CatNivelAdministracion</li>
 * <li>CatPais</li>
 * <li>CatProvincia</li>
 * <li>CatServicios</li>
 * <li>CatServiciosUo</li>
 * <li>CatTipoContacto</li>
 * <li>CatTipoServicios</li>
 * <li>CatTipoUnidadNoOrganica</li>
 * <li>CatTipoUnidadOrganica</li>
 * <li>CatTipoVia</li>
 * </ul>
 * </p>
 * <p>
 * <b>Auditoria: </b>
 * <ul>
 * <li>tipoOperacion = "CATALOGOS"</li>
 * <li>resultado = "CORRECTO" / "INCORRECTO"</li>
 * </ul>
 * </p>
 * 
 * @see TareaGenericaDIR3
 */
@Component(value = "tareaActualizarCatalogo")
public class TareaActualizarCatalogo extends TareaGenericaDIR3 implements ITareaDIR3 {

    // Logger de la clase
    private static final Logger logger = Logger.getLogger(TareaActualizarCatalogo.class);

    // INYECCION DE DEPENDENCIAS =================================================================

    // Auditoria
    @Resource(name = "interSirAuditoriaSincroService")
    private IAuditoriaSincroService auditoriaSincroService;

    // Catalogos
    @Resource(name = "interSirCatComunidadAutonomaService")
    private ICatComunidadAutonomaService catComunidadAutonomaService;

    /**
     * Country service: upserts country rows and is later queried by id to link each autonomous
     * community to its country.
     */
    @Resource(name = "interSirCatPaisService")
    private ICatPaisService catPaisService;

    /**
     * Province service: upserts provinces and resolves the province object attached to each
     * locality.
     */
    @Resource(name = "interSirCatProvinciaService")
    private ICatProvinciaService catProvinciaService;

    /**
     * Locality service; it only receives localities that pass the geographic-entity check in
     * actualizar.
     */
    @Resource(name = "interSirCatLocalidadService")
    private ICatLocalidadService catLocalidadService;

    /**
     * Extinction-reason service; reasons carry an entity state, so they are written after the
     * states are available.
     */
    @Resource(name = "interSirCatMotivoExtincionService")
    private ICatMotivoExtincionService catMotivoExtincionService;

    /**
     * Service-type service: upserts types and, when no type file is downloaded, supplies the
     * Long-keyed map used to link office and unit services.
     */
    @Resource(name = "interSirCatTipoServiciosService")
    private ICatTipoServiciosService catTipoServiciosService;

    /**
     * Organic unit type service; each type is linked to an entity state.
     */
    @Resource(name = "interSirCatTipoUnidadOrganicaService")
    private ICatTipoUnidadOrganicaService catTipoUnidadOrganicaService;

    /**
     * Non-organic unit type service; identifiers are narrowed to int before saving.
     */
    @Resource(name = "interSirCatTipoUnidadNoOrganicaService")
    private ICatTipoUnidadNoOrganicaService catTipoUnidadNoOrganicaService;

    /**
     * Street type service; identifiers are converted to strings before saving.
     */
    @Resource(name = "interSirCatTipoViaService")
    private ICatTipoViaService catTipoViaService;

    /**
     * Administration level service; identifiers are converted to strings before saving.
     */
    @Resource(name = "interSirCatNivelAdministracionService")
    private ICatNivelAdministracionService catNivelAdministracionService;

    /**
     * Entity state service: upserts states and, when no state file is downloaded, supplies the map
     * of existing states that every state-bearing catalogue uses for its link.
     */
    @Resource(name = "interSirCatEstadoEntidadService")
    private ICatEstadoEntidadService catEstadoEntidadService;

    // Oficinas de registro
    @Resource(name = "interSirContactoOfiService")
    private IContactoOfiService contactoOfiService;

    // Catalogos de Sincronizacion
    @Resource(name = "interSirCatTipoContactoService")
    private ICatTipoContactoService catTipoContactoService;

    /**
     * Office services catalogue; each entry is linked to a service type taken from the type map.
     */
    @Resource(name = "interSirCatServiciosService")
    private ICatServiciosService catServiciosService;

    /**
     * Unit services catalogue; linked to service types the same way as office services.
     */
    @Resource(name = "interSirCatServiciosUoService")
    private ICatServiciosUoService catServiciosUoService;

    // DIR3 Client
    @Resource(name = "interSirClienteDirectorioService")
    private IClienteDirectorioService clienteDir3Service;

    // METODOS =======================================================================================

    /**
     * M&eacute;todo que actualiza los ficheros de catalogos obtenidos del cliente de dir3.
     * 
     * Actualiza los catalogos en orden de relaciones hacia abajo.
     * 
     * @param fechaInicio
     *            - fecha de inicio de la ejecucion
     * @param tipoEjecucion
     *            - tipo de ejecucion registrado en la auditoria
     */
    @Override
    public void actualizar(final Date fechaInicio, final String tipoEjecucion) {

        // Cliente de DIR3 el cual devolvera los ficheros con los catalogos a actualizar
        FicherosDeCatalogos ficherosDeCatalogos = clienteDir3Service.getCatalogos();

        // A null bundle means nothing is written at all and the method goes straight to the
        // INCORRECTO audit. Inside the bundle each catalogue is handled on its own: a missing file
        // skips only that catalogue.
        if (ficherosDeCatalogos != null) {
            // Catalogo Estado Entidad
            Map<String, CatEstadoEntidad> mapaEstadosEntidad;
            // States go first because almost every later catalogue looks up its state here by
            // code; the map is filled either from this download or from stored data, so those
            // lookups work in both cases.
            if (ficherosDeCatalogos.getFicheroCatalogoEstadoEntidad() != null) {
                // Fresh map holding only the states in this download, keyed by the same identifier
                // the other files carry in their estado field.
                mapaEstadosEntidad = new HashMap<String, CatEstadoEntidad>();
                // obtenemos la lista de ficheros en formato propio del cliente
                List<CatalogoEstadoEntidad> listaCatalogoEstadoEntidad = ficherosDeCatalogos.getFicheroCatalogoEstadoEntidad()
                    .getCatalogoEstadoEntidad();
                // Each state is saved and remembered; if the file repeats an identifier, both
                // entries go to the upsert and the map keeps the last one.
                for (CatalogoEstadoEntidad estadoEntidad : listaCatalogoEstadoEntidad) {
                    // Creamos los registro en formato de modelo
                    CatEstadoEntidad estadoEntidadModelo = new CatEstadoEntidad(estadoEntidad.getIdentificador(),
                        estadoEntidad.getDescripcion(), estadoEntidad.getEstado());
                    // guarda el nuevo catalogo
                    catEstadoEntidadService.updateOrInsertCatEstadoEntidad(estadoEntidadModelo);
                    // Se guarda en el mapa para usarlo como relacion con el resto de catalogos
                    mapaEstadosEntidad.put(estadoEntidad.getIdentificador(), estadoEntidadModelo);
                }
            } else {
                // No state file in this run, so links are resolved against the states the service
                // already holds; a code missing from the map gives null for that record's state.
                mapaEstadosEntidad = catEstadoEntidadService.getMapaEstadosEntidad();
            }

            // Catalogo de Paises
            if (ficherosDeCatalogos.getFicheroCatalogoPais() != null) {
                // Countries are written before communities because each community resolves its
                // country through catPaisService during this same run.
                List<CatalogoPais> listaPaises = ficherosDeCatalogos.getFicheroCatalogoPais().getCatalogoPais();
                // The country's state comes from the state map; an unknown state code yields null
                // rather than an error.
                for (CatalogoPais pais : listaPaises) {
                    // creamos el modelo de paises relacionado con estado entidad
                    CatPais paisModelo = new CatPais(pais.getIdentificador(), mapaEstadosEntidad.get(pais.getEstado()),
                        pais.getDescripcion());
                    // guardamos el catalogo
                    catPaisService.updateOrInsertCatPais(paisModelo);
                }
            }

            // Catalogos de Comunidad Autonoma
            if (ficherosDeCatalogos.getFicheroCatalogoComunidad() != null) {
                // Communities depend on the countries above and are needed by the provinces below,
                // so this block has to stay between them.
                List<CatalogoComunidadAutonoma> listaComunidadesAutonomas = ficherosDeCatalogos.getFicheroCatalogoComunidad()
                    .getCatalogoComunidadAutonoma();
                // relacion con el catalogo de paises
                for (CatalogoComunidadAutonoma comunidadAutonoma : listaComunidadesAutonomas) {
                    // The country is fetched through the service by the community's idPais, one
                    // call per community, instead of from an in-memory map.
                    CatComunidadAutonoma comunidadAutonomaModelo = new CatComunidadAutonoma(
                        comunidadAutonoma.getIdentificador(),
                        mapaEstadosEntidad.get(comunidadAutonoma.getEstado()),
                        catPaisService.getPais(comunidadAutonoma.getIdPais()),
                        comunidadAutonoma.getDescripcion());
                    catComunidadAutonomaService.updateOrInsertCatComunidad(comunidadAutonomaModelo);
                }
            }

            // Catalogo de provincias
            if (ficherosDeCatalogos.getFicheroCatalogoProvincia() != null) {
                // Provinces follow communities and precede localities, which look up their
                // province by code.
                List<CatalogoProvincia> listaProvincias = ficherosDeCatalogos.getFicheroCatalogoProvincia()
                    .getCatalogoProvincia();
                // relacionamos con el catalogo de comunidadAutonoma
                for (CatalogoProvincia provincia : listaProvincias) {
                    // The community is resolved through catComunidadAutonomaService using the code
                    // held in the province's comunidadAutonoma field.
                    CatProvincia provinciaModelo = new CatProvincia(provincia.getIdentificador(),
                        mapaEstadosEntidad.get(provincia.getEstado()),
                        catComunidadAutonomaService.getComunidadAutonoma(provincia.getComunidadAutonoma()),
                        provincia.getDescripcion());
                    catProvinciaService.updateOrInsertCatProvincia(provinciaModelo);
                }
            }

            // Catalogo de Localidad
            if (ficherosDeCatalogos.getFicheroCatalogoLocalidad() != null) {
                // Localities are the last geographic level; they use both the state map and the
                // province service.
                List<CatalogoLocalidad> listaLocalidades = ficherosDeCatalogos.getFicheroCatalogoLocalidad()
                    .getCatalogoLocalidad();
                // relacionamos con el catalogo de provincia
                for (CatalogoLocalidad localidad : listaLocalidades) {
                    // Solo se insertan las localidades con entidad geografica "01"
                    if(localidad.getEntidadGeo().equals("01")){
                     // The key is composite: identifier and province code together form
                     // CatLocalidadId, so the same locality identifier under two different
                     // provinces gives two distinct keys.
                     CatLocalidad localidadModelo = new CatLocalidad(
                                    new CatLocalidadId(localidad.getIdentificador(), localidad.getProvincia()),
                                    mapaEstadosEntidad.get(localidad.getEstado()),
                                    catProvinciaService.getProvincia(localidad.getProvincia()),
                                    localidad.getDescripcion());
                        // Only localities that pass the "01" check reach this upsert; the others
                        // in the file are skipped without being written or logged.
                        catLocalidadService.updateOrInsertCatLocalidad(localidadModelo);
                    }
                }
            }

            // Catalogo de tipos contacto
            Map<String, CatTipoContacto> mapaTiposContactos;
            // Contact types depend only on entity states.
            if (ficherosDeCatalogos.getFicheroCatalogoTipoContacto() != null) {
                // Built from this download and keyed by the contact type identifier.
                mapaTiposContactos = new HashMap<String, CatTipoContacto>();
                List<CatalogoTipoContacto> listaTiposContactos = ficherosDeCatalogos.getFicheroCatalogoTipoContacto()
                    .getCatalogoTipoContacto();
                // relacionamos con el catalogo de estado entidad
                for (CatalogoTipoContacto tipoContacto : listaTiposContactos) {
                    // The state is looked up by code in the state map; an unknown code gives null.
                    CatTipoContacto tipoContactoModelo = new CatTipoContacto(tipoContacto.getIdentificador(),
                        mapaEstadosEntidad.get(tipoContacto.getEstado()),
                        tipoContacto.getDescripcion());
                    
                    catTipoContactoService.updateOrInsertCatTipoContacto(tipoContactoModelo);
                    mapaTiposContactos.put(tipoContacto.getIdentificador(), tipoContactoModelo);
                }
            } else {
                catTipoContactoService.getMapaCatTipoContactos();
            }

            // Catalogo Motivo Extincion
            if (ficherosDeCatalogos.getFicheroCatalogoMotivoExtincion() != null) {
                // Extinction reasons link only to an entity state, so no other catalogue in this
                // method has to precede them.
                List<CatalogoMotivoExtincion> listaMotivosExtincion = ficherosDeCatalogos.getFicheroCatalogoMotivoExtincion().getCatalogoMotivoExtincion();
                // Relacionamos con estado
                for(CatalogoMotivoExtincion motivoExtincion: listaMotivosExtincion) {
                    // Same pattern as the other state-bearing catalogues: identifier, state looked
                    // up by code, then description.
                    CatMotivoExtincion motivoExtincionModel = new CatMotivoExtincion(motivoExtincion.getIdentificador(), mapaEstadosEntidad.get(motivoExtincion.getEstado()), motivoExtincion.getDescripcion());
                    catMotivoExtincionService.updateOrInsertCatMotivoExtincion(motivoExtincionModel);
                }
            }

            // Catalogo de tipos servicios
            Map<Long, CatTipoServicios> mapaTiposServicios;
            // Service types must precede the office and unit services below, which take their type
            // from this map.
            if (ficherosDeCatalogos.getFicheroCatalogoTipoServicios() != null) {
                // Keys are Long to match the longValue() conversions used when looking types up.
                mapaTiposServicios = new HashMap<Long, CatTipoServicios>();
                List<CatalogoTipoServicios> listaTiposServicios = ficherosDeCatalogos.getFicheroCatalogoTipoServicios()
                    .getCatalogoTipoServicios();
                // Each source identifier is converted with longValue(), so stored ids and map keys
                // are Long whatever numeric type the file uses.
                for (CatalogoTipoServicios tipoServicio : listaTiposServicios) {
                    CatTipoServicios tipoServicioModel = new CatTipoServicios(tipoServicio.getIdentificador()
                        .longValue(), tipoServicio.getDescripcion());
                    catTipoServiciosService.updateOrInsertCatTipoServicios(tipoServicioModel);
                    // The key is read back from the built model rather than from the source entry.
                    // Example: a source identifier 3 is stored as 3L and later found by a service
                    // whose getTipo().longValue() is 3L.
                    mapaTiposServicios.put(tipoServicioModel.getIdTipoServicio(), tipoServicioModel);
                }
            } else {
                // Si no se actualiza se usa para relacionarse desde la DB
                mapaTiposServicios = catTipoServiciosService.getMapaCatTipoServicios();
            }

            // Catalogo de Servicios Oficina
            if (ficherosDeCatalogos.getFicheroCatalogoServicios() != null) {
                // obtenemos la lista de servicios oficina
                List<CatalogoServicios> listaCatalogosServicios = ficherosDeCatalogos.getFicheroCatalogoServicios()
                    .getCatalogoServicios();
                // Each office service is linked to its type through mapaTiposServicios.
                for (CatalogoServicios servicioOficina : listaCatalogosServicios) {
                    // getTipo().longValue() autoboxes to Long and so matches the map's keys; a
                    // lookup with an Integer would never match, because Integer 3 is not equal to
                    // Long 3L. A type code missing from the map yields null.
                    CatServicios servicioOficinaModel = new CatServicios(servicioOficina.getIdentificador().longValue(),
                        mapaTiposServicios.get(servicioOficina.getTipo().longValue()), servicioOficina.getDescripcion());
                    catServiciosService.updateOrInsertCatServicios(servicioOficinaModel);
                }
            }

            // Catalogo de Servicios Unidad
            if (ficherosDeCatalogos.getFicheroCatalogoServiciosUo() != null) {
                // obtenemos la lista de servicios unidad
                List<CatalogoServiciosUO> listaCatalogosServiciosUo = ficherosDeCatalogos.getFicheroCatalogoServiciosUo()
                    .getCatalogoServiciosUO();
                // Unit services use the same type map and the same lookup as office services.
                for (CatalogoServiciosUO servicioUnidad : listaCatalogosServiciosUo) {
                    // Identifier and type code both go through longValue(), as for office
                    // services.
                    CatServiciosUo servicioUnidadModel = new CatServiciosUo(servicioUnidad.getIdentificador()
                        .longValue(), mapaTiposServicios.get(servicioUnidad.getTipo().longValue()),
                        servicioUnidad.getDescripcion());
                    catServiciosUoService.updateOrInsertCatServiciosUo(servicioUnidadModel);
                }
            }

            // Catalogo de tipos de Unidad Organica
            if (ficherosDeCatalogos.getFicheroCatTipoUDOrganica() != null) {
                // Organic unit types link only to an entity state.
                List<CatalogoTipoUDOrganica> listaCatalogoTipoUnidadOrganica = ficherosDeCatalogos.getFicheroCatTipoUDOrganica()
                    .getCatalogoTipoUDOrganica();
                for (CatalogoTipoUDOrganica tipoUDOrganica : listaCatalogoTipoUnidadOrganica) {
                    // The identifier is passed through unchanged, unlike the conversions applied
                    // to non-organic types, street types and administration levels.
                    CatTipoUnidadOrganica tipoUnidadOrganicaModel = new CatTipoUnidadOrganica(
                        tipoUDOrganica.getIdentificador(), mapaEstadosEntidad.get(tipoUDOrganica.getEstado()),
                        tipoUDOrganica.getDescripcion());
                    catTipoUnidadOrganicaService.updateOrInsertCatTipoUnidadOrganica(tipoUnidadOrganicaModel);
                }
            }

            // Catalogo de tipos de Unidad No Organica
            if (ficherosDeCatalogos.getFicheroCatTipoUDNoOrganica() != null) {
                // Non-organic unit types use the state map like the other state-bearing
                // catalogues.
                List<CatalogoTipoUnidadNoOrganica> listaCatalogoTipoUnidadNoOrganica = ficherosDeCatalogos.getFicheroCatTipoUDNoOrganica()
                    .getCatalogoTipoUDNoOrganica();
                for (CatalogoTipoUnidadNoOrganica tipoUDNoOrganica : listaCatalogoTipoUnidadNoOrganica) {
                    // intValue() narrows the identifier to int; if the source value is of a wider
                    // type, values outside the int range are truncated rather than rejected.
                    CatTipoUnidadNoOrganica tipoUnidadNoOrganicaModel = new CatTipoUnidadNoOrganica(
                        tipoUDNoOrganica.getIdentificador().intValue(), mapaEstadosEntidad.get(tipoUDNoOrganica.getEstado()),
                        tipoUDNoOrganica.getDescripcion());
                    catTipoUnidadNoOrganicaService.updateOrInsertCatTipoUnidadNoOrganica(tipoUnidadNoOrganicaModel);
                }
            }

            // Catalogo de tipos de Via
            if (ficherosDeCatalogos.getFicheroCatTipoVia() != null) {
                // Street types link to an entity state by code.
                List<CatalogoTipoVia> listaCatalogoTipoVia = ficherosDeCatalogos.getFicheroCatTipoVia().getCatalogoTipoVia();
                for (CatalogoTipoVia tipoVia : listaCatalogoTipoVia) {
                    // The identifier is turned into a String with toString(), so the model key is
                    // text even when the file carries a number.
                    CatTipoVia tipoViaModel = new CatTipoVia(tipoVia.getIdentificador().toString(),
                        mapaEstadosEntidad.get(tipoVia.getEstado()), tipoVia.getDescripcion(),
                        tipoVia.getDescripcion());
                    catTipoViaService.updateOrInsertCatTipoVia(tipoViaModel);
                }
            }

            // Catalogo de Nivel de Administracion
            if (ficherosDeCatalogos.getFicheroCatalogoNivelAdministracion() != null) {
                // Administration levels also convert their identifiers with toString() before
                // saving.
                List<CatalogoNivelAdministracion> listaCatalogosNivelAdministracion = ficherosDeCatalogos.getFicheroCatalogoNivelAdministracion()
                    .getCatalogoNivelAdministracion();
                for (CatalogoNivelAdministracion nivelAdministracion : listaCatalogosNivelAdministracion) {
                    // Linked to an entity state by code like the other state-bearing catalogues.
                    CatNivelAdministracion nivelAdministracionModel = new CatNivelAdministracion(
                        nivelAdministracion.getIdentificador().toString(),
                        mapaEstadosEntidad.get(nivelAdministracion.getEstado()),
                        nivelAdministracion.getDescripcion());
                    catNivelAdministracionService.updateOrInsertCatNivelAdministracion(nivelAdministracionModel);
                }

            }

            // Reached whenever a bundle was returned, even if every file inside it was null and
            // nothing was written.
            logger.info("Catalogos actualizados");
            // The audit row is written only after all upserts; if any service call above throws,
            // this method writes no audit row, because nothing here catches exceptions.
            auditoriaSincroService.insertarAuditoria("CATALOGOS", tipoEjecucion, "CORRECTO");
        } else {
            // Logged when the client returned no catalogue bundle.
            logger.info("Catalogos no actualizados");
            // Uses the same operation type and execution type as the success case, so the two
            // outcomes differ only in the result value.
            auditoriaSincroService.insertarAuditoria("CATALOGOS", tipoEjecucion, "INCORRECTO");
        }

    }
}

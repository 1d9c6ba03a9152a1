/*
 * Downloads directory data from the DIR3 web service through the injected client and unmarshals
 * each returned XML file into a typed bean. It then bundles the beans into result objects for
 * catalogs, offices and units. Every file passes through parsearFichero, which compares an MD5 of
 * the file content with a checksum row kept per file key in the audit table, and only unmarshals
 * when that row is missing or holds a different hash. A null member in a returned bundle can
 * therefore mean the file was absent, failed to parse, or is unchanged since the last stored
 * checksum. Download and status failures are logged and turned into null or false rather than
 * thrown. Public methods are transactional on transactionManagerInter, so checksum inserts and
 * updates belong to the calling method's transaction.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service.impl;

import es.gob.velrelor.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.velrelor.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.velrelor.sir.client.dir3.ws.service.IDIR3Service;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.ContactosOFI;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.ContactosUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.HistoricosUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Oficinas;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.RelacionesSIR;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Servicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Unidades;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatComunidadAutonoma;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatMotivoExtincion;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatProvincia;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoContacto;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoUDOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoVia;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoEstadoEntidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoLocalidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoNivelAdministracion;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoPais;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoServiciosUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoTipoServicios;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.Fichero_CatalogoTipoUnidadNoOrganica;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;
import es.zallenex.directorio.manager.impl.wsexport.Estados;
import es.zallenex.directorio.manager.impl.wsexport.FormatoFichero;
import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.TipoConsultaOF;
import es.zallenex.directorio.manager.impl.wsexport.TipoConsultaUO;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementacion del servicio para conectar el cliente de Directorio para VolcadoCatalogos
 * @see org.springframework.stereotype.Service
 */
@Service("interSirClienteDirectorioService")
@Transactional("transactionManagerInter")
public class ClienteDirectorioService implements IClienteDirectorioService {

    /**
     * Logger de la clase
     */
    private static Logger logger = Logger.getLogger(ClienteDirectorioService.class);

    /**
     * Objeto para acceder al servicio de Directorio DIR3
     */
    @Autowired
    @Qualifier("directorioClientService")
    private IDIR3Service dir3Service;

    /**
     * Objeto para acceder a la tabla auditoria en la base de datos.
     */
    @Autowired
    @Qualifier("interSirAuditoriaSincroService")
    private IAuditoriaSincroService auditoriaSincroService;

    /**
     * Configuracion del directorio DIR3
     */
    @Resource
    private DirectorioConfiguration directorioConfiguration;

    /**
     * Funcion que dado uno objeto de una clase realiza el parseo de su contenido y lo devuelve en dicho objeto, solo
     * si el checksum MD5 del contenido no coincide con el guardado en la auditoria.
     * @param claseAParsear clase de fichero para pasarle a marshaller para transformar y para el log de errores
     * @param contenido referencia al contenido de un fichero para parsear
     * @param objetoAParsear referencia al objeto en el que se realiza el parseo
     * @param filaAuditoriaMD5 Constante de BD sobre la que se persiste la auditoria
     * @return Devuelve el objeto con el contenido parseado o el objeto recibido si el checksum no ha cambiado
     */
    private <T> T parsearFichero(final Class<T> claseAParsear, final String contenido, T objetoAParsear,
            final String filaAuditoriaMD5) {

        // The try covers hashing, the audit lookup, unmarshalling and the audit writes; any of the
        // three caught exceptions is logged and the method falls through to return objetoAParsear
        // as it stands at that moment.
        try {
            // MD5 is used purely as a change detector for the file content; the resulting hex
            // string is what gets stored in the audit row's resultado.
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(contenido.getBytes());
            // printHexBinary yields two hex characters per byte, so the 16-byte MD5 digest becomes
            // a 32-character string, which is later compared by exact string equality with the
            // stored value.
            final String newHash = DatatypeConverter.printHexBinary(md.digest()).toUpperCase();

            // A fresh audit row is prepared up front but is only persisted when no row exists yet
            // for this key; the existing-row branch updates the loaded row instead.
            final AuditoriaSincro auditoria = new AuditoriaSincro();
            auditoria.setTipoEjecucion("AUTOMATICA");
            auditoria.setTablasSincronizada(filaAuditoriaMD5);
            auditoria.setResultado(newHash);

            // One audit row per key, such as PAIS_MD5, holds the last hash seen for that file; a
            // null result means this file has never been recorded.
            final AuditoriaSincro auditoriaActualizar = auditoriaSincroService.getCheckSum(filaAuditoriaMD5);
            if (auditoriaActualizar == null) {
                // First sighting: unmarshal, then insert. The object is assigned before the
                // insert, so if the insert throws ServiceException the parsed object is still
                // returned but no checksum is stored, and the next run parses the file again.
                objetoAParsear = (T) MarshallUtil.generateObject(contenido.getBytes(StandardCharsets.UTF_8), claseAParsear);
                auditoriaSincroService.insertAuditoriaSincro(auditoria);
            } else {
                final String checksumBaseDatos = auditoriaActualizar.getResultado();
                // When the hashes match nothing is parsed and the incoming objetoAParsear is
                // returned unchanged; callers pass null on the first file of each kind, so an
                // unchanged file comes back as null.
                if (!checksumBaseDatos.equals(newHash)) {
                    // If unmarshalling throws JAXBException here, the update below is skipped, the
                    // old hash stays in the table and the file is parsed again on the next run.
                    objetoAParsear = (T) MarshallUtil.generateObject(contenido.getBytes(StandardCharsets.UTF_8), claseAParsear);
                    // The loaded row is modified in place and written back, keeping one row per
                    // key instead of adding a new row per run.
                    auditoriaActualizar.setResultado(newHash);
                    auditoriaSincroService.updateAuditoriaSincro(auditoriaActualizar);
                }
            }

        } catch (NoSuchAlgorithmException | JAXBException | ServiceException e) {
            logger.error("Error al parsear la clase " + claseAParsear.toString(), e);
        }

        // Example: with no PAIS_MD5 row, a call returns the parsed catalog and inserts its hash; a
        // later call with identical content finds equal hashes and returns the null it was given.
        return objetoAParsear;
    }  


    /**
     * {@inheritDoc}
     */
    @Override
    public FicherosDeCatalogos getCatalogos() {

        /*Declaracion de los objetos donde guardaremos los diferentes ficheros de catalogos*/
        FicheroCatalogoPais ficheroCatalogoPais = null;
        // Each holder starts as null and is only replaced when a file with the matching name
        // arrives and parsearFichero returns a parsed object for it.
        FicheroCatComunidadAutonoma ficheroCatComunidadAutonoma = null;
        FicheroCatProvincia ficheroCatProvincia = null;
        FicheroCatalogoLocalidad ficheroCatalogoLocalidad = null;
        FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad = null;
        FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion = null;
        FicheroCatalogoServicios ficheroCatalogoServicios = null;
        FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo = null;
        FicheroCatTipoContacto ficheroCatalogoTipoContacto = null;
        FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios = null;
        Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica = null;
        FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica = null;
        FicheroCatTipoVia ficheroCatTipoVia = null;
        FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion = null;

        //Realizar la peticion por el servicio
        final List<FicheroDescomprimido> catalogo = getCatalogo(FormatoFichero.XML, TipoCatalogoEnum.COMPLETO);

        //pasar a objeto de marshall

        if (catalogo != null && !catalogo.isEmpty()) {
            // Names are matched with case-sensitive equals and files with any other name are
            // skipped. If a name arrived twice, the second call would receive the first result as
            // objetoAParsear and keep it, because the hash stored by the first call would match.
            for (final FicheroDescomprimido fichero : catalogo) {
                if (fichero.getNombre().equals("CAT_PAIS.XML")) {
                    ficheroCatalogoPais = parsearFichero(FicheroCatalogoPais.class, fichero.getContenido(),
                            ficheroCatalogoPais, "PAIS_MD5");
                } else if (fichero.getNombre().equals("CAT_COMUNIDAD_AUTONOMA.XML")) {
                    ficheroCatComunidadAutonoma = parsearFichero(FicheroCatComunidadAutonoma.class, fichero.getContenido(),
                            ficheroCatComunidadAutonoma, "COMUNIDAD_MD5");
                } else if (fichero.getNombre().equals("CAT_PROVINCIA.XML")) {
                    ficheroCatProvincia = parsearFichero(FicheroCatProvincia.class, fichero.getContenido(), ficheroCatProvincia,
                            "PROVINCIA_MD5");
                } else if (fichero.getNombre().equals("CAT_LOCALIDAD.XML")) {
                    ficheroCatalogoLocalidad = parsearFichero(FicheroCatalogoLocalidad.class, fichero.getContenido(),
                            ficheroCatalogoLocalidad, "LOCALIDAD_MD5");
                } else if (fichero.getNombre().equals("CAT_ESTADO_ENTIDAD.XML")) {
                    ficheroCatalogoEstadoEntidad = parsearFichero(FicheroCatalogoEstadoEntidad.class, fichero.getContenido(),
                            ficheroCatalogoEstadoEntidad, "ESTADO_ENTIDAD_MD5");
                } else if (fichero.getNombre().equals("CAT_MOTIVO_EXTINCION.XML")) {
                    ficheroCatalogoMotivoExtincion = parsearFichero(FicheroCatMotivoExtincion.class, fichero.getContenido(),
                            ficheroCatalogoMotivoExtincion, "MOTIVO_EXTINCION_MD5");
                } else if (fichero.getNombre().equals("CAT_SERVICIOS.XML")) {
                    ficheroCatalogoServicios = parsearFichero(FicheroCatalogoServicios.class, fichero.getContenido(),
                            ficheroCatalogoServicios, "SERVICIOS_MD5");
                } else if (fichero.getNombre().equals("CAT_SERVICIOS_UO.XML")) {
                    ficheroCatalogoServiciosUo = parsearFichero(FicheroCatalogoServiciosUO.class, fichero.getContenido(),
                            ficheroCatalogoServiciosUo, "SERVICIOS_UO_MD5");
                } else if (fichero.getNombre().equals("CAT_TIPO_CONTACTO.XML")) {
                    ficheroCatalogoTipoContacto = parsearFichero(FicheroCatTipoContacto.class, fichero.getContenido(),
                            ficheroCatalogoTipoContacto, "TIPO_CONTACTO_MD5");
                } else if (fichero.getNombre().equals("CAT_TIPO_SERVICIOS.XML")) {
                    ficheroCatalogoTipoServicios = parsearFichero(FicheroCatalogoTipoServicios.class, fichero.getContenido(),
                            ficheroCatalogoTipoServicios, "TIPO_SERVICIOS_MD5");
                } else if (fichero.getNombre().equals("CAT_TIPO_UNIDAD_NO_ORGANICA.XML")) {
                    ficheroCatTipoUDNoOrganica = parsearFichero(Fichero_CatalogoTipoUnidadNoOrganica.class, fichero.getContenido(),
                            ficheroCatTipoUDNoOrganica, "TIPO_UD_NO_ORGANICA_MD5");
                } else if (fichero.getNombre().equals("CAT_TIPO_UNIDAD_ORGANICA.XML")) {
                    ficheroCatTipoUDOrganica = parsearFichero(FicheroCatTipoUDOrganica.class, fichero.getContenido(),
                            ficheroCatTipoUDOrganica, "TIPO_UD_ORGANICA_MD5");
                } else if (fichero.getNombre().equals("CAT_TIPO_VIA.XML")) {
                    ficheroCatTipoVia = parsearFichero(FicheroCatTipoVia.class, fichero.getContenido(), ficheroCatTipoVia,
                            "TIPO_VIA_MD5");
                } else if (fichero.getNombre().equals("CAT_NIVEL_ADMINISTRACION.XML")) {
                    ficheroCatalogoNivelAdministracion = parsearFichero(FicheroCatalogoNivelAdministracion.class,
                            fichero.getContenido(), ficheroCatalogoNivelAdministracion, "NIVEL_ADMINISTRACION_MD5");
                }

            }

            // Every catalog is passed, including nulls for files missing, unchanged or failed, so
            // each member must be checked separately by consumers.
            return new FicherosDeCatalogos(ficheroCatalogoPais, ficheroCatComunidadAutonoma, ficheroCatProvincia,
                    ficheroCatalogoLocalidad, ficheroCatalogoEstadoEntidad, ficheroCatalogoMotivoExtincion, ficheroCatalogoServicios,
                    ficheroCatalogoServiciosUo, ficheroCatalogoTipoContacto, ficheroCatalogoTipoServicios, ficheroCatTipoUDNoOrganica,
                    ficheroCatTipoUDOrganica, ficheroCatTipoVia, ficheroCatalogoNivelAdministracion);

        } else {
            // Null marks a failed or empty download, as opposed to a download whose files were all
            // unchanged, which still yields a bundle whose members are null.
            return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DatosOficinas getOficinas(final Date fechaInicio) {

        // Same null-until-parsed convention as the catalog holders.
        Oficinas listaOficinas = null;
        Servicios listaServiciosOFI = null;
        RelacionesSIR listaRelacionesSIR = null;
        ContactosOFI listaContactosOFI = null;

        // The request asks for complete office data in XML and authenticates with the login and
        // password held in DirectorioConfiguration.
        final OficinasWs oficinaRequest = new OficinasWs();
        oficinaRequest.setFormatoFichero(FormatoFichero.XML);
        oficinaRequest.setTipoConsulta(TipoConsultaOF.COMPLETO);
        oficinaRequest.setUsuario(directorioConfiguration.getLogin());
        oficinaRequest.setClave(directorioConfiguration.getPassword());

        // With no start date the fechaInicio field of the request is simply left unset.
        if (fechaInicio != null) {
            // A new SimpleDateFormat per call avoids sharing that non-thread-safe class between
            // calls; the pattern gives a two-digit day and month and a four-digit year separated
            // by slashes.
            oficinaRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }

        // Delegates to the overload taking the request object, which returns null when the service
        // raises DirectorioException.
        final List<FicheroDescomprimido> descargaOficinas = getOficinas(oficinaRequest);

        if (descargaOficinas != null && !descargaOficinas.isEmpty()) {
            for (final FicheroDescomprimido fichero : descargaOficinas) {
                // Office file names are mixed case, unlike the catalog names, and must match
                // exactly; each of the four files has its own audit key.
                if (fichero.getNombre().equals("Oficinas.xml")) {
                    listaOficinas = parsearFichero(Oficinas.class, fichero.getContenido(), listaOficinas, "OFICINAS_MD5");
                } else if (fichero.getNombre().equals("ContactoOFI.xml")) {
                    listaContactosOFI = parsearFichero(ContactosOFI.class, fichero.getContenido(), listaContactosOFI,
                            "CONTACTO_OFI_MD5");
                } else if (fichero.getNombre().equals("RelacionesSIROFI.xml")) {
                    listaRelacionesSIR = parsearFichero(RelacionesSIR.class, fichero.getContenido(), listaRelacionesSIR,
                            "RELACIONES_SIR_OFI_MD5");
                } else if (fichero.getNombre().equals("ServiciosOFI.xml")) {
                    listaServiciosOFI = parsearFichero(Servicios.class, fichero.getContenido(), listaServiciosOFI,
                            "SERVICIOS_OFI_MD5");
                }
            }

            // The constructor order is offices, services, SIR relations, contacts, which differs
            // from the order the files are tested in the loop.
            return new DatosOficinas(listaOficinas, listaServiciosOFI, listaRelacionesSIR, listaContactosOFI);
        } else {
            // Null again stands for a failed or empty download rather than for unchanged data.
            return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DatosUnidades getUnidades(final Date fechaInicio) {

        Unidades unidades = null;
        ContactosUO contactosUo = null;
        HistoricosUO historicosUo = null;

        // Same credentials and complete XML query as the office request, aimed at the unit
        // download.
        final UnidadesWs unidadRequest = new UnidadesWs();
        unidadRequest.setUsuario(directorioConfiguration.getLogin());
        unidadRequest.setClave(directorioConfiguration.getPassword());
        unidadRequest.setFormatoFichero(FormatoFichero.XML);
        unidadRequest.setTipoConsulta(TipoConsultaUO.COMPLETO);
        // The start date is optional and is formatted the same way as in getOficinas.
        if (fechaInicio != null) {
            unidadRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }

        // Delegates to the request overload; any DirectorioException surfaces here only as null.
        final List<FicheroDescomprimido> descargaUnidades = getUnidades(unidadRequest);

        if (descargaUnidades != null && !descargaUnidades.isEmpty()) {
            for (final FicheroDescomprimido fichero : descargaUnidades) {
                // The three unit audit keys are shared with getUnidadesInicioFin and
                // getUnidadesSoloVigentes, so a call to any of them updates the checksum the
                // others compare against, and a file unchanged since any of those calls comes back
                // null.
                if (fichero.getNombre().equals("Unidades.xml")) {
                    unidades = parsearFichero(Unidades.class, fichero.getContenido(), unidades, "UNIDADES_MD5");
                } else if (fichero.getNombre().equals("ContactoUO.xml")) {
                    contactosUo = parsearFichero(ContactosUO.class, fichero.getContenido(), contactosUo, "CONTACTOS_UO_MD5");
                } else if (fichero.getNombre().equals("HistoricosUO.xml")) {
                    historicosUo = parsearFichero(HistoricosUO.class, fichero.getContenido(), historicosUo, "HISTORICOS_UO_MD5");
                }
            }

            // Members are null for unit files that were absent, unchanged or not parsed.
            return new DatosUnidades(unidades, contactosUo, historicosUo);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DatosUnidades getUnidadesInicioFin(final Date fechaInicio, final Date fechaFin) {

        Unidades unidades = null;
        ContactosUO contactosUo = null;
        HistoricosUO historicosUo = null;

        // Builds the same unit request as getUnidades, with an optional end date added.
        final UnidadesWs unidadRequest = new UnidadesWs();
        unidadRequest.setUsuario(directorioConfiguration.getLogin());
        unidadRequest.setClave(directorioConfiguration.getPassword());
        unidadRequest.setFormatoFichero(FormatoFichero.XML);
        unidadRequest.setTipoConsulta(TipoConsultaUO.COMPLETO);
        if (fechaInicio != null) {
            unidadRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }
        // The end date uses the same pattern; each bound may be null independently, which leaves
        // only that side unset on the request.
        if (fechaFin != null) {
            unidadRequest.setFechaFin(new SimpleDateFormat("dd/MM/yyyy").format(fechaFin));
        }

        // Same delegation and null-on-failure behaviour as in getUnidades.
        final List<FicheroDescomprimido> descargaUnidades = getUnidades(unidadRequest);

        if (descargaUnidades != null && !descargaUnidades.isEmpty()) {
            for (final FicheroDescomprimido fichero : descargaUnidades) {
                // Parsing follows getUnidades exactly, so a range whose Unidades.xml matches the
                // last stored hash from any unit query yields null for that member.
                if (fichero.getNombre().equals("Unidades.xml")) {
                    unidades = parsearFichero(Unidades.class, fichero.getContenido(), unidades, "UNIDADES_MD5");
                } else if (fichero.getNombre().equals("ContactoUO.xml")) {
                    contactosUo = parsearFichero(ContactosUO.class, fichero.getContenido(), contactosUo, "CONTACTOS_UO_MD5");
                } else if (fichero.getNombre().equals("HistoricosUO.xml")) {
                    historicosUo = parsearFichero(HistoricosUO.class, fichero.getContenido(), historicosUo, "HISTORICOS_UO_MD5");
                }
            }

            // Same bundle shape as getUnidades, so callers can treat both results alike.
            return new DatosUnidades(unidades, contactosUo, historicosUo);
        } else {
            return null;
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public DatosUnidades getUnidadesSoloVigentes(final Date fechaInicio) {

        Unidades unidades = null;
        ContactosUO contactosUo = null;
        HistoricosUO historicosUo = null;

        // Same credentials and complete XML query as the other unit requests.
        final UnidadesWs unidadRequest = new UnidadesWs();
        unidadRequest.setUsuario(directorioConfiguration.getLogin());
        unidadRequest.setClave(directorioConfiguration.getPassword());
        unidadRequest.setFormatoFichero(FormatoFichero.XML);
        unidadRequest.setTipoConsulta(TipoConsultaUO.COMPLETO);
        // The request's estados list is limited to the single code "V"; apart from that and the
        // lack of an end date the request matches getUnidades.
        final Estados listaEstados = new Estados();
        listaEstados.getItem().add("V");
        unidadRequest.setEstados(listaEstados);
        if (fechaInicio != null) {
            unidadRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }

        // Failures come back as null through the request overload.
        final List<FicheroDescomprimido> descargaUnidades = getUnidades(unidadRequest);

        if (descargaUnidades != null && !descargaUnidades.isEmpty()) {
            for (final FicheroDescomprimido fichero : descargaUnidades) {
                if (fichero.getNombre().equals("Unidades.xml")) {
                    // Sharing UNIDADES_MD5 with the other unit queries means this filtered
                    // download overwrites the stored hash, so a later unfiltered call compares
                    // against the filtered content.
                    unidades = parsearFichero(Unidades.class, fichero.getContenido(), unidades, "UNIDADES_MD5");
                } else if (fichero.getNombre().equals("ContactoUO.xml")) {
                    contactosUo = parsearFichero(ContactosUO.class, fichero.getContenido(), contactosUo, "CONTACTOS_UO_MD5");
                } else if (fichero.getNombre().equals("HistoricosUO.xml")) {
                    historicosUo = parsearFichero(HistoricosUO.class, fichero.getContenido(), historicosUo, "HISTORICOS_UO_MD5");
                }
            }

            // Null members again mean absent, unchanged or unparsed unit files.
            return new DatosUnidades(unidades, contactosUo, historicosUo);
        } else {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FicheroDescomprimido> getCatalogo(final FormatoFichero tipoFormato, final TipoCatalogoEnum tipoCatalogo) {
        // Starts as null so a DirectorioException leaves null as the result; exceptions of other
        // types are not caught and propagate to the caller.
        List<FicheroDescomprimido> catalogo = null;
        try {
            catalogo = dir3Service.getCatalogo(tipoFormato, tipoCatalogo);
        } catch (final DirectorioException de) {
            // Logs the error code and description carried by the exception together with its stack
            // trace.
            logger.error("Error al conseguir el volcado de catalogos. Codigo de error: " + de.getCodigo() + " Descripcion: " + de.getDescripcion(),  de);
        }

        return catalogo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FicheroDescomprimido> getOficinas(final OficinasWs oficinaRequest) {
        // Null unless the service call completes; only DirectorioException is converted to null.
        List<FicheroDescomprimido> oficinas = null;

        try {
            // The caller's request object, including credentials and dates, is passed through
            // unchanged.
            oficinas = dir3Service.getOficinas(oficinaRequest);
        } catch (final DirectorioException of) {
            logger.error("Error al conseguir la descarga de oficinas. Codigo de error: " + of.getCodigo()  + " Descripcion: " + of.getDescripcion(), of);
        }
        return oficinas;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FicheroDescomprimido> getUnidades(final UnidadesWs unidadRequest) {
        // Null unless the service call completes; only DirectorioException is converted to null.
        List<FicheroDescomprimido> unidades = null;

        try {
            // Used by all three unit queries, which differ only in the request they build.
            unidades = dir3Service.getUnidades(unidadRequest);
        } catch (final DirectorioException de) {
            logger.error("Error al conseguir la descarga de unidades. Codigo de error: " + de.getCodigo() + " Descripcion: " + de.getDescripcion(), de);
        }
        return unidades;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isVolcadoCatalogosOK() {
        // False by default, so a ConnectionException reports the catalog service as unavailable
        // instead of throwing.
        boolean estado = false;

        try {
            // Probes the catalog-dump endpoint whose WSDL address is read from the configuration.
            estado = dir3Service.status(directorioConfiguration.getWsdlVolcadoCatalogo());
        } catch (final ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de VolcadoCatalogos. " + e.getCause(), e);
        }

        return estado;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDescargaOficinasOK() {
        // False by default, so a ConnectionException reports the office service as unavailable.
        boolean estado = false;

        try {
            // Probes the office-download endpoint using its configured WSDL address.
            estado = dir3Service.status(directorioConfiguration.getWsdlDescargaOficinas());
        } catch (final ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de DescargaOficinas. " + e.getCause(), e);
        }

        return estado;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDescargaUnidadesOK() {
        // False by default, so a ConnectionException reports the unit service as unavailable.
        boolean estado = false;

        try {
            // Probes the unit-download endpoint using its configured WSDL address.
            estado = dir3Service.status(directorioConfiguration.getWsdlDescargaUnidades());
        } catch (final ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de DescargaUnidades. " + e.getCause(), e);
        }

        return estado;
    }
}

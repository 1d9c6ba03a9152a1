/*
 * Synchronises offices and their contacts, services and SIR relations from the directory service
 * into the local tables, as one scheduled task. A single call to actualizar loads the catalogue
 * maps, fetches everything changed since the given date in one bean, and then processes four
 * sections in a fixed order: offices, office contacts, office services and SIR relations. Offices
 * go first because the three later sections resolve their office by code through
 * oficinasService.getOficinas, so an office stored in this run is already found by them. Each
 * processed section writes its own audit row, labelled with the execution type passed in.
 */
package es.gob.velrelor.sir.interService.scheduled.operacion;

import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ServiciosOfiId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.ContactoOFI;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Oficina;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.RelacionSIR;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Servicio;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatServiciosService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;
import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("tareaActualizarOficinas")
public class TareaActualizarOficinas extends TareaGenericaDIR3 implements ITareaDIR3 {

	private final static Logger logger = Logger.getLogger(TareaActualizarOficinas.class);

	
	@Resource(name = "interSirCatEstadoEntidadService")
	private ICatEstadoEntidadService catEstadoEntidadService;
	
	@Resource(name = "interSirCatTipoContactoService")
	private ICatTipoContactoService catTipoContactoService;

	@Resource(name = "interSirCatServiciosService")
	private ICatServiciosService catServiciosService;

	@Resource(name = "interSirCatNivelAdministracionService")
	private ICatNivelAdministracionService catNivelAdministracionService;

	@Resource(name = "interSirCatPaisService")
	private ICatPaisService catPaisService;

	@Resource(name = "interSirCatComunidadAutonomaService")
	private ICatComunidadAutonomaService catComunidadAutonomaService;

	@Resource(name = "interSirCatProvinciaService")
	private ICatProvinciaService catProvinciaService;

	@Resource(name = "interSirCatLocalidadService")
	private ICatLocalidadService catLocalidadService;

	@Resource(name = "interSirCatTipoViaService")
	private ICatTipoViaService catTipoViaService;

	@Resource(name = "interSirClienteDirectorioService")
	private IClienteDirectorioService clienteDir3Service;

	@Resource(name = "interSirOficinasDIR3Service")
	private IOficinasDIR3Service oficinasService;

	@Resource(name = "interSirUnidadesDIR3Service")
	private IUnidadesDIR3Service unidadesService;

	@Resource(name = "interSirAuditoriaSincroService")
	private IAuditoriaSincroService auditoriaSincroService;
	
	
	@Resource(name = "interSirContactoOfiService")
	private IContactoOfiService contactoOfiService;
	
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;
	
	@Resource(name = "interSirRelacionesSirOfiService")
	private IRelacionesSirOfiService relacionSirOfiService;

	/**
	 * Returns nothing and writes no audit row at all when the precondition on catalogues and units
	 * fails. When the directory returns no bean, all four sections are audited INCORRECTO.
	 * Otherwise only sections whose list is non-null and non-empty are processed and audited.
	 */
	@Override
	public void actualizar(Date fechaInicio, String tipoEjecucion) {

		// The catalogue maps are read once per run and then used as in-memory lookups for every
		// record. A code missing from a map yields null for that reference instead of an error.
		Map<String, CatEstadoEntidad> mapaEstadosEntidad = catEstadoEntidadService.getMapaEstadosEntidad();

		Map<String, CatTipoContacto> mapaTiposContactos = catTipoContactoService.getMapaCatTipoContactos();

		Map<String, CatNivelAdministracion> mapaNivelAdministracion = catNivelAdministracionService.getMapaNivelesAdministracion();

		Map<String, CatPais> mapaPaises = catPaisService.getMapaPaises();

		Map<String, CatComunidadAutonoma> mapaComunidadesAutonomas = catComunidadAutonomaService.getMapaComunidadesAutonomas();

		// Localities are keyed by a composite id, so the lookup below needs both the locality code
		// and the province code.
		Map<CatLocalidadId, CatLocalidad> mapaLocalidades = catLocalidadService.getMapaLocalidades();

		Map<String, CatTipoVia> mapaTiposVia = catTipoViaService.getMapaTiposVia();

		/*
		 * Comprobamos si los catálogos necesario para la ejecución de la tarea están
		 * actualizados
		 */
		if ((mapaEstadosEntidad != null && !mapaEstadosEntidad.isEmpty()) && (mapaTiposContactos != null && !mapaTiposContactos.isEmpty())
				&& unidadesService.hayUnidadesInsertadas()) {

			// Vemos las oficinas que han cambiado su actualización desde la fecha dada como
			// parametro
			DatosOficinas datosOficinasBean = clienteDir3Service.getOficinas(fechaInicio);

			// One counter is reused across sections and reset to zero before each one, so every
			// log line reports only its own section.
			int contador = 0;
			// A null bean sends control to the else branch, which marks all four sections as
			// INCORRECTO.
			if (datosOficinasBean != null) {
				// With no offices, this section is skipped and no OFICINAS audit row is written,
				// but the contact, service and relation sections still run.
				if (datosOficinasBean.getListaOficinas() != null && !datosOficinasBean.getListaOficinas().getOficina().isEmpty()) {

					List<Oficina> listaOficinas = datosOficinasBean.getListaOficinas().getOficina();

					for (Oficina oficina : listaOficinas) {

						OficinasDIR3 oficinaModelo = new OficinasDIR3();

						// A new model is built for every incoming office and handed to
						// updateOrInsertOficina, which chooses between update and insert.
						oficinaModelo.setCIdOficina(oficina.getCodigo());

						oficinaModelo.setCDnmOficina(oficina.getDenominacion());

						// Recuperamos el estado de la Oficina del mapa de Estados
						oficinaModelo.setCatEstadoEntidad(mapaEstadosEntidad.get(oficina.getEstado().toString()));

						// Recuperamos el nivel Administracion de la Oficina del mapa de Nievel
						// administracion
						oficinaModelo.setCatNivelAdministracion(mapaNivelAdministracion.get(Integer.toString(oficina.getNivelAdministracion())));

						oficinaModelo.setUnidadResponsable(oficina.getCodUOResponsable());

						oficinaModelo.setOficinaResponsable(oficina.getCodOFIResponsable());

						// The office type is optional. When it is absent the field is left unset,
						// and when present its integer value becomes a string, for example 2
						// becomes "2".
						if (oficina.getTipoOficina() != null) {
							oficinaModelo.setTipoOficina(Integer.toString(oficina.getTipoOficina().intValue()));
						}

						// Covertimos la clase Direccion proporcionada por el ws del directorio a
						// campos de tabla de nuestro modelo

						// Recuperamos el código de Tipo via del mapa de tipos de via
						if (oficina.getDireccion() != null) {

							// Address fields are copied only when an address is present; without
							// one, every address reference on the model stays unset.
							oficinaModelo.setCatTipoVia(mapaTiposVia.get(oficina.getDireccion().getTipoVia()));

							oficinaModelo.setNombreVia(oficina.getDireccion().getNombreVia());

							oficinaModelo.setNumVia(oficina.getDireccion().getNumVia());

							oficinaModelo.setCodigoPostal(oficina.getDireccion().getCodPostal());

							// Recuperamos el país del mapa de Paises
							oficinaModelo.setCatPaisDireccion(mapaPaises.get(oficina.getDireccion().getCodPais()));

							// Recuperamos la comuidad autonoma del mapa de comunidades autonomas
							oficinaModelo.setCatComunidadAutonomaDireccion(mapaComunidadesAutonomas.get(oficina.getDireccion().getCodComunidad()));

							// Recuperamos la localidad del mapa de Localidades
							oficinaModelo.setCatLocalidadDireccion(
									mapaLocalidades.get(new CatLocalidadId(oficina.getDireccion().getCodLocalidad(), oficina.getDireccion().getCodProvincia())));

							// The geographic entity code is stored as a plain value, not resolved
							// through a catalogue map.
							oficinaModelo.setEntidadGeograficaDireccion(oficina.getDireccion().getCodEntGeografica());

						}
						// Whatever updateOrInsertOficina returns is added to the counter. For
						// example, three offices each returning 1 log "Oficinas actualizadas: 3
						// filas afectadas".
						contador += oficinasService.updateOrInsertOficina(oficinaModelo);
					}

					logger.info("Oficinas actualizadas: " + contador + " filas afectadas");

					// The office section is always audited CORRECTO once the loop finishes,
					// because per-office results do not change the status.
					auditoriaSincroService.insertarAuditoria("OFICINAS", tipoEjecucion, "CORRECTO");
				}

				contador = 0;
				// Unlike the other sections, this status can drop to INCORRECTO when a single
				// insert fails, and it is the value audited at the end.
				String resultadoContactos = "CORRECTO";
				if (datosOficinasBean.getListaContactosOFI() != null && !datosOficinasBean.getListaContactosOFI().getContactos().isEmpty()) {

					List<ContactoOFI> listaContactosOFI = datosOficinasBean.getListaContactosOFI().getContactos();

					// Comenzamos a procesar los contactos de oficina
					for (ContactoOFI contactoOFI : listaContactosOFI) {

						// Contacts whose office code is not found locally are skipped without
						// being counted or logged.
						OficinasDIR3 oficina = oficinasService.getOficinas(contactoOFI.getCodigoOficina());

						// An existing contact is looked up by its office, its value and its
						// contact type. That triple decides whether this record is an update or an
						// insert.
						if (oficina != null) {

							// Recuperamos un contactoOfi auxiliar que es el que nos interesa en esta pasada por el bucle 
							ContactoOfi contactoOficinaModelo = contactoOfiService.extraerContactoOfiConDatosContacto(oficina, contactoOFI.getValorContacto(),
									mapaTiposContactos.get(contactoOFI.getTipoContacto().value()));

							// No match means the contact is new. It is created with its state,
							// type, office and value, and `continue` skips the update path below.
							if (contactoOficinaModelo == null) {
								// El contactoOfi no existe, lo creamos y asociamos el contacto a la Oficina
								ContactoOfi nuevoContactoOficina = new ContactoOfi(mapaEstadosEntidad.get(contactoOFI.getEstado().toString()),
										mapaTiposContactos.get(contactoOFI.getTipoContacto().value()), oficina, contactoOFI.getValorContacto());
								// A failed insert is logged and the loop goes on; the counter
								// counts stored rows and the section is audited INCORRECTO.
								try {
									contactoOfiService.insertContactoOfi(nuevoContactoOficina);
									contador++;
								} catch (ServiceException e) {
									logger.error("Error al insertar un contacto de oficina", e);
									resultadoContactos = "INCORRECTO";
								}
								// Without this continue, control would fall through to the update
								// path with a null model.
								continue;
							}

							// Si lo he encontrado simplemente actualizo el campo
							contactoOficinaModelo.setCatEstadoEntidad(mapaEstadosEntidad.get(contactoOFI.getEstado().toString()));
							// A matched contact has only its state refreshed; its type, value and
							// office are kept, since they are what identified it.
							contactoOfiService.updateContactoOfi(contactoOficinaModelo);
							contador++;
						}
					}

					logger.info("Contactos Oficinas actualizadas: " + contador + " filas afectadas");

					auditoriaSincroService.insertarAuditoria("CONTACTOS_OFICINA", tipoEjecucion, resultadoContactos);
				}

				contador = 0;
				if (datosOficinasBean.getListaServicios() != null && !datosOficinasBean.getListaServicios().getServicios().isEmpty()) {

					List<Servicio> listaServiciosOfi = datosOficinasBean.getListaServicios().getServicios();

					// Comenzamos a procesar los servicios de varias Oficinas
					for (Servicio servicioOfi : listaServiciosOfi) {

						// A service is identified by the pair of office code and service code,
						// with the code widened to long to match the id type.
						ServiciosOfiId servicioOfiId = new ServiciosOfiId(servicioOfi.getCodigoOficina(), (long) servicioOfi.getCodigo());

						// The service catalogue entry and the office are looked up per record,
						// each through its service, while the state still comes from the preloaded
						// map.
						ServiciosOfi servicioOfiModel = new ServiciosOfi(servicioOfiId, mapaEstadosEntidad.get(servicioOfi.getEstado().toString()),
								catServiciosService.getServicio(servicioOfi.getCodigo()), oficinasService.getOficinas(servicioOfi.getCodigoOficina()));

						contador += serviciosOfiService.updateOrInsertServicioOfi(servicioOfiModel);

					}
					logger.info("Servicios de Oficinas actualizadas: " + contador + " filas afectadas");

					// Like the office section, this section is audited CORRECTO regardless of what
					// the individual upserts returned.
					auditoriaSincroService.insertarAuditoria("SERVICIOS_OFICINA", tipoEjecucion, "CORRECTO");
				}

				contador = 0;
				if (datosOficinasBean.getListaRelacionesSIR() != null && !datosOficinasBean.getListaRelacionesSIR().getRelacions().isEmpty()) {

					List<RelacionSIR> listaRelacionesSIR = datosOficinasBean.getListaRelacionesSIR().getRelacions();

					// Comenzamos a procesar las relaciones SIR
					for (RelacionSIR relacionSIR : listaRelacionesSIR) {

						// Relations whose unit code is not found locally are skipped and not
						// counted, so the units table must already be loaded; the entry check on
						// inserted units covers this.
						UnidadesDIR3 unidadAuxiliar = unidadesService.findByCodigo(relacionSIR.getCodUnidad());

						if (unidadAuxiliar != null) {
							// A relation is identified by the pair of office code and unit code.
							RelacionesSirOfiId relacionSirOfiId = new RelacionesSirOfiId(relacionSIR.getCodOficina(), relacionSIR.getCodUnidad());

							RelacionesSirOfi relacionSirOfiModel = new RelacionesSirOfi(relacionSirOfiId, mapaEstadosEntidad.get(relacionSIR.getEstado().toString()),
									unidadAuxiliar, oficinasService.getOficinas(relacionSIR.getCodOficina()));

							// The relation count adds each upsert's return value, in the same way
							// as the office and service sections.
							contador += relacionSirOfiService.updateOrInsertRelacionSirOfi(relacionSirOfiModel);

						}
					}

					logger.info("Relaciones Sir de Oficina actualizadas: " + contador + " filas afectadas");

					auditoriaSincroService.insertarAuditoria("RELACIONES_SIR_OFICINA", tipoEjecucion, "CORRECTO");

				}
			}

			else {

				// All four sections are written as INCORRECTO here, so a failed directory call
				// leaves one failure row per section in the audit.
				auditoriaSincroService.insertarAuditoria("OFICINAS", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("CONTACTOS_OFICINA", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("SERVICIOS_OFICINA", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("RELACIONES_SIR_OFICINA", tipoEjecucion, "INCORRECTO");
			}
		}
	}

}

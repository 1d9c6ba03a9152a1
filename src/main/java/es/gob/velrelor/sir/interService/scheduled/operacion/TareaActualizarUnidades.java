/*
 * Synchronizes the unit, unit contact and historical unit relation tables with data fetched
 * through the DIR3 directory client. actualizar loads every catalog as a map keyed by code and
 * checks that most of them are non-empty. It then fetches either vigentes-only data or full data,
 * and passes the result with the maps to actualizarTablasUnidades. That method writes units first,
 * then contacts, then relations. The order matters because contacts and relations resolve their
 * units with findByCodigo against the table, so units from the same batch must already be stored.
 * Each section that has rows adds one audit entry tagged with tipoEjecucion.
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
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.velrelor.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.ContactoUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Indicador;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.RelacionHUO;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.Unidad;
import es.gob.velrelor.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IContactoUoService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IRelacionesUnidadesHistService;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;
import es.gob.velrelor.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Clase que se encarga de actualizar las tablas de {@link UnidadesDIR3},
 * {@link ContactoUo} y {@link RelacionesUnidadesHist} con los datos dados desde
 * DIR3.
 *
 */
@Component("tareaActualizarUnidades")
public class TareaActualizarUnidades extends TareaGenericaDIR3 implements ITareaDIR3 {

	/**
	 * Objeto que gestiona los mensajes de Log
	 */
	private static final Logger logger = Logger.getLogger(TareaActualizarUnidades.class);
	/**
	 * Servicio que gestiona los acceso a base de datos para Estados de entidad.
	 */
	@Resource(name = "interSirCatEstadoEntidadService")
	private ICatEstadoEntidadService catEstadoEntidadService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Tipos de contacto.
	 */
	@Resource(name = "interSirCatTipoContactoService")
	private ICatTipoContactoService catTipoContactoService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Motivos de
	 * extincion.
	 */
	@Resource(name = "interSirCatMotivoExtincionService")
	private ICatMotivoExtincionService catMotivoExtincionService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Niveles de
	 * administracion.
	 */
	@Resource(name = "interSirCatNivelAdministracionService")
	private ICatNivelAdministracionService catNivelAdministracionService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Tipos de unidades
	 * organicas.
	 */
	@Resource(name = "interSirCatTipoUnidadOrganicaService")
	private ICatTipoUnidadOrganicaService catTipoUnidadOrganicaService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Paises.
	 */
	@Resource(name = "interSirCatPaisService")
	private ICatPaisService catPaisService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Comunidades
	 * autonomas.
	 */
	@Resource(name = "interSirCatComunidadAutonomaService")
	private ICatComunidadAutonomaService catComunidadAutonomaService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Provincias.
	 */
	@Resource(name = "interSirCatProvinciaService")
	private ICatProvinciaService catProvinciaService;

	/**
	 * Servicio que gestiona los acceso a base de datos para las Localidades.
	 */
	@Resource(name = "interSirCatLocalidadService")
	private ICatLocalidadService catLocalidadService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Tipos de via.
	 */
	@Resource(name = "interSirCatTipoViaService")
	private ICatTipoViaService catTipoViaService;

	/**
	 * Servicio para consumir los servicios de DIR3.
	 */
	@Resource(name = "interSirClienteDirectorioService")
	private IClienteDirectorioService clienteDir3Service;

	/**
	 * Servicio que gestiona los acceso a base de datos de tabla Unidades.
	 */
	@Resource(name = "interSirUnidadesDIR3Service")
	private IUnidadesDIR3Service unidadesService;

	/**
	 * Servicio que gestiona los acceso a base de datos para las auditorias
	 */
	@Resource(name = "interSirAuditoriaSincroService")
	private IAuditoriaSincroService auditoriaSincroService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Contactos de
	 * unidades
	 */
	@Resource(name = "interSirContactoUoService")
	private IContactoUoService contactoUoService;

	/**
	 * Servicio que gestiona los acceso a base de datos para Relaciones
	 * historicas unidades
	 */
	@Resource(name = "interSirRelacionesUnidadesHistService")
	private IRelacionesUnidadesHistService relacionesUnidadesHistService;

	/**
	 * Entry point of the task. It translates DIR3 codes into catalog entities using maps loaded
	 * once per run, and chooses which DIR3 query to call from the current state of the unit table.
	 */
	@Override
	public void actualizar(Date fechaInicio, String tipoEjecucion) {
		// The catalogs are read here, before any row is processed, so each unit, contact and
		// relation resolves its codes with plain map lookups.
		Map<String, CatEstadoEntidad> mapaEstadosEntidad = catEstadoEntidadService.getMapaEstadosEntidad();
		Map<String, CatTipoContacto> mapaTiposContactos = catTipoContactoService.getMapaCatTipoContactos();
		Map<String, CatMotivoExtincion> mapaMotivosExtincion = catMotivoExtincionService.getMapaCatMotivosExtincion();
		Map<String, CatNivelAdministracion> mapaNivelesAdministracion = catNivelAdministracionService
				.getMapaNivelesAdministracion();
		Map<String, CatTipoUnidadOrganica> mapaTipoUnidadesOrganica = catTipoUnidadOrganicaService
				.getMapaTiposUnidadesOrganicas();
		Map<String, CatPais> mapaPaises = catPaisService.getMapaPaises();
		Map<String, CatComunidadAutonoma> mapaComunidadesAutonomas = catComunidadAutonomaService
				.getMapaComunidadesAutonomas();
		Map<String, CatProvincia> mapaProvincias = catProvinciaService.getMapaProvincias();
		Map<CatLocalidadId, CatLocalidad> mapaLocalidades = catLocalidadService.getMapaLocalidades();
		Map<String, CatTipoVia> mapaTiposVia = catTipoViaService.getMapaTiposVia();

		// The update runs only when these catalogs have entries. If any of them is empty, the
		// method returns without contacting DIR3 and without writing any audit entry. The motivos
		// de extincion map takes no part in this check.
		if (mapaEstadosEntidad != null && !mapaEstadosEntidad.isEmpty() && mapaTiposContactos != null
				&& !mapaTiposContactos.isEmpty() && !mapaNivelesAdministracion.isEmpty()
				&& !mapaTipoUnidadesOrganica.isEmpty() && !mapaPaises.isEmpty()
				&& !mapaComunidadesAutonomas.isEmpty() && !mapaProvincias.isEmpty() && !mapaLocalidades.isEmpty()
				&& !mapaTiposVia.isEmpty()) {
			// When the unit table holds no rows yet, only vigente units are requested. Otherwise
			// the full data set from fechaInicio is requested, so later runs also receive changed
			// and extinguished units.
			if (!unidadesService.hayUnidadesInsertadas()) {
				DatosUnidades datosUnidadesBean = clienteDir3Service.getUnidadesSoloVigentes(fechaInicio);
				actualizarTablasUnidades(datosUnidadesBean, mapaEstadosEntidad, mapaTiposContactos,
						mapaMotivosExtincion, mapaNivelesAdministracion, mapaTipoUnidadesOrganica, mapaPaises,
						mapaComunidadesAutonomas, mapaProvincias, mapaLocalidades, mapaTiposVia, tipoEjecucion);
			} else {
				DatosUnidades datosUnidadesBean = clienteDir3Service.getUnidades(fechaInicio);
				actualizarTablasUnidades(datosUnidadesBean, mapaEstadosEntidad, mapaTiposContactos,
						mapaMotivosExtincion, mapaNivelesAdministracion, mapaTipoUnidadesOrganica, mapaPaises,
						mapaComunidadesAutonomas, mapaProvincias, mapaLocalidades, mapaTiposVia, tipoEjecucion);
			}
		}

	}

	/**
	 * Metodo para actualizar las tablas de unidades, contactos de unidades y
	 * relaciones históricas de los listados devueltos por la consulta de
	 * DIR3.
	 * 
	 * @param datosUnidadesBean
	 *            devuelto por la consulta de DIR3.
	 * @param mapaEstadosEntidad
	 *            con los estados de las unidades.
	 * @param mapaTiposContactos
	 *            con los tipos de contacto para los contactos de oficina.
	 * @param mapaMotivosExtincion
	 *            con los motivos de extincion para las relaciones unidades
	 */
	private void actualizarTablasUnidades(DatosUnidades datosUnidadesBean,
			Map<String, CatEstadoEntidad> mapaEstadosEntidad, Map<String, CatTipoContacto> mapaTiposContactos,
			Map<String, CatMotivoExtincion> mapaMotivosExtincion,
			Map<String, CatNivelAdministracion> mapaNivelesAdministracion,
			Map<String, CatTipoUnidadOrganica> mapaTipoUnidadesOrganica, Map<String, CatPais> mapaPaises,
			Map<String, CatComunidadAutonoma> mapaComunidadesAutonomas, Map<String, CatProvincia> mapaProvincias,
			Map<CatLocalidadId, CatLocalidad> mapaLocalidades, Map<String, CatTipoVia> mapaTiposVia,
			String tipoEjecucion) {

		// A null bean means the DIR3 query produced nothing usable. In that case all three
		// sections are audited as INCORRECTO and no table is touched.
		if (datosUnidadesBean != null) {
			// contador is shared by the three sections and reset before each one, so every log
			// line reports only its own section's count.
			int contador = 0;
			// Rellenamos la tabla de Unidades Organicas.
			if (datosUnidadesBean.getListaUnidades() != null
					&& !datosUnidadesBean.getListaUnidades().getUnidad().isEmpty()) {
				// A present list that is empty skips this whole section, and no UNIDADES audit
				// entry is written for that run.
				List<Unidad> listaUnidades = datosUnidadesBean.getListaUnidades().getUnidad();

				for (Unidad unidad : listaUnidades) {
					// A new entity is built for every incoming unit. Whether it becomes an insert
					// or an update is decided by updateOrInsertUnidad.
					UnidadesDIR3 unidades = new UnidadesDIR3();
					unidades.setCIdUdOrganica(unidad.getCodigo());
					unidades.setCDnmUdOrganica(unidad.getDenominacion());
					// The estado enum constant's name is the map key. A code missing from the
					// catalog leaves the association null instead of failing.
					unidades.setCatEstadoEntidad(mapaEstadosEntidad.get(unidad.getEstado().name()));
					// The numeric level is turned into a string key, so a nivelAdministracion of 2
					// is looked up as "2".
					unidades.setCatNivelAdministracion(mapaNivelesAdministracion
							.get(Integer.toString(unidad.getNivelAdministracion())));
					unidades.setCatTipoUnidadOrganica(mapaTipoUnidadesOrganica.get(unidad.getCodTipoUnidad()));
					unidades.setUnidadSuperior(unidad.getCodUnidadSuperior());
					unidades.setUnidadRaiz(unidad.getCodUnidadRaiz());
					// The EDP and shared-NIF indicators are converted only when DIR3 sends them.
					// When absent, the entity fields stay unset.
					if (unidad.getEsEDP() != null) {
						unidades.setEsEDP(Indicador.fromValueToBoolean(unidad.getEsEDP().value()));
					}
					unidades.setUnidadEDP(unidad.getCodEDPPrincipal());
					if (unidad.getComparteNif() != null) {
						unidades.setComparteNifCif(Indicador.fromValueToBoolean(unidad.getComparteNif().value()));
					}
					unidades.setNifCif(unidad.getNifCif());
					unidades.setAmbEntidadGeografica(unidad.getCodAmbEntGeografica());
					unidades.setCatPaisAmbito(mapaPaises.get(unidad.getCodAmbPais()));
					unidades.setCatComunidadAutonomaAmbito(mapaComunidadesAutonomas.get(unidad.getCodAmbComunidad()));
					// Localities use a composite key of municipality code plus province code. A
					// municipality code alone does not identify a locality.
					unidades.setCatLocalidadAmbito(mapaLocalidades
							.get(new CatLocalidadId(unidad.getCodAmbMunicipio(), unidad.getCodAmbProvincia())));

					// Address fields are filled only when the unit has a direccion. Without one,
					// every address column of the entity stays unset.
					if (unidad.getDireccion() != null) {
						unidades.setCatTipoVia(mapaTiposVia.get(unidad.getDireccion().getTipoVia()));
						unidades.setNombreVia(unidad.getDireccion().getNombreVia());
						unidades.setNumVia(unidad.getDireccion().getNumVia());
						unidades.setComplementoDireccion(unidad.getDireccion().getComplemento());
						unidades.setCodigoPostal(unidad.getDireccion().getCodPostal());
						unidades.setCatPaisDireccion(mapaPaises.get(unidad.getDireccion().getCodPais()));
						unidades.setCatComunidadAutonomaDireccion(
								mapaComunidadesAutonomas.get(unidad.getDireccion().getCodComunidad()));
						unidades.setCatLocalidadDireccion(mapaLocalidades.get(new CatLocalidadId(
								unidad.getDireccion().getCodLocalidad(), unidad.getDireccion().getCodProvincia())));
						unidades.setEntidadGeograficaDireccion(unidad.getDireccion().getCodEntGeografica());
						unidades.setLocalidadExtranjeraDireccion(unidad.getDireccion().getLocExtranjera());
						unidades.setDireccionExtranjera(unidad.getDireccion().getDirExtranjera());
					}

					// updateOrInsertUnidad returns a number that is summed here. The logged total
					// is therefore the sum of those results, not the number of units received.
					contador += unidadesService.updateOrInsertUnidad(unidades);
				}

				logger.info("Unidades actualizadas: " + contador + " filas afectadas");
				// The section is audited as CORRECTO unconditionally once the loop ends. Nothing
				// in this loop downgrades that result.
				auditoriaSincroService.insertarAuditoria("UNIDADES", tipoEjecucion, "CORRECTO");
			}

			contador = 0;
			// The result starts as CORRECTO and turns INCORRECTO if any single insert fails. The
			// loop still goes on with the remaining contacts.
			String resultadoContactos = "CORRECTO";
			// Rellenamos la tabla de Contactos de unidades.
			if (datosUnidadesBean.getListaContactosUO() != null
					&& !datosUnidadesBean.getListaContactosUO().getContactos().isEmpty()) {
				List<ContactoUO> listaContactosUo = datosUnidadesBean.getListaContactosUO().getContactos();
				for (ContactoUO contactoUo : listaContactosUo) {
					// A contact whose unit code is not in the table is skipped silently and is not
					// counted.
					UnidadesDIR3 unidad = unidadesService.findByCodigo(contactoUo.getCodigoUnidad());
					if (unidad != null) {
						// An existing contact is searched by unit, contact value and contact type.
						// A null result means this combination is new.
						ContactoUo contactoUoModel = contactoUoService.extraerContactoUoConDatosContacto(unidad,
								contactoUo.getValorContacto(), mapaTiposContactos.get(contactoUo.getTipoContacto().value()));
						if (contactoUoModel == null) {
							// The new contact takes its state and type from the catalogs, using
							// the enum value() strings as keys.
							ContactoUo nuevoContactoUo = new ContactoUo(mapaEstadosEntidad.get(contactoUo.getEstado().value()),
									mapaTiposContactos.get(contactoUo.getTipoContacto().value()), unidad, contactoUo.getValorContacto());
							try {
								contactoUoService.insertContactoUo(nuevoContactoUo);
								contador++;
							} catch (ServiceException e) {
								logger.error("Error al insertar un contacto de oficina", e);
								resultadoContactos = "INCORRECTO";
							}
						} else {
							// For an existing contact, only its state is refreshed. Unit, type and
							// value already match because they were the search criteria.
							contactoUoModel.setCatEstadoEntidad(mapaEstadosEntidad.get(contactoUo.getEstado().value()));
							contactoUoService.updateContactoUo(contactoUoModel);
							contador++;
						}
					}
				}

				logger.info("Contactos de unidades actualizados: " + contador + " filas afectadas");
				// resultadoContactos records whether every insert succeeded. Updates cannot change
				// it.
				auditoriaSincroService.insertarAuditoria("CONTACTOS_UNIDAD", tipoEjecucion, resultadoContactos);
			}

			contador = 0;
			// Rellenamos la tabla de Relaciones historicas de unidades.
			if (datosUnidadesBean.getListaRelacionesHistoricasUnidad() != null
					&& !datosUnidadesBean.getListaRelacionesHistoricasUnidad().getRelacions().isEmpty()) {
				List<RelacionHUO> listaRelacionesUnidades = datosUnidadesBean.getListaRelacionesHistoricasUnidad()
						.getRelacions();
				for (RelacionHUO relacionHuo : listaRelacionesUnidades) {
					// Both ends of the relation are read from the unit table, so relations depend
					// on the unit section having run first.
					UnidadesDIR3 unidadAnterior = unidadesService.findByCodigo(relacionHuo.getCodAnterior());
					UnidadesDIR3 unidadUltima = unidadesService.findByCodigo(relacionHuo.getCodUltima());

					// A relation is stored only when both units exist. Otherwise it is dropped
					// without logging or counting.
					if (unidadAnterior != null && unidadUltima != null) {
						// The identifier is built with the last unit's code first and the previous
						// unit's code second. Swapping them would create a different key.
						RelacionesUnidadesHistId relacionUnidadId = new RelacionesUnidadesHistId(
								relacionHuo.getCodUltima(), relacionHuo.getCodAnterior());
						RelacionesUnidadesHist relacionUnidadModel = new RelacionesUnidadesHist(relacionUnidadId,
								mapaEstadosEntidad.get(relacionHuo.getEstado().value()),
								mapaMotivosExtincion.get(relacionHuo.getMotivoRelacion()), unidadUltima,
								unidadAnterior);
						// The motive is looked up by the raw motivoRelacion string. A code missing
						// from the catalog yields a null motive.
						contador += relacionesUnidadesHistService.updateOrInsertRelacionUnidadesHist(relacionUnidadModel);
					}
				}

				logger.info("Relaciones de unidades actualizadas: " + contador + " filas afectadas");
				auditoriaSincroService.insertarAuditoria("RELACIONES_UNIDADES", tipoEjecucion, "CORRECTO");
			}
		} else {
			// All three sections get an INCORRECTO entry here, even though none of them was
			// attempted.
			auditoriaSincroService.insertarAuditoria("UNIDADES", tipoEjecucion, "INCORRECTO");
			auditoriaSincroService.insertarAuditoria("CONTACTOS_UNIDAD", tipoEjecucion, "INCORRECTO");
			auditoriaSincroService.insertarAuditoria("RELACIONES_UNIDADES", tipoEjecucion, "INCORRECTO");
		}
	}
}

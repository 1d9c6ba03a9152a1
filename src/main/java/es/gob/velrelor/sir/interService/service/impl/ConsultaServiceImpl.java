/*
 * Office-facing queries and actions on asientos: listing pending asientos, marking them processed,
 * and fetching anexo contents from local files, from CSV storage or from RegAge. Entry points that
 * take an intercambio code resolve it first through getAsientoExistente, so an unknown code fails
 * with E0051 before any other check. Content that has no local path is downloaded by its unique
 * reference and written to the file system, and the anexo row is updated, before the bean or ENI
 * document is built from it. Batch marking collects a result for each item rather than stopping at
 * the first error.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.regage.types.v1.PeticionDescargaType;
import es.gob.velrelor.sir.interModel.dao.enums.TipoAsientoProcesadoEnum;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.DatosRegistroProcesoBean;
import es.gob.velrelor.sir.interService.bean.OficinaAsientosBean;
import es.gob.velrelor.sir.interService.bean.ResultadoRegistroProcesoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConsultaService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IOficinaService;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Consultas de asientos pendientes de procesar por las oficinas y recuperación de sus documentos.
 */
@Service("interSirConsultaService")
@Transactional("transactionManagerInter")
public class ConsultaServiceImpl implements IConsultaService {

	private static final Logger logger = Logger.getLogger(ConsultaServiceImpl.class);

	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	@Resource(name = "interSirAnexoService")
	private IAnexoService anexoService;

	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	@Resource(name = "interSirOficinaService")
	private IOficinaService oficinaService;

	/** Asiento del código de intercambio o E0051. */
	private Asiento getAsientoExistente(final String cdIntercambio) throws InterException {
		// The intercambio code is the only lookup key here; every public method that receives one
		// goes through this check.
		final Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		if (asiento == null) {
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(new String[] { cdIntercambio }));
		}
		return asiento;
	}

	@Override
	public AsientoBean consultarAsiento(final String cdIntercambio, final String cdOficinaOrigen)
			throws InterException {
		final Asiento asiento = getAsientoExistente(cdIntercambio);
		// Only an office that holds a state of the asiento may consult it.
		if (estadoAsientoService.getEstadosAsiento(asiento.getCdAsiento(), cdOficinaOrigen).isEmpty()) {
			throw new InterException(CatErrorAppEnum.E0040.getCodigo(),
					CatErrorAppEnum.E0040.getDescripcion(new String[] { cdOficinaOrigen }));
		}
		// With addAnexos true, the converter reads the file content of every anexo, signature
		// anexos included, and fills the state of this office.
		return conversionService.asientoToAsientoBean(cdOficinaOrigen, asiento, true);
	}

	@Override
	public List<AsientoBean> consultarAsientosPendientesPorOficina(final String cdOficina, final int numMaxRegistros)
			throws InterException {
		// transformToBean is true, so each bean lists its anexos with metadata only and no
		// content.
		return asientoService.getAsientosPendientesProcesarPorOficina(cdOficina, true, numMaxRegistros);
	}

	@Override
	public ResultadoRegistroProcesoBean procesar(final List<DatosRegistroProcesoBean> datos) {
		// Each item is marked processed on its own; a failure is counted and reported, never thrown.
		final ResultadoRegistroProcesoBean resultado = new ResultadoRegistroProcesoBean();
		// A null list throws NullPointerException; an empty list returns the new result untouched.
		for (final DatosRegistroProcesoBean dato : datos) {
			try {
				procesar(dato);
				resultado.setProcesados(resultado.getProcesados() + 1);
				resultado.getMensajes().add(dato.getCdIntercambio() + ": OK");
			} catch (InterException e) {
				logger.info("[" + dato.getCdIntercambio() + "] No se marca como procesado: " + e.getDescripcion());
				resultado.setErrores(resultado.getErrores() + 1);
				// Each message has the form "code: OK" or "code: errorCode description", in input
				// order.
				resultado.getMensajes().add(dato.getCdIntercambio() + ": " + e.getCodigo() + " " + e.getDescripcion());
			}
		}
		return resultado;
	}

	/** Marca procesado el estado pendiente de la oficina, con el número y fecha de registro si llegan. */
	private void procesar(final DatosRegistroProcesoBean dato) throws InterException {
		// A registry number without a date is rejected with E0091 before any lookup; a date
		// without a number passes and is then ignored below.
		if (!StringUtil.isCadenaVacia(dato.getNuRegistro()) && dato.getFeRegistro() == null) {
			throw new InterException(CatErrorAppEnum.E0091);
		}
		final Asiento asiento = getAsientoExistente(dato.getCdIntercambio());
		EstadoAsiento pendiente = null;
		// The loop keeps the last match, so if the office has several pending states, the latest
		// one in iteration order wins; office codes are compared ignoring case.
		for (final EstadoAsiento ea : asiento.getEstadoAsientos()) {
			if (ea.getCdEnRgProcesa().equalsIgnoreCase(dato.getCdEnRgProcesa()) && ea.getItProcesado() != null
					&& ea.getItProcesado() == TipoAsientoProcesadoEnum.PENDIENTE_DE_PROCESAR.getCodigo()) {
				pendiente = ea;
			}
		}
		// An office with no pending state fails with E0040 naming that office, and so does an
		// office whose state is already processed.
		if (pendiente == null) {
			throw new InterException(CatErrorAppEnum.E0040.getCodigo(),
					CatErrorAppEnum.E0040.getDescripcion(new String[] { dato.getCdEnRgProcesa() }));
		}
		// Number and date are copied only when a number was sent, so an empty number keeps any
		// values already stored.
		if (!StringUtil.isCadenaVacia(dato.getNuRegistro())) {
			pendiente.setNuRgEntradaDestino(dato.getNuRegistro());
			pendiente.setFeEntradaDestino(dato.getFeRegistro());
		}
		pendiente.setItProcesado(TipoAsientoProcesadoEnum.PROCESADO.getCodigo());
		// Only the state row is saved; the asiento itself is not updated here.
		estadoAsientoService.updateEstadoAsiento(pendiente);
	}

	@Override
	public AnexoBean recuperarDocumento(final String csv, final String cdIntercambio, final String idFichero)
			throws InterException {
		// Called only for its E0051 check; the anexo is then looked up by file id and intercambio
		// code together.
		getAsientoExistente(cdIntercambio);
		final Anexo anexo = anexoService.getAnexoPorIdFicheroYCdIntercambio(idFichero, cdIntercambio);
		if (anexo == null) {
			// The message names the anexo as intercambio/idFichero, for example "X/F1" for code X
			// and file F1.
			throw new InterException(CatErrorAppEnum.E0148.getCodigo(),
					CatErrorAppEnum.E0148.getDescripcion(new String[] { cdIntercambio + "/" + idFichero }));
		}
		// El documento sin firma se lee del CSV storage por el CSV pedido.
		return conversionService.anexoToAnexoBean(anexo, clienteService.getContentInfoFromCsvStorageByCsv(csv).getContenido());
	}

	@Override
	public AnexoBean descargarAnexoDeRepositorio(final Long cdAnexo) throws InterException {
		// This overload looks the anexo up by its numeric key and does no intercambio check.
		final Anexo anexo = anexoService.getAnexo(cdAnexo);
		if (anexo == null) {
			throw new InterException(CatErrorAppEnum.E0148.getCodigo(),
					CatErrorAppEnum.E0148.getDescripcion(new String[] { String.valueOf(cdAnexo) }));
		}
		// Without a stored path, the content is first fetched and saved, which also records the
		// path on the anexo, so the bean built next can read the file.
		if (StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())) {
			descargarAnexoDeRepositorio(anexo);
		}
		return anexoService.getAnexoBeanConContenidoPorAnexo(anexo);
	}

	@Override
	public byte[] descargarJustificanteFirmadoDeRegAge(final String csvJustificante, final String csvFirma) {
		// The signed copy (csvFirma) is preferred; the plain receipt is the fallback.
		for (final String csv : new String[] { csvFirma, csvJustificante }) {
			// Null or empty CSVs are skipped; if both are empty or both downloads fail, null is
			// returned instead of an exception.
			if (StringUtil.isCadenaVacia(csv)) {
				continue;
			}
			final PeticionDescargaType peticion = new PeticionDescargaType();
			peticion.setCsv(csv);
			try {
				return clienteService.descargar(peticion).getContenido();
			} catch (InterException e) {
				logger.error("No se puede descargar de RegAge el documento " + csv + ": " + e.getDescripcion());
			}
		}
		return null;
	}

	@Override
	public List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(final int numMaxRegistros) throws InterException {
		// Builds one entry for each office returned by the office service, each with up to
		// numMaxRegistros pending asientos.
		return consultarAsientosPendientesPorOficina(oficinaService.getOficinas(), numMaxRegistros);
	}

	@Override
	public List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(final List<Oficina> oficinas,
			final int numMaxRegistros) throws InterException {
		final List<OficinaAsientosBean> resultado = new ArrayList<OficinaAsientosBean>();
		// An empty office list gives an empty result; the first office whose query throws aborts
		// the call, and no partial result is returned.
		for (final Oficina oficina : oficinas) {
			final OficinaAsientosBean oficinaAsientos = new OficinaAsientosBean();
			oficinaAsientos.setCdOficina(oficina.getCdOficina());
			// Delegates to the single-office overload, so each bean holds its anexos without
			// content.
			oficinaAsientos.setAsientos(consultarAsientosPendientesPorOficina(oficina.getCdOficina(), numMaxRegistros));
			resultado.add(oficinaAsientos);
		}
		return resultado;
	}

	@Override
	public List<AsientoBean> consultarAsientosPendientes(final int numMaxRegistros) throws InterException {
		return asientoService.getAsientosPendientesProcesar(numMaxRegistros);
	}

	@Override
	public void descargarAnexoDeRepositorio(final Anexo anexo) throws InterException {
		// The unique reference is the CSV used to fetch the content; an empty one fails with E0018
		// before any remote call.
		if (StringUtil.isCadenaVacia(anexo.getRfUnica())) {
			throw new InterException(CatErrorAppEnum.E0018);
		}
		// An unknown CSV raises E0019 and the anexo stays as it was.
		final byte[] contenido = clienteService.getContentInfoFromCsvStorageByCsv(anexo.getRfUnica()).getContenido();
		// The file is stored under the anexo file id and the asiento intercambio code, dated with
		// the current time; the conversion service passes the origin registry date instead.
		anexo.setDsRutaArchivo(anexoService.guardarAnexoFS(anexo.getIdFichero(),
				anexo.getAsiento().getCdIntercambio(), new Date(), contenido));
		// The path, the downloaded flag and the modification date are written together by the
		// single updateAnexo call below.
		anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo());
		anexo.setFeModificacion(new Date());
		anexoService.updateAnexo(anexo);
	}

	@Override
	public byte[] getDocEniDescargadoIdFicheroYCdIntercambio(final String idFichero, final String codIntercambio)
			throws InterException {
		// The asiento is checked first so an unknown code gives E0051; the ENI is then read by
		// intercambio code and file id.
		getAsientoExistente(codIntercambio);
		return anexoService.getEniFromCodIntercambioIdFichero(codIntercambio, idFichero);
	}

	@Override
	public byte[] generaDocEniDescargando(final Anexo anexo) throws InterException {
		// The same download-on-demand step as descargarAnexoDeRepositorio(Long), but an ENI
		// document is returned instead of a bean.
		if (StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())) {
			descargarAnexoDeRepositorio(anexo);
		}
		return anexoService.descargarAnexoEniDeRepositorio(anexo);
	}

	@Override
	public List<AsientoBean> consultarAsientosPendientesPorEstado(final List<String> cdEstados)
			throws InterException {
		// 0: sin límite de registros.
		return consultarAsientosPendientesPorEstado(0, cdEstados);
	}

	@Override
	public List<AsientoBean> consultarAsientosPendientesPorEstado(final int numMaxRegistros, final List<String> cdEstados)
			throws InterException {
		// The beans include anexo metadata and signatures but no content, as built by
		// asientoToAsientoBeanPendientesProcesar.
		return asientoService.getAsientosPendientesProcesarPorEstado(numMaxRegistros, cdEstados);
	}

}

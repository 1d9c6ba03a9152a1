/*
 * Turns a received exchange file into an entry bean and hands it to the entry operation for the
 * file's registry type. recibirAsiento first checks that the origin, destination and
 * internal-control blocks are present and that the registry type is known. It then maps the file
 * with ficheroAAsientoBean and calls validarFI, validarAsiento and procesarAsiento, in that order,
 * on the instance the factory returns. Failures surface as InterException, either with E0037 or
 * E0077 raised here or with whatever the operation raises.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorEnum;
import es.gob.velrelor.sir.interService.operacion.asiento.AsientoFactory;
import es.gob.velrelor.sir.interService.operacion.asiento.AsientoGenerico;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IRecibidoService;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Recepción de un fichero de intercambio: se valida con el asiento de recepción de su tipo de registro y se procesa
 * (alta como recibido, traspaso interno o rechazo), dejando encolada la respuesta.
 */
@Service("interSirRecibidoService")
@Transactional("transactionManagerInter")
public class RecibidoServiceImpl implements IRecibidoService {

	private static final Logger logger = Logger.getLogger(RecibidoServiceImpl.class);

	@Resource(name = "operacionAsientoFactory")
	private AsientoFactory operacionAsientoFactory;

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Override
	public void recibirAsiento(FicheroIntercambioSICRES4 fI) throws InterException {
		// ficheroAAsientoBean reads these three blocks without further null checks, so they are
		// required here. E0037 is also raised below for an unparsable entry date.
		if (fI.getDeOrigenORemitente() == null || fI.getDeDestino() == null || fI.getDeInternosControl() == null) {
			throw new InterException(CatErrorEnum.E0037);
		}
		// An unrecognised registry type id yields null and is rejected with E0077.
		final TipoRegistroEnum tipoRegistro = TipoRegistroEnum.getEnumById(fI.getDeInternosControl().getTipoRegistro());
		if (tipoRegistro == null) {
			throw new InterException(CatErrorAppEnum.E0077);
		}
		final AsientoBean asientoBean = ficheroAAsientoBean(fI);
		asientoBean.setParaIntercambiar(true);
		logger.info("[" + asientoBean.getCdIntercambio() + "] Recibido de " + asientoBean.getCdEnRgOrigen() + " para "
				+ asientoBean.getCdEnRgDestino() + ".");

		// The same instance validates and then processes, so an exception from either validation
		// skips procesarAsiento.
		final IAsiento iAsiento = operacionAsientoFactory.getInstance(tipoRegistro, true);
		iAsiento.validarFI(fI);
		// The entry is validated against the destination office named in the file.
		iAsiento.validarAsiento(asientoBean.getCdEnRgDestino(), asientoBean, fI);
		iAsiento.procesarAsiento(asientoBean);
	}

	/** Bean del asiento con los datos del fichero de intercambio; el contenido de los anexos viaja en el bean. */
	private AsientoBean ficheroAAsientoBean(FicheroIntercambioSICRES4 fI) throws InterException {
		final AsientoBean asientoBean = new AsientoBean();
		final FicheroIntercambioSICRES4.DeOrigenORemitente origen = fI.getDeOrigenORemitente();
		asientoBean.setCdEnRgOrigen(origen.getCodigoEntidadRegistralOrigen());
		asientoBean.setDsEnRgOrigen(origen.getDecodificacionEntidadRegistralOrigen());
		asientoBean.setNuRgOrigen(origen.getNumeroRegistroEntrada());
		// A missing or empty date leaves feRgOrigen unset instead of failing. A new
		// SimpleDateFormat is created on each call because that class is not thread-safe. A parse
		// failure is logged with the raw text and reported as E0037.
		if (!StringUtil.isCadenaVacia(origen.getFechaHoraEntrada())) {
			try {
				asientoBean.setFeRgOrigen(new SimpleDateFormat(AsientoGenerico.FORMATO_FECHA).parse(origen.getFechaHoraEntrada()));
			} catch (ParseException e) {
				logger.error("Fecha de entrada no válida: " + origen.getFechaHoraEntrada(), e);
				throw new InterException(CatErrorEnum.E0037);
			}
		}
		asientoBean.setCdUnTrOrigen(origen.getCodigoUnidadTramitacionOrigen());
		asientoBean.setDsUnTrOrigen(origen.getDecodificacionUnidadTramitacionOrigen());

		final FicheroIntercambioSICRES4.DeDestino destino = fI.getDeDestino();
		asientoBean.setCdEnRgDestino(destino.getCodigoEntidadRegistralDestino());
		asientoBean.setDsEnRgDestino(destino.getDecodificacionEntidadRegistralDestino());
		asientoBean.setCdUnTrDestino(destino.getCodigoUnidadTramitacionDestino());
		asientoBean.setDsUnTrDestino(destino.getDecodificacionUnidadTramitacionDestino());

		// The interested parties are appended to the list the bean already holds.
		asientoBean.getInteresados().addAll(fI.getDeInteresado());

		// The subject block is optional; when it is absent, these four fields stay unset.
		if (fI.getDeAsunto() != null) {
			asientoBean.setDsResumen(fI.getDeAsunto().getResumen());
			asientoBean.setCdAsunto(fI.getDeAsunto().getCodigoAsuntoSegunDestino());
			asientoBean.setDsReferenciaExterna(fI.getDeAsunto().getReferenciaExterna());
			asientoBean.setNuExpediente(fI.getDeAsunto().getNumeroExpediente());
		}

		// Each attachment copies its metadata, and the file's unique reference goes into csv. The
		// raw content is wrapped in a ContenidoBean, with the MIME type as its format name.
		for (final FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			final AnexoBean anexoBean = new AnexoBean();
			anexoBean.setNombreFichero(deAnexo.getNombreFicheroAnexado());
			anexoBean.setIdentificadorFichero(deAnexo.getIdentificadorFichero());
			anexoBean.setCdValidez(deAnexo.getValidezDocumento());
			anexoBean.setTipoAnexo(deAnexo.getTipoDocumento());
			anexoBean.setHash(deAnexo.getHash());
			anexoBean.setTipoMime(deAnexo.getTipoMIME());
			anexoBean.setIdentificadorDocumentoFirmado(deAnexo.getIdentificadorDocumentoFirmado());
			anexoBean.setObservaciones(deAnexo.getObservaciones());
			anexoBean.setCsv(deAnexo.getReferenciaUnica());
			final ContenidoBean contenidoBean = new ContenidoBean();
			contenidoBean.setContenido(deAnexo.getAnexo());
			contenidoBean.setNombreFormato(deAnexo.getTipoMIME());
			anexoBean.setContenidoBean(contenidoBean);
			// The size in KB is computed only when content is present; otherwise it stays unset.
			if (deAnexo.getAnexo() != null) {
				anexoBean.setTamanioFichero(conversionService.getTamanoKb(deAnexo.getAnexo()));
			}
			asientoBean.getAnexosBean().add(anexoBean);
		}

		final FicheroIntercambioSICRES4.DeInternosControl control = fI.getDeInternosControl();
		asientoBean.setCdTpTransporte(control.getTipoTransporteEntrada());
		asientoBean.setNuTransporte(control.getNumeroTransporteEntrada());
		asientoBean.setNombreUsuario(control.getNombreUsuario());
		asientoBean.setContactoUsuario(control.getContactoUsuario());
		// The exchange identifier comes from the control block, and recibirAsiento uses it as the
		// log prefix after mapping.
		asientoBean.setCdIntercambio(control.getIdentificadorIntercambio());
		asientoBean.setAppVersion(control.getAplicacionVersionEmisora());
		asientoBean.setCdTpAnotacion(control.getTipoAnotacion());
		asientoBean.setDsTpAnotacion(control.getDescripcionTipoAnotacion());
		asientoBean.setCdTpRegistro(control.getTipoRegistro());
		asientoBean.setCdDocFisica(control.getDocumentacionFisica());
		asientoBean.setDsObservaciones(control.getObservacionesApunte());
		asientoBean.setCdInPrueba(control.getIndicadorPrueba());
		asientoBean.setCdEnRgInicio(control.getCodigoEntidadRegistralInicio());
		asientoBean.setDsEnRgInicio(control.getDecodificacionEntidadRegistralInicio());
		// "1" maps to true, any other non-empty value to false, and an empty value leaves the
		// bean's flag unset.
		if (!StringUtil.isCadenaVacia(control.getReferenciaUnica())) {
			asientoBean.setReferenciaUnica("1".equals(control.getReferenciaUnica()));
		}

		// The generic form block is optional, so expone and solicita stay unset without it.
		if (fI.getDeFormularioGenerico() != null) {
			asientoBean.setDsExpone(fI.getDeFormularioGenerico().getExpone());
			asientoBean.setDsSolicita(fI.getDeFormularioGenerico().getSolicita());
		}
		return asientoBean;
	}
}

/*
 * Sends asientos to the exchange, either from a stored Asiento entity or from an incoming
 * AsientoBean. enviar(Asiento) checks whether annexes are ready: unless the destination is
 * integrated with RU, any annex with no file path is marked pending download and saved, and
 * sending is postponed. Otherwise it converts the entity to a bean, obtains an IAsiento from
 * AsientoFactory by registro type, prepares and sends it. enviar(AsientoBean) first calls validar,
 * which checks the bean's data, prepares the exchange file and validates it, then obtains another
 * IAsiento and processes the bean. The factory gets true on the entity path and false on the bean
 * path.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.velrelor.sir.interService.operacion.asiento.AsientoFactory;
import es.gob.velrelor.sir.interService.operacion.base.IAsiento;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IEnviarService;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.interService.service.IUtilService;
import es.gob.velrelor.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.velrelor.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Servicio para el envio de asientos.
 *
 */
@Service ("interSirEnviarService")
@Transactional(value = "transactionManagerInter")
public class EnviarServiceImpl implements IEnviarService {

	/** Constante LOGGER. */
	private final Logger logger = Logger.getLogger(EnviarServiceImpl.class);

	/** Atributo asiento service. */
	@Resource(name="interSirAsientoService")
	private IAsientoService asientoService;

	/** Atributo conversion service. */
	@Resource(name="interSirConversionService")
	private IConversionService conversionService;
	
	/** Atributo configuracion dist properties. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/** Atributo operacion FI factory. */
	@Resource(name = "operacionAsientoFactory")
	private AsientoFactory operacionFIFactory;

	/** Atributo anexo service. */
	@Resource(name="interSirAnexoService")
	private IAnexoService anexoService;

	/** Atributo servicios ofi service. */
	@Resource(name="interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	/** Atributo util service. */
	@Resource(name="interSirUtilService")
	private IUtilService utilService;

	/** Referencia Unica services */
	@Resource(name="referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	/** {@inheritDoc} */
	@Override
	public boolean enviar(final Asiento asiento) throws InterException {

		// A null asiento is rejected with E0024 before any field is read.
		if(asiento==null){
			throw new InterException(CatErrorAppEnum.E0024);
		}

		boolean enviable = true;

		// The char flag is converted by StringUtil.charToBoolean; when it is true, annex file
		// paths are not inspected at all.
		final boolean destinoIntegradoConRU = StringUtil.charToBoolean(asiento.getItDestinoReferenciaUnica());

		if(!destinoIntegradoConRU){
			logger.info("["+asiento.getCdIntercambio()+"] - El destino no se encuentra integrado con RU, se verifica si los anexos están descargados.");
			// The loop does not stop at the first missing file, so every annex without a path is
			// marked and updated; for example three annexes, two with empty paths, give two
			// updateAnexo calls and a return of false.
			for(final Anexo anexo:asiento.getAnexos()){
				if(StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())){
					logger.info("["+asiento.getCdIntercambio()+"] - Activamos la descarga de documentos de las RUs.");
					anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
					anexoService.updateAnexo(anexo);
					enviable = false;
				}
			}
		}else{
			logger.info("["+asiento.getCdIntercambio()+"] - El destino está integrado con RU.");
		}

		if(enviable){

			// Conversion and building the exchange file happen only when every annex is available,
			// or when the destination uses RU. The anexos always travel with the asiento.
			AsientoBean asientoBean = conversionService.asientoToAsientoBean(asiento, true, true);

			// The operation type comes from the converted bean's cdTpRegistro; this path passes
			// true to the factory while validar and enviar(AsientoBean) pass false.
			IAsiento iAsiento = operacionFIFactory.getInstance(TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()),true);
			// Set before prepararAsiento so preparation sees the flag; validar keeps the same
			// order.
			asientoBean.setParaIntercambiar(true);

			logger.info("["+asiento.getCdIntercambio()+"] - Preparamos asiento para su envío.");
			iAsiento.prepararAsiento(asientoBean);
			logger.info("["+asiento.getCdIntercambio()+"] - Enviamos el asiento.");
			// enviarAsiento receives both the bean and the original entity.
			iAsiento.enviarAsiento(asientoBean, asiento);

		}else{
			logger.info("["+asiento.getCdIntercambio()+"] - Retrasamos el envío del asiento hasta que esté descargados los Anexos.");
		}

		// False tells the caller that nothing was sent and the missing annexes were marked for
		// download.
		return enviable;

	}

	/** {@inheritDoc} */
	@Override
	public void enviar(final AsientoBean asientoBean) throws InterException {

		int controlTiempos = configuracionDistProperties.getControlTiempos();
		// Any validation failure throws here, so procesarAsiento never runs on an invalid bean;
		// validar also sets paraIntercambiar to true on the bean, which stays set for processing.
		validar(asientoBean);

		long timeEnd = 0L;
		long timeStart = System.nanoTime();

		// A second IAsiento is obtained here, separate from the one used inside validar.
		IAsiento iAsiento = operacionFIFactory.getInstance(TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), false);
		iAsiento.procesarAsiento(asientoBean);

		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "procesarAsiento ", timeStart, timeEnd);

	}

	/** {@inheritDoc} */
	@Override
	public void validar(final AsientoBean asientoBean) throws InterException {

		int controlTiempos = configuracionDistProperties.getControlTiempos();

		long timeEnd = 0L;
		long timeStart = System.nanoTime();

		// The data checks run first, before the factory lookup and the exchange-file preparation.
		validarDatosEnvio(asientoBean);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "validarDatosEnvio ", timeStart, timeEnd);

		timeStart = System.nanoTime();
		IAsiento iAsiento = operacionFIFactory.getInstance(TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), false);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getInstance ", timeStart, timeEnd);

		timeStart = System.nanoTime();
		FicheroIntercambioSICRES4 fI = null;

		asientoBean.setParaIntercambiar(true);
		// The prepared exchange file is kept and passed to validarAsiento together with the origin
		// entity code.
		fI = iAsiento.prepararAsiento(asientoBean);

		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "prepararAsiento ", timeStart, timeEnd);

		timeStart = System.nanoTime();

		iAsiento.validarAsiento(asientoBean.getCdEnRgOrigen(), asientoBean, fI);

		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "validarAsiento ", timeStart, timeEnd);

	}

	/**
	 * Validar datos envio.
	 *
	 * @param asientoBean
	 *            the asiento bean
	 * @throws InterException
	 *             the inter exception
	 */
	private void validarDatosEnvio(final AsientoBean asientoBean) throws InterException {

		// Checks run in a fixed order and the first failure throws; for example a bean with a
		// blank cdIntercambio and a null date gets only E0089. isReferenciaUnica returns an object
		// compared with null, and the duplicate-code lookup via asientoService runs only after the
		// cheaper checks pass.
		if (StringUtil.isCadenaVacia(asientoBean.getCdIntercambio())) {
			throw new InterException(CatErrorAppEnum.E0089);
		}else if(asientoBean.isReferenciaUnica()==null){
			throw new InterException(CatErrorAppEnum.E0122);
		}else if(asientoService.existeCodigoIntercambio(asientoBean.getCdIntercambio())){
			throw new InterException(CatErrorAppEnum.E0094);
		}else if(asientoBean.getFeRgOrigen()==null){
			throw new InterException(CatErrorAppEnum.E0091);
		}else if(asientoBean.getFeRgOrigen().after(utilService.getFechaSistemaMasUnDia())){
			throw new InterException(CatErrorAppEnum.E0082);
		}else if(StringUtil.isCadenaVacia(asientoBean.getNuRgOrigen())){
			throw new InterException(CatErrorAppEnum.E0090);
		}else if(!existeJustificante(asientoBean.getAnexosBean())){
			throw new InterException(CatErrorAppEnum.E0093);
		}

	}

	/**
	 * Existe justificante.
	 *
	 * @param anexosBean
	 *            the anexos bean
	 * @return <code>true</code>, if successful
	 */
	private boolean existeJustificante(final Set<AnexoBean> anexosBean) {

		boolean 	result = false;

		// A null set throws NullPointerException here; an empty set returns false.
		for(AnexoBean anexoBean : anexosBean){

			// Stops at the first receipt found; an annex with a null type throws
			// NullPointerException on equals.
			if(anexoBean.getTipoAnexo().equals(TipoAnexoEnum.JUSTIFICANTE_REGISTRO.getCodigo())){
				result = true;
				break;
			}

		}

		return result;

	}

}

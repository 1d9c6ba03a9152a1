package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IReenviarService;
import es.gob.velrelor.sir.interService.utils.LoggerUtil;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementación de Reenviar Service.
 */

@Service("interSirReenviarService")
@Transactional(value = "transactionManagerInter")
public class ReenviarServiceImpl implements IReenviarService {

	/** Elemento service de asiento. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/** Elemento service de Estado asiento. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** Elemento service de ServiciosOfi. */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	/** Elemento service de Anexo. */
	@Resource(name = "interSirAnexoService")
	private IAnexoService anexoService;

	/** Elemento Propiedades de SIR. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Comprobar que la cadena no está vacía o NULL.
	 *  
	 * @param cadena
	 *            the cadena
	 * @param catErrorAppEnum
	 *            the error to throw if the cadena is empty
	 */
	private void comprobarCadena(String cadena, CatErrorAppEnum catErrorAppEnum) throws InterException {
		// The first empty field, in call order, decides which error code the caller gets.
		if (StringUtil.isCadenaVacia(cadena)) {
			throw new InterException(catErrorAppEnum);
		}
	}

	@Override
	public void reenviarRecibido(ReenviarRecibidoBean reenviarRecibidoBean) throws InterException {

		int controlTiempos = configuracionDistProperties.getControlTiempos();
		String cdEnRgProcesa = reenviarRecibidoBean.getCdEnRgProcesa();
		String cdEnRgDestino = reenviarRecibidoBean.getCdEnRgDestino();
		String cdIntercambio = reenviarRecibidoBean.getCdIntercambio();
		String cdUnTrDestino = reenviarRecibidoBean.getCdUnTrDestino();
		String dsUnTrDestino = reenviarRecibidoBean.getDsUnTrDestino();
		String dsEnRgDestino = reenviarRecibidoBean.getDsEnRgDestino();
		String motivo = reenviarRecibidoBean.getMotivo();
		String appVersion = reenviarRecibidoBean.getAppVersion();
		String nombreUsuario = reenviarRecibidoBean.getNombreUsuario();
		// dsUnTrDestino, dsEnRgDestino, nombreUsuario and contactoUsuario are not validated below
		// and may be null or empty.
		String contactoUsuario = reenviarRecibidoBean.getContactoUsuario();

		// Comprobamos si se ha recibido el código de intercambio.
		comprobarCadena(cdIntercambio, CatErrorAppEnum.E0041);
		// Se debe indicar el código de la oficina en la que desea procesar el
		// registro recibido.
		comprobarCadena(cdEnRgProcesa, CatErrorAppEnum.E0042);

		// Se debe indicar la unidad tramitadora destino del reenvío.
		comprobarCadena(cdUnTrDestino, CatErrorAppEnum.E0047);

		// Se debe indicar la oficina destino del reenvío.
		comprobarCadena(cdEnRgDestino, CatErrorAppEnum.E0048);

		// Se debe indicar el motivo.
		comprobarCadena(motivo, CatErrorAppEnum.E0043);
		// Se debe indicar la versión de aplicación que realiza la llamada.
		comprobarCadena(appVersion, CatErrorAppEnum.E0044);

		// No es posible indicar como oficina destino del reenvío la
		// misma en la que se encuentra el asiento.
		if (cdEnRgProcesa.equalsIgnoreCase(cdEnRgDestino)) {

			// This is checked before any lookup. The comparison ignores case, so "ABC" and "abc"
			// count as the same office.
			throw new InterException(CatErrorAppEnum.E0092);
		}

		long timeStart = System.nanoTime();

		Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);

		long timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getAsientoPorCdIntercambio ", timeStart, timeEnd);

		// An unknown exchange code raises E0051, with the code as the message parameter.
		if (asiento == null) {
			// El asiento registral indicado no existe en el CIR.
			String[] parametros = { cdIntercambio };
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(parametros));
		}

		timeStart = System.nanoTime();
		// The office holding the asiento in state R is read from the database. It may differ from
		// the office the caller sends.
		String cdEnRgProcesaBBDD = estadoAsientoService.getOficinaProcesaEnEstadoR(asiento);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getOficinaProcesaEnEstadoR ", timeStart, timeEnd);

		// A null cdEnRgProcesaBBDD makes equalsIgnoreCase return false, so an asiento with no
		// office in state R ends in E0040.
		if (cdEnRgProcesa.equalsIgnoreCase(cdEnRgProcesaBBDD)) {

			timeStart = System.nanoTime();
			Asiento asientoParaReenviar = asientoService.getAsientoRecibido(cdIntercambio, cdEnRgProcesaBBDD);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "getAsientoRecibido ", timeStart, timeEnd);
			
			// If no received asiento is found, the method returns with no change and no error.
			if (asientoParaReenviar != null) {

				// Se obtiene el asiento registral de la bandeja de entrada de
				// la
				// oficina y
				// se establece a pendiente de reenviar y se rellenan los datos
				// en el asiento.
				timeStart = System.nanoTime();
				// The state change and all destination, motive and user data go in this single
				// call.
				estadoAsientoService.updateEstadoAPRE(cdIntercambio, cdUnTrDestino, dsUnTrDestino, cdEnRgDestino,
						dsEnRgDestino, asientoParaReenviar, motivo, appVersion, nombreUsuario, contactoUsuario);
				timeEnd = System.nanoTime();
				LoggerUtil.loggerTime(controlTiempos, "updateEstadoAPRE ", timeStart, timeEnd);
			}

		} else {

			// No existe el asiento registral en la oficina que procesa.
			String[] parametros = { cdEnRgProcesa };
			// The message carries the office code from the request, not the stored one.
			throw new InterException(CatErrorAppEnum.E0040.getCodigo(),
					CatErrorAppEnum.E0040.getDescripcion(parametros));
		}
	}
}

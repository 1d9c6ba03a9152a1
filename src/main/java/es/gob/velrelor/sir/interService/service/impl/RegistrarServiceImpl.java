package es.gob.velrelor.sir.interService.service.impl;

import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.RespuestaRegistrarType;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IRegistrarService;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registro de asientos en RegAge: la petición se genera del asiento y la respuesta lleva el número
 * y la fecha que asigna RegAge.
 */
@Service("interSirRegistrarService")
@Transactional("transactionManagerInter")
public class RegistrarServiceImpl implements IRegistrarService {

	private static final Logger logger = Logger.getLogger(RegistrarServiceImpl.class);

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	@Override
	public RespuestaRegistrarBean registrar(final AsientoBean asientoBean) throws InterException {
		// The office that registers is the origin of the asiento. A RegAge refusal arrives as E0017.
		final PeticionRegistroType peticion = conversionService.generatePeticionRegistro(asientoBean,
				asientoBean.getCdEnRgOrigen());
		final RespuestaRegistrarType respuesta = clienteService.registrar(peticion);
		logger.info("[" + asientoBean.getCdIntercambio() + "] Registrado en RegAge con número "
				+ respuesta.getNumeroRegistro());
		final RespuestaRegistrarBean respuestaBean = new RespuestaRegistrarBean();
		respuestaBean.setCdIntercambio(asientoBean.getCdIntercambio());
		respuestaBean.setNuRegistro(respuesta.getNumeroRegistro());
		respuestaBean.setFeRegistro(respuesta.getFechaRegistro());
		return respuestaBean;
	}

}

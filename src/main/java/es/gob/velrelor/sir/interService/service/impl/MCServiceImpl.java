/*
 * Builds, queues, sends and applies control messages for exchanged entries. Outgoing messages are
 * assembled by nuevoMc, then encolar converts the bean to an entity, stamps its send date and
 * inserts it as a pending row. isMCEnviadoOk marshals a stored row to XML and hands it to the
 * client service. updateMcNumReintentosFeEnvio then records a retry, or updateEnvioCorrecto
 * deletes the row once it is accepted. recibirMC converts an incoming message, resolves its type
 * and entry, and moves the state that the addressed office keeps for that entry, queueing an ACK
 * in reply to confirmations and rejections.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interModel.dao.IMensajeControlDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.MensajeControlBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.operacion.mc.McTipo;
import es.gob.velrelor.sir.interService.service.IAsientoService;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IEstadoAsientoService;
import es.gob.velrelor.sir.interService.service.IMCService;
import es.gob.velrelor.sir.interService.soap.DeControl;
import es.gob.velrelor.sir.sirCommons.utils.MarshallUtil;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.util.Date;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Mensajes de control: los que se generan quedan en cola (LI_MENSAJE_CONTROL) hasta que el CIR los acepta; los
 * recibidos cambian el estado del asiento que nombran.
 */
@Service("interSirMensajeControlService")
@Transactional("transactionManagerInter")
public class MCServiceImpl implements IMCService {

	private static final Logger logger = Logger.getLogger(MCServiceImpl.class);

	@Resource(name = "mensajeControlDao")
	private IMensajeControlDao mensajeControlDao;

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	@Override
	public void enviarMCConfirmacion(String cdEnRgProcesa, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino) {
		// The processing office is the sender and the office that forwarded the entry to it is the
		// addressee, so the confirmation goes back along the hop the entry came from. The test
		// flag is copied from the entry.
		final MensajeControlBean mc = nuevoMc(McTipo.CONFIRMACION, cdEnRgProcesa, getOficinaRemitente(asiento, cdEnRgProcesa),
				asiento.getCdIntercambio(), asiento.getCdInPrueba());
		mc.setNuRgEntradaDestino(nuRgEntradaDestino);
		mc.setFeEntradaDestino(feEntradaDestino);
		encolar(mc);
	}

	@Override
	public void enviarMCRechazo(String cdEnRgProcesa, Asiento asiento, String motivo) {
		final MensajeControlBean mc = nuevoMc(McTipo.RECHAZO, cdEnRgProcesa, getOficinaRemitente(asiento, cdEnRgProcesa),
				asiento.getCdIntercambio(), asiento.getCdInPrueba());
		// The rejection reason travels in the same description field that enviarMCError uses for
		// the error text.
		mc.setDsMensaje(motivo);
		encolar(mc);
	}

	@Override
	public void enviarMCAck(String cdEnRgProcesa, AsientoBean asientoBean) throws InterException {
		// The ACK is addressed straight to the bean's origin office, with no per-office state
		// lookup as in confirmation and rejection.
		encolar(nuevoMc(McTipo.ACK, cdEnRgProcesa, asientoBean.getCdEnRgOrigen(), asientoBean.getCdIntercambio(), asientoBean.getCdInPrueba()));
	}

	@Override
	public void enviarMCError(String dsError, AsientoBean asientoBean) throws InterException {
		// The sender is the entry's destination and the addressee is its origin, so the receiving
		// side reports the error back to the sending side.
		final MensajeControlBean mc = nuevoMc(McTipo.ERROR, asientoBean.getCdEnRgDestino(), asientoBean.getCdEnRgOrigen(),
				asientoBean.getCdIntercambio(), asientoBean.getCdInPrueba());
		mc.setDsMensaje(dsError);
		encolar(mc);
	}

	/** Aplica el mensaje al estado que la oficina destinataria tiene del asiento; confirmación y rechazo se contestan con ACK. */
	@Override
	public void recibirMC(DeControl deControl) throws InterException {
		final MensajeControlBean mc = conversionService.deControlAMensajeControlBean(deControl);
		// Without an exchange code the entry cannot be looked up, so the message is rejected with
		// E0041 before anything else is done.
		if (StringUtil.isCadenaVacia(mc.getCdIntercambio())) {
			throw new InterException(CatErrorAppEnum.E0041);
		}
		McTipo tipo = null;
		// The loop does not break, so if two types shared a code the last one would win. An
		// unmatched code leaves tipo null.
		for (final McTipo valor : McTipo.values()) {
			if (valor.getCodigo().equals(mc.getCdTpMensaje())) {
				tipo = valor;
			}
		}
		if (tipo == null) {
			// The E0160 description is filled with the received type code.
			throw new InterException(CatErrorAppEnum.E0160.getCodigo(), CatErrorAppEnum.E0160.getDescripcion(new String[] {mc.getCdTpMensaje()}));
		}
		final Asiento asiento = asientoService.getAsientoPorCdIntercambio(mc.getCdIntercambio());
		if (asiento == null) {
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(), CatErrorAppEnum.E0051.getDescripcion(new String[] {mc.getCdIntercambio()}));
		}
		// The state that changes belongs to the message's addressee, which is this side. cdEstado
		// is null when that office has no state row: the ACK branch then only logs, while the
		// other branches pass the null on.
		final String cdOficina = mc.getCdEnRgDestino();
		final EstadoAsiento estado = EstadoAsientoServiceImpl.buscar(asiento.getEstadoAsientos(), cdOficina);
		final String cdEstado = estado != null ? estado.getCdEstado() : null;
		logger.info("[" + mc.getCdIntercambio() + "] Mensaje de control " + tipo + " recibido para " + cdOficina + " en estado " + cdEstado + ".");
		switch (tipo) {
		case ACK:
			// El ACK cierra la espera de la oficina: PRAC -> RC, PRAE -> PRC, PRARE -> RRE, PRAERCH -> RRCH.
			if (TipoEstadoEnum.PRAC.getCodigo().equals(cdEstado)) {
				// PRAC has its own update method, which also receives the message; the other three
				// waits only get their new state code.
				estadoAsientoService.updateEstadoPRACorRC(asiento, cdEstado, cdOficina, mc);
			} else if (TipoEstadoEnum.PRAE.getCodigo().equals(cdEstado)) {
				estadoAsientoService.updateEstadoPRAXaNuevoEstado(asiento, TipoEstadoEnum.PRC.getCodigo(), cdOficina);
			} else if (TipoEstadoEnum.PRARE.getCodigo().equals(cdEstado)) {
				estadoAsientoService.updateEstadoPRAXaNuevoEstado(asiento, TipoEstadoEnum.RRE.getCodigo(), cdOficina);
			} else if (TipoEstadoEnum.PRAERCH.getCodigo().equals(cdEstado)) {
				estadoAsientoService.updateEstadoPRAXaNuevoEstado(asiento, TipoEstadoEnum.RRCH.getCodigo(), cdOficina);
			} else {
				// An ACK that finds no pending wait changes nothing and raises no error, so
				// repeated ACKs are tolerated.
				logger.info("[" + mc.getCdIntercambio() + "] ACK sin espera pendiente en " + cdOficina + ".");
			}
			break;
		case CONFIRMACION:
			// In the ACK reply the roles are swapped: this office becomes the origin and the
			// message's sender becomes the addressee.
			estadoAsientoService.updateEstadoPRCaEC(asiento, cdEstado, cdOficina, mc);
			encolar(nuevoMc(McTipo.ACK, cdOficina, mc.getCdEnRgOrigen(), mc.getCdIntercambio(), mc.getCdInPrueba()));
			break;
		case RECHAZO:
			estadoAsientoService.updateEstadoAERCH(null, asiento, cdOficina);
			encolar(nuevoMc(McTipo.ACK, cdOficina, mc.getCdEnRgOrigen(), mc.getCdIntercambio(), mc.getCdInPrueba()));
			break;
		// ERROR, and any other type that reaches this point, marks the entry in error for this
		// office with the received text. No ACK is queued for it.
		default:
			estadoAsientoService.updateEstadoAERR(asiento, cdOficina, mc.getDsMensaje());
		}
	}

	@Override
	public MensajeControl getMc(Long cdMensajeControl) throws InterException {
		return mensajeControlDao.get(cdMensajeControl);
	}

	/** Envía el mensaje al CIR (WS_SIR7); true si lo ha aceptado. */
	@Override
	public boolean isMCEnviadoOk(MensajeControl mensajeControl) throws InterException {
		final String xml;
		try {
			// A marshalling failure is logged together with its cause and rethrown as E0159, so
			// callers only handle InterException.
			xml = MarshallUtil.generateXml(conversionService.mensajeControlADeControl(mensajeControl));
		} catch (JAXBException e) {
			logger.error("[" + mensajeControl.getCdIntercambio() + "] " + CatErrorAppEnum.E0159.getDescripcion(), e);
			throw new InterException(CatErrorAppEnum.E0159);
		}
		// The stored row is not changed here. Deleting it or counting a retry is left to
		// updateEnvioCorrecto or updateMcNumReintentosFeEnvio.
		return clienteService.envioAlCir(xml);
	}

	@Override
	public void updateMcNumReintentosFeEnvio(MensajeControl mensajeControl) throws InterException {
		// A null count is treated as zero, so the first retry stores 1, the next 2, and so on.
		// feEnvio becomes the time of this attempt.
		mensajeControl.setNuReintentos(mensajeControl.getNuReintentos() == null ? 1 : mensajeControl.getNuReintentos() + 1);
		mensajeControl.setFeEnvio(new Date());
		mensajeControlDao.update(mensajeControl);
	}

	/** El mensaje aceptado por el CIR sale de la cola de pendientes. */
	@Override
	public void updateEnvioCorrecto(MensajeControl mensajeControl) throws InterException {
		// The row is deleted by id only. The log line afterwards reads the fields still held in
		// memory.
		mensajeControlDao.delete(mensajeControl.getCdMensajeControl());
		logger.info("[" + mensajeControl.getCdIntercambio() + "] Mensaje de control " + mensajeControl.getCdTpMensaje() + " enviado a "
				+ mensajeControl.getCdEnRgDestino() + ".");
	}

	private MensajeControlBean nuevoMc(McTipo tipo, String cdEnRgOrigen, String cdEnRgDestino, String cdIntercambio, String cdInPrueba) {
		final MensajeControlBean mc = new MensajeControlBean();
		mc.setCdTpMensaje(tipo.getCodigo());
		mc.setCdEnRgOrigen(cdEnRgOrigen);
		mc.setCdEnRgDestino(cdEnRgDestino);
		mc.setCdIntercambio(cdIntercambio);
		mc.setCdInPrueba(cdInPrueba);
		return mc;
	}

	/**
	 * Messages are only inserted here; the actual sending goes through isMCEnviadoOk. The send
	 * date starts out as the time the message was queued.
	 */
	private void encolar(MensajeControlBean mc) {
		final MensajeControl mensajeControl = conversionService.mensajeControlBeanAMensajeControl(mc);
		mensajeControl.setFeEnvio(new Date());
		mensajeControlDao.insert(mensajeControl);
		logger.info("[" + mc.getCdIntercambio() + "] Mensaje de control " + mc.getCdTpMensaje() + " encolado para " + mc.getCdEnRgDestino() + ".");
	}

	/** Oficina que envió el asiento a la que lo procesa (origen de su estado), o el origen del asiento. */
	private String getOficinaRemitente(Asiento asiento, String cdEnRgProcesa) {
		// For example, if the processing office's state row names office A as its origin, A is
		// returned. With no state row, or with an empty origin in it, the entry's own origin is
		// used.
		final EstadoAsiento estado = EstadoAsientoServiceImpl.buscar(asiento.getEstadoAsientos(), cdEnRgProcesa);
		return estado != null && !StringUtil.isCadenaVacia(estado.getCdEnRgOrigen()) ? estado.getCdEnRgOrigen() : asiento.getCdEnRgOrigen();
	}
}

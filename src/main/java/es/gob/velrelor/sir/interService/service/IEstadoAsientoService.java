package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.MensajeControlBean;
import es.gob.velrelor.sir.interService.exception.InterException;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de estados de asientos.
 */
public interface IEstadoAsientoService {

	/**
	 * Cambia el estado a PRAE o PRC.
	 * 
	 * @param cdIntercambio
	 *            C&oacute;digo de intercambio del asiento.
	 * @param cdUnTrDestino
	 *            C&oacute;digo de la unidad de tramitaci&oacute;n destino.
	 * @param dsUnTrDestino
	 *            Descripci&oacute;n de la unidad de tramitaci&oacute;n destino.
	 * @param cdEnRgDestino
	 *            C&oacute;digo de la entidad registral destino.
	 * @param dsEnRgDestino
	 *            Descripci&oacute;n de la entidad registral destino.
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param motivo
	 *            Motivo del reenv&iacute;o.
	 * @param appVersion
	 * @param nombreUsuario
	 * @param contactoUsuario
	 * @throws InterException 
	 */
	void updateEstadoAPRE(final String cdIntercambio, final String cdUnTrDestino, final String dsUnTrDestino, final String cdEnRgDestino,
			final String dsEnRgDestino, final Asiento asiento, final String motivo, final String appVersion,
			final String nombreUsuario, final String contactoUsuario) throws InterException;

	/**
	 * Indica si el estado del asiento es PRAE o PRC.
	 * 
	 * @param cdEstado
	 *            C&oacute;digo de estado.
	 * @return true si es PRAE/PRC, false en otro caso.
	 */
	boolean isPRAEoPRC(final String cdEstado);

	/**
	 * Cambia el estado a PERCH.
	 * 
	 * @param datosAsiento
	 *            Datos del asiento.
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 * @param cdEstado
	 *            C&oacute;digo del estado.
	 * @param fecha
	 *            Fecha del nuevo estado del asiento.
	 * @param cdOficinaOrigen
	 *            C&oacute;digo de la oficina origen.
	 * @throws InterException 
	 */
	void updateEstadoAPERCH(final String datosAsiento, final Asiento asiento, final String cdOficina,
			final String cdEstado, final String fecha, final String cdOficinaOrigen) throws InterException;

	/**
	 * Obtiene los estados del asiento para la oficina indicada.
	 * 
	 * @return Estados del asiento.
	 */
	List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdOficina);

	/**
	 * Obtiene el estado en proceso de env&iacute;o.
	 * 
	 * @return Estado en proceso de env&iacute;o.
	 */
	String getEstadoEnProcesoDeEnvio(Set<EstadoAsiento> estadoAsientos);

	/**
	 * Cambia el estado del asiento a enviado.
	 * 
	 * @param asiento
	 *            Entidad de asiento.
	 * @param cdEstado
	 *            C&oacute;digo del estado.
	 */
	void updateEstadoAsientoEnviado(Asiento asiento, String cdEstado);

	/**
	 * updateItEnvioAEnProcesoDeEnvio para cada asiento.
	 * 
	 * @param asientos
	 */
	void updateAsientosItEnvioAEnProcesoDeEnvio(List<Asiento> asientos);

	/**
	 * updateItEnvioAEnProcesoDeEnvio para el asiento.
	 * 
	 * @param asiento
	 */
	void updateAsientoItEnvioAEnProcesoDeEnvio(Asiento asiento);

	/**
	 * updateItEnvioAPendienteEnvio para asiento.
	 * 
	 * @param asiento
	 */
	void updateAsientoItEnvioAPendienteEnvio(Asiento asiento);

	/**
	 * updateItEnvioAEnvioProcesado para asiento.
	 * 
	 * @param asiento
	 */
	void updateAsientoItEnvioAEnvioProcesado(Asiento asiento);

	/**
	 * Indica si el estado del asiento es PRC.
	 * 
	 * @param cdEstado
	 *            C&oacute;digo de estado.
	 * @return true si es PRC, false en otro caso.
	 */
	boolean isPRC(String cdEstado);

	/**
	 * Cambia el estado a PRC de RR.
	 * 
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param cdEstado
	 *            C&oacute;digo del estado.
	 * @param cdOficina
	 *            C&oacute;digo de la oficina.
	 * @param datosMensajeControlBean
	 *            Datos del mensaje de control.
	 */
	void updateEstadoPRCaEC(Asiento asiento, String cdEstado, String cdOficina,
			MensajeControlBean datosMensajeControlBean);

	/**
	 * Cambia el estado a RR.
	 * 
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param cdOficina
	 *            C&oacute;digo de la oficina.
	 */
	void updateEstadoRRCH(Asiento asiento, String cdOficina);

	/**
	 * Indica si el estado del asiento es R.
	 * 
	 * @param cdEstado
	 *            C&oacute;digo de estado.
	 * @return true si es R, false en otro caso.
	 */
	boolean isR(String cdEstado);

	/**
	 * Cambia el estado a AERR.
	 * 
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 * @param mensaje
	 *            Mensaje del error.
	 */
	void updateEstadoAERR(Asiento asiento, String cdOficina, String mensaje);

	/**
	 * Cambia el estado a AERCH.
	 * 
	 * @param asientoBean
	 *            Bean del asiento.
	 * @param asiento
	 *            Entidad del asiento al que actualizar el estado.
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 *
	 */
	void updateEstadoAERCH(AsientoBean asientoBean, Asiento asiento, String cdOficina);

	/**
	 * Actualiza en todos los estados de asiento a la
	 * oficina/codigo_intercambio el itEnProceso a 0.
	 * 
	 * @param asiento
	 *            Entidad del asiento.
	 * @param cdEstado
	 *            C&oacute;digo del estado.
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 */
	void updateEstadoEnProcesoDeEnvioANuevoEstado(Asiento asiento, String cdEstado, String cdOficina);

	/**
	 * Actualiza los estados Pendiente Procesar por en todos los estados de
	 * asiento de una oficina a Pendiente de Procesar por oficina destino.
	 * 
	 * @param asiento
	 *            Entidad del asiento.
	 * @param cdEstado
	 *            C&oacute;digo del estado.
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 */
	void updateEstadoPRAXaNuevoEstado(Asiento asiento, String cdEstado, String cdOficina);

	/**
	 * Indica si el estado del asiento es PRAX.
	 * 
	 * @param cdEstado
	 *            C&oacute;digo de estado.
	 * @return true si es PRAX, false en otro caso.
	 */
	boolean isPRAX(String cdEstado);

	/**
	 * Crea el estado PRAX (pendiente de reenv&iacute;o a siguiente oficina)
	 * para un asiento.
	 * 
	 * @param asiento
	 *            Asiento.
	 */
	void encolarEstadoPRAX(Asiento asiento);

	/**
	 * Indica si existe el estado indicado en R entre los estados del asiento.
	 * 
	 * @param cdEnRgProcesa
	 *            C&oacute;digo de la oficina que procesa.
	 * @return true si existe, false en otro caso.
	 */
	boolean existeEstadoEnR(String cdEnRgProcesa, Set<EstadoAsiento> estadosAsientos);

	/**
	 * Indica si existe un estado en una oficina distinta a la indicada.
	 * 
	 * @param cdEnRgProcesa
	 *            C&oacute;digo de la oficina que procesa.
	 * @param estados
	 *            Estados del asiento.
	 * @param cdOficinaExclude
	 *            C&oacute;digo de oficina excluida.
	 * @return true si existe, false en otro caso.
	 */
	boolean existeEstadoEnRC(String cdEnRgProcesa, Set<EstadoAsiento> estados, String cdOficinaExclude);

	/**
	 * Returns one EstadoAsiento from the given set for the code and office. existeEstadoEnRC
	 * answers the same kind of question only as a boolean and names its office parameter
	 * cdOficinaExclude.
	 */
	EstadoAsiento getEstadoAsientoEnRC(String cdEnRgProcesa, Set<EstadoAsiento> estados, String cdOficina);

	/**
	 * These two builders both take the bean and the entity and can throw InterException. Keep the
	 * argument order: the bean comes first, then the entity.
	 */
	EstadoAsiento getEstadoAsientoParaRegistrar(AsientoBean datosAsiento, Asiento asiento) throws InterException;

	EstadoAsiento getEstadoAsientoRecibido(AsientoBean datosAsiento, Asiento asiento) throws InterException;

	/**
	 * Reads from a set of states. The overload taking an Asiento and cdOficina selects by office
	 * instead.
	 */
	String getEstadoPRAEoPRCoEERR(Set<EstadoAsiento> estados);

	boolean isPRAEoPRCoEERR(String cdEstado);

	EstadoAsiento getEstadoPendienteProcesoPorOficina(String cdOficina, String cdIntercambio);

	/**
	 * Returns a list of states for the office, filtered by cdIntercambio.
	 * getEstadoPendienteProcesoPorOficina returns a single state for an exact cdIntercambio.
	 */
	List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(String cdOficina, String cdIntercambio);

	/**
	 * Overloaded: one version works on a set of states, the other on an Asiento plus an office
	 * code.
	 */
	String getEstadoPRAEoPRC(Set<EstadoAsiento> estados);

	String getEstadoPRAEoPRC(Asiento asiento, String cdOficina);

	String getEstadoPRAX(Asiento asiento, String cdOficina);

	String getEstadoPRC(Asiento asiento, String cdOficina);

	boolean isPEorPrae(String cdEstado);

	/**
	 * One of the few getters here that declares InterException.
	 */
	String getOficinaProcesaEnEstadoR(Asiento asiento) throws InterException;

	String getOficinaOrigenEnRC(String cdOficinaDestino, Set<EstadoAsiento> estadosAsientos);

	EstadoAsiento getEstadoAsientoParaIntercambiar(AsientoBean datosAsiento, Asiento asiento) throws InterException;

	/**
	 * Acts on a single EstadoAsiento entity, not on an Asiento.
	 */
	void updateEstadoItEnvioDesbloqueo(EstadoAsiento estadoAsiento);

	/**
	 * Looked up by asiento id, not by exchange code.
	 */
	EstadoAsiento getEstadoAsientoByCdAsientoEstadoPEoPRAE(Long idAsiento);

	boolean hasEstadoAsientoOficina(String cdOficina, String cdIntercambio);

	boolean isPRARE(String cdEstado);

	EstadoAsiento getLastEstadoRecepcionAsiento(String cdOficina, String cdIntercambio);

	/**
	 * isPERCH, isPERCHoPRAERCH, isPERCorPRAERCH and isPRAERCHorPERCH are four separate methods
	 * with near-identical names. Call each by its exact name and do not assume any two of them
	 * check the same codes.
	 */
	boolean isPERCH(String cdEstado);

	boolean isPERCHoPRAERCH(String cdEstado);

	boolean isPERCorPRAERCH(String cdEstado);

	void encolarEstadoPRAERCH(Asiento asiento);

	void encolarEstadoPRAC(Asiento asiento);

	String getEstadoPRAEoPRCoEERR(Asiento asiento, String cdOficina);

	boolean isPRAERCHorPERCH(String cdEstado);

	void updateEstadoPRAERCHaNuevoEstado(Asiento asiento, String cdEstado, String cdOficina);

	/**
	 * This method and desmarcarAsientoErrorTecnico are keyed by exchange code and office, not by
	 * an Asiento entity. They declare no checked exception.
	 */
	void marcarAsientoErrorTecnico(String codigoIntercambio, String cdOficina);

	void desmarcarAsientoErrorTecnico(String codigoIntercambio, String cdOficina);

	String getEstadoPRAXoError(Asiento asiento, String cdOficina);

	boolean isPRAXoError(String cdEstado);

	String getEstadoPRACorPEC(Asiento asiento, String cdOficina);

	boolean isPRAC(String cdEstado);

	String getEstadoPRAERCHorPERCH(Asiento asiento, String cdOficina);

	String getEstadoPERCH(Asiento asiento, String cdOficina);

	/**
	 * The argument order here is cdEnRgProcesa, cdOficina, asiento, nuRgEntradaDestino, unlike the methods that
	 * put asiento first. Swapping two String arguments still compiles. This variant carries a
	 * reception Date, while updateEstadoPERC carries the user's name and contact.
	 */
	void updateEstadoPEC(String cdEnRgProcesa, String cdOficina, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino);

	String getEstadoPERCorPRAERCH(Asiento asiento, String cdOficina);

	void updateEstadoPERC(String cdEnRgProcesa, String cdOficina, Asiento asiento, String nombreUsuario, String contactoUsuario);

	/**
	 * Here asiento comes first, followed by cdEstado, cdOficina and the control message data. This
	 * is the same shape as updateEstadoPRCaEC.
	 */
	void updateEstadoPRACorRC(Asiento asiento, String cdEstado, String cdOficina,
			MensajeControlBean datosMensajeControlBean);

	/**
	 * Driven by a MensajeControl entity rather than an asiento. It can throw InterException, as
	 * can updateEstadoPERCtoPRAERCH.
	 */
	void updateEstadoPECtoPRAC(MensajeControl mensajeControl) throws InterException;

	void updateEstadoPERCtoPRAERCH(MensajeControl mensajeControl) throws InterException;

	/**
	 * Takes a single EstadoAsiento whose parameter is named estadoAsientoOrig.
	 */
	void updateEstadoAsiento(EstadoAsiento estadoAsientoOrig);

}

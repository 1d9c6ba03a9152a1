package es.gob.velrelor.sir.interService.service;

import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interModel.model.EstadoAsiento;
import es.gob.velrelor.sir.interModel.model.MensajeControl;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.MensajeControlBean;
import es.gob.velrelor.sir.interService.bean.OficinaBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.soap.DeControl;

import java.util.Set;

/**
 * <b>Descripción:</b><br>
 * Servicio para la conversión de entidades.
 */
public interface IConversionService {

	/**
	 * Transforma de OficinaBean a Oficina.
	 * 
	 * @param oficinaBean
	 *            OficinaBean.
	 * @param oficina
	 *            Oficina.
	 * @return Oficina.
	 * @throws InterException 
	 */
	Oficina oficinaBeanAOficina(OficinaBean oficinaBean, Oficina oficina) throws InterException;

	/**
	 * Conversión de Anexo a AnexoBean.
	 * 
	 * @param entidad
	 *            Anexo.
	 * @param contenidoAnexo
	 *            Contenido del anexo a incluir en el Bean.
	 * @return AnexoBean.
	 */
	AnexoBean anexoToAnexoBean(Anexo entidad, byte[] contenidoAnexo);

	/**
	 * Conversión de AsientoBean a Asiento para Emisión.
	 * 
	 * @param asientoBean
	 *            AsientoBean.
	 * @return Asiento para emisión.
	 * @throws InterException 
	 */
	Asiento asientoBeanAAsientoEmision(AsientoBean asientoBean) throws InterException;

	/**
	 * Conversión de Asiento a AsientoBean. 
	 * 
	 * @param asiento
	 *            Asiento.
	 * @param addAnexos
	 *            Si se deben incluir anexos.
	 * @param addContenidoAnexos
	 *            Si se debe incluir contenido anexos.
	 * @return AsientoBean.
	 * @throws InterException 
	 */
	AsientoBean asientoToAsientoBean(Asiento asiento, boolean addAnexos, boolean addContenidoAnexos) throws InterException;

	/**
	 * Conversión de Asiento a AsientoBean. 
	 * 
	 * @param cdOficina
	 *            C&oacute;digo de Oficina.
	 * @param asiento
	 *            Asiento.
	 * @param addAnexos
	 *            Si se deben incluir anexos.
	 * @return AsientoBean.
	 * @throws InterException 
	 */
	AsientoBean asientoToAsientoBean(String cdOficina, Asiento asiento, boolean addAnexos) throws InterException;

	/**
	 * Conversión de Asiento a AsientoBean incluyendo anexos y no el contenido de ellos.
	 * 
	 * @param cdOficina
	 *            C&oacute;digo de Oficina.
	 * @param asiento
	 *            Asiento.
	 * @param addAnexos
	 *            Si se deben incluir anexos.
	 * @return AsientoBean.
	 * @throws InterException 
	 */
	AsientoBean asientoToAsientoBeanPendientesProcesarPorOficina(String cdOficina, Asiento asiento, boolean addAnexos)
			throws InterException;

	/**
	 * Conversión de Asiento a AsientoBean incluyendo anexos y no el contenido de ellos.
	 * 
	 * @param asiento
	 * @return AsientoBean.
	 */
	AsientoBean asientoToAsientoBeanPendientesProcesar(Asiento asiento) throws InterException;

	/**
	 * Conversión de DeControl a MensajeControlBean.
	 * 
	 * @param deControl
	 *            DeControl.
	 * @return MensajeControlBean.
	 * @throws InterException 
	 */
	MensajeControlBean deControlAMensajeControlBean(DeControl deControl) throws InterException;

	/**
	 * Obtiene el asiento con el que se informa en el mensaje de recibido a la oficina origen.
	 * 
	 * @param asientoBean AsientoBean.
	 * @return Asiento.
	 * @throws InterException 
	 */
	Asiento getAsientoParaRecibido(AsientoBean asientoBean) throws InterException;

	/**
	 * Conversión de MensajeControl a DeControl.
	 * 
	 * @param mensajeControl
	 *            MensajeControl.
	 * @return DeControl.
	 */
	DeControl mensajeControlADeControl(MensajeControl mensajeControl);

	/**
	 * Conversión de MensajeControlBean a MensajeControl.
	 * 
	 * @param mensajeControlBean
	 *            MensajeControlBean.
	 * @return MensajeControl.
	 */
	MensajeControl mensajeControlBeanAMensajeControl(MensajeControlBean mensajeControlBean);

	/**
	 * Obtiene los anexos de bean y los pasa al asiento.
	 * 
	 * @param anexos
	 *            Lista de anexos.
	 * @param asientoBean
	 *            Bean del asiento.
	 * @param incluirFicheroAsociado
	 *            Si se debe incluir el fichero asociado o no.
	 * @param incluirFirma
	 *            Si se debe incluir la firma o no.
	 * @throws InterException 
	 */
	void setAnexosBeanToAsiento(Set<Anexo> anexos, AsientoBean asientoBean, boolean incluirFicheroAsociado,
			boolean incluirFirma) throws InterException;

	/**
	 * Genera el bean de la petición de registro.
	 * 
	 * @param asientoBean
	 *            Bean del asiento.
	 * @param cdOficina
	 *            Codigo de la oficina.
	 * @return Petición de registro.
	 * @throws InterException 
	 */
	PeticionRegistroType generatePeticionRegistro(AsientoBean asientoBean, String cdOficina) throws InterException;

	/**
	 * Devuelve el número de KB de un contenido pasado como byte[].
	 * 
	 * @param contenido
	 *            byte[] del que obtendremos el tamaño en KB.
	 * @return Tamaño del contenido en KB.
	 */
	long getTamanoKb(byte[] contenido);

	/**
	 * Carga los datos necesarios de asiento en asientoBean.
	 * 
	 * @param asiento
	 *            Entidad de asiento.
	 * @param asientoBean
	 *            Bean de asiento.
	 * @param conContenido
	 *            Si se debe incluir el contenido de los anexos o no.
	 * @param conFirma
	 *            Si se deben incluir las firmas de los anexos o no.
	 * @throws InterException 
	 */
	void setAsientoToAsientoBean(Asiento asiento, AsientoBean asientoBean, boolean conContenido, boolean conFirma) throws InterException;

	/**
	 * Carga los datos del estado asientoBean.
	 * 
	 * @param estadoAsiento
	 *            Entidad de estado de asiento.
	 * @param asientoBean
	 *            Bean de asiento.
	 * @throws InterException
	 *              
	 */
	void setEstadoAsientoToAsientoBean(EstadoAsiento estadoAsiento, AsientoBean asientoBean) throws InterException;

	/**
	 * Obtiene el certificado de la firma a partir del contenido con la firma.
	 * 
	 * @param anexoFichero
	 *            Anexo con los datos de metadatos y contenido (con firma).
	 * @param firma
	 *            Contenido de la firma.
	 * @return Anexo con solo los metadatos y el certificado de la firma.
	 * @throws InterException
	 */
	Anexo getAnexoFirma(Anexo anexoFichero, byte[] firma) throws InterException;

}

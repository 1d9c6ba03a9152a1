package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Oficina;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.DatosRegistroProcesoBean;
import es.gob.velrelor.sir.interService.bean.OficinaAsientosBean;
import es.gob.velrelor.sir.interService.bean.ResultadoRegistroProcesoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

import java.util.List;

/**
 * <b>Descripción:</b><br>
 * Servicio para la gestión de las consultas.
 */
public interface IConsultaService {

	/**
	 * Consulta y devuelve si existe el asiento indicado por el c&oacute;digo de
	 * intercambio y devuelve su bean.
	 * 
	 * @param cdIntercambio
	 *            C&oacute;digo de intercambio.
	 * @param cdOficinaOrigen
	 *            C&oacute;digo de la oficina origen.
	 * @return AsientoBean.
	 * @throws InterException
	 */
	AsientoBean consultarAsiento(String cdIntercambio, String cdOficinaOrigen) throws InterException;

	/**
	 * Obtiene la lista de asientos pendientes de procesar por la oficina.
	 * 
	 * @param cdOficina
	 *            C&oacute;digo de oficina.
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de procesar por la oficina.
	 * @throws InterException
	 */
	List<AsientoBean> consultarAsientosPendientesPorOficina(String cdOficina, int numMaxRegistros) throws InterException;

	/**
	 * Verifica si se ha rellenado el num registro y la fecha si el númerio no
	 * es vacio (ok) cuando hay error se ha ido al finally por tanto no se debe
	 * lanzar excepción pero si aumentar errores.
	 *
	 * cDIntercambio Salida Formato XXXXX Formato 201520505AP04000000000000000001
	 * Origen Destino Destino(oficina Registro origen) destino Número de registro
	 * (la que atendió el asiento el warning se atienden en la recuperación del
	 * anexo)
	 * 
	 * @param datos
	 *            con los datos necesarios para recuperar los anexos del
	 *            asiento.
	 */
	ResultadoRegistroProcesoBean procesar(List<DatosRegistroProcesoBean> datos);

	/**
	 * Con el CSV descarga el documento. Este no está firmado.
	 * 
	 * @param csv
	 *            CSV del documento.
	 * @param cdIntercambio
	 *            Código de intercambio.
	 * @param idFichero
	 *            Id del fichero.
	 * @return AnexoBean.
	 * @throws InterException
	 */
	AnexoBean recuperarDocumento(String csv, String cdIntercambio, String idFichero) throws InterException;

	/**
	 * This overload takes the anexo id and returns an AnexoBean. The overload taking an Anexo
	 * entity returns nothing. Pick by whether the caller needs the bean back.
	 */
	AnexoBean descargarAnexoDeRepositorio(Long cdAnexo) throws InterException;

	/**
	 * Returns the bytes for the two CSV codes given. Unlike the other download methods in this
	 * interface, it declares no checked exception, so a caller catching only InterException will
	 * not see its failures that way.
	 */
	byte[] descargarJustificanteFirmadoDeRegAge(String csvJustificante, String csvFirma);

	/**
	 * Obtiene la lista de id de asientos pendientes de procesar por cada
	 * oficina.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de ids de asientos pendientes de procesar.
	 * @throws InterException
	 */
	List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(int numMaxRegistros) throws InterException;

	/**
	 * Obtiene la lista de asientos pendientes de procesar por cada oficina
	 * indicada.
	 * 
	 * @param oficinas
	 *            Lista de oficinas.
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException
	 */
	List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(List<Oficina> oficinas, int numMaxRegistros)throws InterException;

	/**
	 * Obtiene la lista de asientos pendientes de procesar.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException
	 */
	List<AsientoBean> consultarAsientosPendientes(int numMaxRegistros) throws InterException;

	/**
	 * Descarga el anexo indicado del repositorio.
	 * 
	 * @param anexo
	 *            Entidad del anexo.
	 * @throws InterException
	 */
	void descargarAnexoDeRepositorio(final Anexo anexo) throws InterException;

	/**
	 * Obtiene el contenido del anexo indicado.
	 * 
	 * @param idFichero
	 *            id del fichero en csvStorage.
	 * @param codIntercambio
	 *            código de intercambio de la entrada.
	 * @return Contenido del anexo.
	 * @throws InterException
	 */
	byte[] getDocEniDescargadoIdFicheroYCdIntercambio(final String idFichero, final String codIntercambio)
			throws InterException;

	/**
	 * Takes the Anexo entity and returns the document bytes, throwing InterException.
	 * getDocEniDescargadoIdFicheroYCdIntercambio reaches content by idFichero and exchange code
	 * instead of by entity.
	 */
	byte[] generaDocEniDescargando(final Anexo anexo) throws InterException;
	
	/**
	 * Obtiene la lista de asientos pendientes de procesar.
	 * 
	 * @param cdEstados
	 *            lista de cdEstados.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException
	 */
	List<AsientoBean> consultarAsientosPendientesPorEstado(List<String> cdEstados) throws InterException;

	/**
	 * Obtiene la lista de asientos pendientes de procesar.
	 * 
	 * @param numMaxRegistros
	 *            Número máximo de registros.
	 * @param cdEstados
	 *            lista de cdEstados.
	 * @return Listado de asientos pendientes de procesar.
	 * @throws InterException
	 */
	List<AsientoBean> consultarAsientosPendientesPorEstado(int numMaxRegistros, List<String> cdEstados) throws InterException;
}

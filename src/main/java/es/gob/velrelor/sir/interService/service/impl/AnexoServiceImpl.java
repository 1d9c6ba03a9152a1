/*
 * Keeps anexo content on local disk or in the CSV storage repository, rebuilds ENI documents from
 * stored anexos and turns zipped ENI packages back into AnexoBeans. Reads funnel through
 * getContenido, which prefers an existing file on disk and otherwise asks the repository by CSV or
 * single reference. The size controls compare content against the KB limits in
 * ConfiguracionDistProperties, upload what is too large and record the outcome in the anexo's
 * storage flag through the DAO. Lookups by id or by interchange and file raise E0148 when nothing
 * matches, and the class runs in transactions of transactionManagerInter.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.EnumeracionEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoDocumental;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.client.csvStorage.eniDocument.exception.EniDocumentException;
import es.gob.velrelor.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoFirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaBean;
import es.gob.velrelor.sir.gestionEni.bean.FirmaConCertificadoBean;
import es.gob.velrelor.sir.gestionEni.bean.TipoFirmaEnum;
import es.gob.velrelor.sir.gestionEni.exception.EniException;
import es.gob.velrelor.sir.interModel.dao.IAnexoDao;
import es.gob.velrelor.sir.interModel.dao.enums.TipoEstadoCsvStorageEnum;
import es.gob.velrelor.sir.interModel.model.Anexo;
import es.gob.velrelor.sir.interModel.model.Asiento;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.velrelor.sir.interService.service.IAnexoService;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IConversionService;
import es.gob.velrelor.sir.interService.service.IFileService;
import es.gob.velrelor.sir.interService.service.IUtilService;
import es.gob.velrelor.sir.interService.soap.refuni.TipoReferenciaDocumento;
import es.gob.velrelor.sir.libMetadatado.IGestionMetadatos;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.annotation.Resource;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Anexos: contenido en disco o en el CSV storage, documentos ENI y límites de tamaño.
 * Un documento ENI empaquetado es un zip con las entradas "contenido", "formato", "firma", "tipoFirma"
 * y "metadatos" (texto campo=valor).
 */
@Service("interSirAnexoService")
@Transactional("transactionManagerInter")
public class AnexoServiceImpl implements IAnexoService {

	private static final Logger logger = Logger.getLogger(AnexoServiceImpl.class);

	/**
	 * Entry names looked up in a zipped ENI package; generaAnexoBeanFromDocEni collects each
	 * entry's bytes under its name, and only contenido is required.
	 */
	static final String CONTENIDO = "contenido";
	static final String FORMATO = "formato";
	static final String FIRMA = "firma";
	static final String TIPO_FIRMA = "tipoFirma";
	static final String METADATOS = "metadatos";
	/**
	 * Pattern for the fechaCaptura metadata value: day/month/year then 24-hour time, parsed in the
	 * JVM default time zone.
	 */
	static final String FORMATO_FECHA = "dd/MM/yyyy HH:mm:ss";
	/**
	 * Written as versionNTI into the metadata that getMetadatos builds for stored anexos that lack
	 * their own.
	 */
	static final String VERSION_NTI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e";

	@Resource(name = "anexoDao")
	private IAnexoDao anexoDao;

	@Resource(name = "interSirFileService")
	private IFileService fileService;

	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Resource(name = "interSirUtilService")
	private IUtilService utilService;

	@Resource(name = "eniService")
	private IGestionMetadatos eniService;

	/**
	 * Supplies the batch size, the retry limit, the anexo folder and both KB limits used below.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Removes each anexo's file, when it has a path, and its row, and only then clears the
	 * collection, so the set is not changed while it is being iterated and the in-memory asiento
	 * stops pointing at deleted rows.
	 */
	@Override
	public void deleteAnexosDeAsiento(final Asiento asiento) {
		for (final Anexo anexo : asiento.getAnexos()) {
			if (!StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())) {
				fileService.deleteAnexoDeFs(anexo.getDsRutaArchivo());
			}
			anexoDao.delete(anexo.getCdAnexo());
		}
		asiento.getAnexos().clear();
	}

	@Override
	public Anexo getAnexo(final Long cdAnexo) {
		return anexoDao.get(cdAnexo);
	}

	/**
	 * Goes through getContenido, so it may reach the repository when the file is not on disk.
	 */
	@Override
	public AnexoBean getAnexoBeanConContenidoPorAnexo(final Anexo anexo) throws InterException {
		return conversionService.anexoToAnexoBean(anexo, getContenido(anexo));
	}

	@Override
	public AnexoBean getAnexoBeanConContenidoPorCdAnexo(final Long cdAnexo) throws InterException {
		return getAnexoBeanConContenidoPorAnexo(getAnexoExistente(cdAnexo));
	}

	/** Anexo del identificador o E0148 si no existe. */
	Anexo getAnexoExistente(final Long cdAnexo) throws InterException {
		// A null id skips the DAO; either way the E0148 message carries the id as text, which is
		// "null" in that case.
		final Anexo anexo = cdAnexo == null ? null : anexoDao.get(cdAnexo);
		if (anexo == null) {
			throw new InterException(CatErrorAppEnum.E0148.getCodigo(),
					CatErrorAppEnum.E0148.getDescripcion(new String[] { String.valueOf(cdAnexo) }));
		}
		return anexo;
	}

	@Override
	public Anexo getAnexoPorCsvYCdIntercambio(final String csv, final String cdIntercambio) {
		return anexoDao.getAnexoPorCsvYCdIntercambio(csv, cdIntercambio);
	}

	@Override
	public List<Anexo> getAnexosEnProcesoDescarga() {
		return anexoDao.getAnexosEnProcesoDescarga(configuracionDistProperties.getNumMaxRegistros());
	}

	@Override
	public List<Anexo> getAnexosPendientesDescarga() {
		return anexoDao.getAnexosPendientesDescarga(configuracionDistProperties.getNumMaxRegistros());
	}

	@Override
	public List<Long> getCdAnexosPendientesDescarga() {
		// Also passes the retry limit; the planner hands these ids to the DESCARGAR_CONTENIDO task
		// and skips the task when the list is empty.
		return anexoDao.getCdAnexosPendientesDescarga(configuracionDistProperties.getNumMaxRegistros(),
				configuracionDistProperties.getMaxReintentos());
	}

	@Override
	public byte[] getContenido(final Long cdAnexo) throws InterException {
		return getContenido(getAnexoExistente(cdAnexo));
	}

	/** Contenido del anexo: de disco si está descargado, si no del CSV storage por su CSV o su referencia única. */
	byte[] getContenido(final Anexo anexo) throws InterException {
		// Disk is used only when the path names an existing regular file; an empty or stale path
		// falls through to the repository.
		if (!StringUtil.isCadenaVacia(anexo.getDsRutaArchivo()) && new File(anexo.getDsRutaArchivo()).isFile()) {
			return fileService.getContenidoFicheroPorRutaDeFs(anexo.getDsRutaArchivo());
		}
		// The repository key is the CSV, or rfUnica when the CSV is empty: an empty cdCsv with
		// rfUnica RU1 looks up RU1, and with both empty the call fails with E0028.
		final String csv = StringUtil.isCadenaVacia(anexo.getCdCsv()) ? anexo.getRfUnica() : anexo.getCdCsv();
		if (StringUtil.isCadenaVacia(csv)) {
			throw new InterException(CatErrorAppEnum.E0028);
		}
		return clienteService.getContentInfoFromCsvStorageByCsv(csv).getContenido();
	}

	@Override
	public Integer guardarAnexoEnCsvStorage(final Anexo anexo) throws InterException {
		// Content is read through getContenido first, so an anexo with no file on disk and no CSV
		// or single reference fails with E0028 before anything is uploaded.
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(getContenido(anexo));
		contenidoBean.setNombreFormato(anexo.getDsTpMime());
		// A missing CSV is built from interchange and file id, e.g. interchange X12 and file F3
		// give X12-F3; it is set on the entity and persisted together with the flag below.
		if (StringUtil.isCadenaVacia(anexo.getCdCsv())) {
			// Sin CSV asignado: se identifica por intercambio y fichero.
			anexo.setCdCsv(anexo.getAsiento().getCdIntercambio() + "-" + anexo.getIdFichero());
		}
		final Integer resultado = clienteService.guardarAnexoEnCsvStorage(anexo.getCdCsv(), anexo.getIdFichero(),
				contenidoBean);
		// 0 guardado, 2 ya existía: en ambos casos el documento está en el CSV storage.
		anexo.setItCsvStorage(resultado == 0 || resultado == 2 ? TipoEstadoCsvStorageEnum.ANEXO_PROCESADO.getCodigo()
				: TipoEstadoCsvStorageEnum.ANEXO_PENDIENTE.getCodigo());
		// The anexo is updated whatever the result, and the raw result is returned so the caller
		// can tell 0 from 2 or from a failure.
		anexoDao.update(anexo);
		return resultado;
	}

	@Override
	public DocumentoEniBean evaluarContenidoEni(final byte[] contenido) throws InterException {
		// EniException is reported as InterException with E0109's description, keeping the
		// parser's exception as cause.
		try {
			return eniService.xmlEniToDocumentoEniBean(contenido);
		} catch (EniException e) {
			throw new InterException(CatErrorAppEnum.E0109.getDescripcion(), e);
		}
	}

	@Override
	public byte[] descargarAnexoEniDeRepositorio(final Anexo anexo) throws InterException {
		final AnexoBean anexoBean = conversionService.anexoToAnexoBean(anexo, getContenido(anexo));
		if (anexoBean.getTipoMetadatos() == null) {
			anexoBean.setTipoMetadatos(getMetadatos(anexo));
		}
		return utilService.anexoBeanToXmlEni(anexoBean).getBytes(StandardCharsets.UTF_8);
	}

	/** Metadatos ENI de un anexo guardado, tomados del anexo y de su asiento. */
	private TipoMetadatos getMetadatos(final Anexo anexo) throws InterException {
		// Organo is the processing unit of origin, or the origin registry entity when that code is
		// empty; the capture date is the origin registration date, or the current time when it is
		// null.
		final Asiento asiento = anexo.getAsiento();
		final TipoMetadatos metadatos = new TipoMetadatos();
		metadatos.setVersionNTI(VERSION_NTI);
		metadatos.setIdentificador(anexo.getIdFichero());
		metadatos.getOrgano().add(StringUtil.isCadenaVacia(asiento.getCdUnTrOrigen()) ? asiento.getCdEnRgOrigen()
				: asiento.getCdUnTrOrigen());
		final GregorianCalendar fecha = new GregorianCalendar();
		fecha.setTime(asiento.getFeRgOrigen() == null ? new Date() : asiento.getFeRgOrigen());
		try {
			metadatos.setFechaCaptura(DatatypeFactory.newInstance().newXMLGregorianCalendar(fecha));
		} catch (DatatypeConfigurationException e) {
			// A JAXP setup without a DatatypeFactory implementation is reported as E0068; the
			// original exception is not kept.
			throw new InterException(CatErrorAppEnum.E0068);
		}
		// Documento aportado al registro: origen ciudadano, estado "otros", tipo documental "otros".
		metadatos.setOrigenCiudadanoAdministracion(false);
		final TipoEstadoElaboracion estado = new TipoEstadoElaboracion();
		estado.setValorEstadoElaboracion(EnumeracionEstadoElaboracion.EE99);
		metadatos.setEstadoElaboracion(estado);
		metadatos.setTipoDocumental(TipoDocumental.TD99);
		return metadatos;
	}

	@Override
	public void updateAnexo(final Anexo anexo) {
		anexoDao.update(anexo);
	}

	@Override
	public void updateAnexosCsvStorage(final char itCsvStorage) {
		// Los anexos que quedaron en proceso de subida pasan a la marca indicada.
		final Anexo ejemplo = new Anexo();
		// The probe anexo carries only the EN_PROCESO flag, so search matches the rows left
		// mid-upload; each is rewritten one by one with the flag passed in.
		ejemplo.setItCsvStorage(TipoEstadoCsvStorageEnum.ANEXO_EN_PROCESO.getCodigo());
		for (final Anexo anexo : anexoDao.search(ejemplo)) {
			anexo.setItCsvStorage(itCsvStorage);
			anexoDao.update(anexo);
		}
	}

	@Override
	public void updateItContenido(final Anexo anexo, final char itContenido) {
		anexo.setItContenido(itContenido);
		// The modification time is stamped together with the content flag.
		anexo.setFeModificacion(new Date());
		anexoDao.update(anexo);
	}

	/** Tamaño en KB que supera el límite por anexo (0 = sin límite). */
	private boolean superaLimite(final long kb) {
		final long limite = configuracionDistProperties.getTamanoMaxAnexoKb();
		// The comparison is strict: with a limit of 1024, a 1024 KB anexo stays under and 1025 KB
		// exceeds; a limit of 0 or below disables the check.
		return limite > 0 && kb > limite;
	}

	@Override
	public void controlSizeAnexosBean(final Set<AnexoBean> anexosBean) throws InterException {
		// Los que superan el límite se guardan en el CSV storage; los demás siguen a disco.
		for (final AnexoBean anexoBean : anexosBean) {
			// Works on beans before they are saved; beans with no content bean or no bytes are
			// skipped, as are those within the limit.
			if (anexoBean.getContenidoBean() == null || anexoBean.getContenidoBean().getContenido() == null
					|| !superaLimite(conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido()))) {
				continue;
			}
			if (StringUtil.isCadenaVacia(anexoBean.getCsv())) {
				// Sin CSV asignado: se le da uno nuevo, que el asiento guardará con el anexo.
				anexoBean.setCsv("CSV" + UUID.randomUUID().toString().replace("-", "").toUpperCase());
			}
			final Integer resultado = clienteService.guardarAnexoEnCsvStorage(anexoBean.getCsv(),
					anexoBean.getIdentificadorFichero(), anexoBean.getContenidoBean());
			// Any result other than 0 or 2 stops the loop with E0019; beans uploaded earlier in
			// the same call stay in the repository.
			if (resultado != 0 && resultado != 2) {
				throw new InterException(CatErrorAppEnum.E0019);
			}
		}
	}

	@Override
	public boolean anexosEnRU(final Set<AnexoBean> anexosBean) {
		// The caller raises E0114 on false: true means the anexos fit the single-reference limit.
		final long limite = configuracionDistProperties.getTamanoMaxAnexosRUKb();
		// Beans without content add nothing. With a limit of 500, anexos of 200 and 300 KB total
		// 500 and fit, while 501 would not; a limit of 0 or below always fits.
		long total = 0;
		for (final AnexoBean anexoBean : anexosBean) {
			if (anexoBean.getContenidoBean() != null && anexoBean.getContenidoBean().getContenido() != null) {
				total += conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido());
			}
		}
		return limite <= 0 || total <= limite;
	}

	@Override
	public String guardarAnexoFS(final String idFichero, final String cdIntercambio, final Date fechaRegistro,
			final byte[] docBinarioFirmado) throws InterException {
		// The path is rutaAnexos, then cdIntercambio, then idFichero, joined with the platform
		// separator; fechaRegistro only appears in the debug line, and the path written is
		// returned.
		final String ruta = configuracionDistProperties.getRutaAnexos() + File.separator
				+ cdIntercambio + File.separator + idFichero;
		fileService.saveFile(docBinarioFirmado, ruta);
		logger.debug("[" + cdIntercambio + "] Anexo " + idFichero + " de " + fechaRegistro + " guardado en " + ruta);
		return ruta;
	}

	@Override
	public void controlSizeAnexos(final Set<Anexo> anexos) throws InterException {
		// Los que superan el límite van al CSV storage si responde; si no, quedan en disco pendientes de subir.
		final boolean csvStorageOk = clienteService.isCsvStorageOk();
		for (final Anexo anexo : anexos) {
			// nuTamanio is compared as KB against the per-anexo limit; anexos with no recorded
			// size are left alone.
			if (anexo.getNuTamanio() == null || !superaLimite(anexo.getNuTamanio())) {
				continue;
			}
			if (csvStorageOk) {
				// Errors from the upload propagate and stop the loop; anexos already handled keep
				// their updated flag.
				guardarAnexoEnCsvStorage(anexo);
			} else {
				anexo.setItCsvStorage(TipoEstadoCsvStorageEnum.ANEXO_PENDIENTE.getCodigo());
				anexoDao.update(anexo);
			}
		}
	}

	@Override
	public AnexoBean getAnexoBeanFromDocEni(final Map<String, List<byte[]>> contenidosEni)
			throws ParseException, DatatypeConfigurationException {
		final AnexoBean anexoBean = new AnexoBean();
		anexoBean.setContenidoBean(crearContenidoBean(contenidosEni));
		anexoBean.setFirmaBean(crearFirmaBean(contenidosEni));
		anexoBean.setTipoMetadatos(crearMetadatosAnexo(contenidosEni));
		// Each part is null when its entry is missing; the file identifier comes from the
		// metadata, and the MIME type and KB size from the content.
		if (anexoBean.getTipoMetadatos() != null) {
			anexoBean.setIdentificadorFichero(anexoBean.getTipoMetadatos().getIdentificador());
		}
		if (anexoBean.getContenidoBean() != null) {
			anexoBean.setTipoMime(anexoBean.getContenidoBean().getNombreFormato());
			anexoBean.setTamanioFichero(conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido()));
		}
		return anexoBean;
	}

	@Override
	public AnexoBean generaAnexoBeanFromDocEni(final File fichero) throws ClassNotFoundException, IOException,
			CSVStorageException, EniDocumentException, ParseException, DatatypeConfigurationException {
		// The whole file is read into memory before being unzipped.
		return generaAnexoBeanFromDocEni(Files.readAllBytes(fichero.toPath()));
	}

	@Override
	public AnexoBean generaAnexoBeanFromDocEni(final String fichero) throws ClassNotFoundException,
			CSVStorageException, EniDocumentException, ParseException, DatatypeConfigurationException {
		try {
			return generaAnexoBeanFromDocEni(new File(fichero));
		} catch (IOException e) {
			// Read failures become EniDocumentException naming the path.
			throw new EniDocumentException("No se puede leer el documento ENI " + fichero, e);
		}
	}

	@Override
	public AnexoBean generaAnexoBeanFromDocEni(final byte[] contenido) throws ClassNotFoundException,
			CSVStorageException, EniDocumentException, ParseException, DatatypeConfigurationException {
		final Map<String, List<byte[]>> contenidosEni = new HashMap<String, List<byte[]>>();
		// Each entry is read to its end into its own array; repeated names are appended, but later
		// code reads only the first through primero.
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(contenido))) {
			for (ZipEntry entrada = zip.getNextEntry(); entrada != null; entrada = zip.getNextEntry()) {
				contenidosEni.computeIfAbsent(entrada.getName(), k -> new ArrayList<byte[]>())
						.add(IOUtils.toByteArray(zip));
			}
		} catch (IOException e) {
			throw new EniDocumentException("No se puede descomprimir el documento ENI", e);
		}
		// A package without a contenido entry is rejected; the other entries are optional.
		if (!contenidosEni.containsKey(CONTENIDO)) {
			throw new EniDocumentException("El documento ENI no tiene contenido", null);
		}
		return getAnexoBeanFromDocEni(contenidosEni);
	}

	/**
	 * Returns null both for a missing name and for an empty list.
	 */
	private static byte[] primero(final Map<String, List<byte[]>> contenidosEni, final String clave) {
		final List<byte[]> valores = contenidosEni.get(clave);
		return valores == null || valores.isEmpty() ? null : valores.get(0);
	}

	private static String texto(final Map<String, List<byte[]>> contenidosEni, final String clave) {
		final byte[] valor = primero(contenidosEni, clave);
		// Decoded as UTF-8 and trimmed, so surrounding whitespace or a trailing newline never
		// reaches the format name or TipoFirmaEnum.fromValue.
		return valor == null ? null : new String(valor, StandardCharsets.UTF_8).trim();
	}

	@Override
	public ContenidoBean crearContenidoBean(final Map<String, List<byte[]>> contenidosEni) {
		final byte[] contenido = primero(contenidosEni, CONTENIDO);
		if (contenido == null) {
			return null;
		}
		final ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenido);
		contenidoBean.setNombreFormato(texto(contenidosEni, FORMATO));
		return contenidoBean;
	}

	/**
	 * The signature bytes go into setFirmaBase64 exactly as stored in the package, with no
	 * encoding here; without a tipoFirma entry the type is null, otherwise TipoFirmaEnum.fromValue
	 * maps the trimmed text.
	 */
	@Override
	public FirmaBean crearFirmaBean(final Map<String, List<byte[]>> contenidosEni) {
		final byte[] firma = primero(contenidosEni, FIRMA);
		if (firma == null) {
			return null;
		}
		final FirmaConCertificadoBean firmaConCertificado = new FirmaConCertificadoBean();
		firmaConCertificado.setFirmaBase64(firma);
		final ContenidoFirmaBean contenidoFirma = new ContenidoFirmaBean();
		contenidoFirma.setFirmaConCertificadoBean(firmaConCertificado);
		final FirmaBean firmaBean = new FirmaBean();
		firmaBean.setContenidoFirma(contenidoFirma);
		final String tipo = texto(contenidosEni, TIPO_FIRMA);
		firmaBean.setTipoFirma(tipo == null ? null : TipoFirmaEnum.fromValue(tipo));
		return firmaBean;
	}

	@Override
	public TipoMetadatos crearMetadatosAnexo(final Map<String, List<byte[]>> contenidosEni)
			throws ParseException, DatatypeConfigurationException {
		final String texto = texto(contenidosEni, METADATOS);
		if (texto == null) {
			return null;
		}
		// The metadatos entry is read as Java properties, one key=value per line; a read error
		// becomes ParseException at offset 0.
		final Properties campos = new Properties();
		try {
			campos.load(new StringReader(texto));
		} catch (IOException e) {
			throw new ParseException(e.getMessage(), 0);
		}
		final TipoMetadatos metadatos = new TipoMetadatos();
		metadatos.setVersionNTI(campos.getProperty("versionNTI"));
		metadatos.setIdentificador(campos.getProperty("identificador"));
		// organo is a comma-separated list with blanks dropped: "A1, ,B2" gives A1 and B2.
		for (final String organo : campos.getProperty("organo", "").split(",")) {
			if (!organo.trim().isEmpty()) {
				metadatos.getOrgano().add(organo.trim());
			}
		}
		if (campos.getProperty("fechaCaptura") != null) {
			final GregorianCalendar fecha = new GregorianCalendar();
			// fechaCaptura must match FORMATO_FECHA, or parse throws ParseException to the caller.
			fecha.setTime(new SimpleDateFormat(FORMATO_FECHA).parse(campos.getProperty("fechaCaptura")));
			metadatos.setFechaCaptura(DatatypeFactory.newInstance().newXMLGregorianCalendar(fecha));
		}
		// Only the exact value "1" sets origen to true; any other value or a missing key gives
		// false.
		metadatos.setOrigenCiudadanoAdministracion("1".equals(campos.getProperty("origen")));
		if (campos.getProperty("estadoElaboracion") != null) {
			final TipoEstadoElaboracion estado = new TipoEstadoElaboracion();
			estado.setValorEstadoElaboracion(
					EnumeracionEstadoElaboracion.fromValue(campos.getProperty("estadoElaboracion")));
			metadatos.setEstadoElaboracion(estado);
		}
		if (campos.getProperty("tipoDocumental") != null) {
			metadatos.setTipoDocumental(TipoDocumental.fromValue(campos.getProperty("tipoDocumental")));
		}
		return metadatos;
	}

	@Override
	public Anexo getAnexoPorIdFicheroYCdIntercambio(final String idFichero, final String cdIntercambio) {
		return anexoDao.getAnexoPorIdFicheroYCdIntercambio(idFichero, cdIntercambio);
	}

	@Override
	public HashMap<String, byte[]> getEnisFromCodigoIntercambio(final String cdIntercambio) throws InterException {
		// Keyed by idFichero, so two anexos with the same identifier leave only the later one; any
		// failure while building one ENI aborts the whole map.
		final HashMap<String, byte[]> enis = new HashMap<String, byte[]>();
		for (final Anexo anexo : anexoDao.getAnexosPorCdIntercambio(cdIntercambio)) {
			enis.put(anexo.getIdFichero(), descargarAnexoEniDeRepositorio(anexo));
		}
		return enis;
	}

	@Override
	public byte[] getEniFromCodIntercambioIdFichero(final String codIntercambio, final String idFichero)
			throws InterException {
		final Anexo anexo = anexoDao.getAnexoPorCdIntercambioIdFichero(codIntercambio, idFichero);
		if (anexo == null) {
			// The E0148 message names the pair as interchange/file.
			throw new InterException(CatErrorAppEnum.E0148.getCodigo(),
					CatErrorAppEnum.E0148.getDescripcion(new String[] { codIntercambio + "/" + idFichero }));
		}
		return descargarAnexoEniDeRepositorio(anexo);
	}

	@Override
	public byte[] consultar(final TipoReferenciaDocumento refAnexo, final String cdOficina) throws Exception {
		// Two repository calls: an existence check, then the fetch; null is returned, not an
		// exception, when the CSV is absent.
		if (!clienteService.existeAnexoEnCsvStorage(refAnexo.getCsv())) {
			logger.info("[" + cdOficina + "] El documento " + refAnexo.getCsv() + " no está en el repositorio.");
			return null;
		}
		return clienteService.getContentInfoFromCsvStorageByCsv(refAnexo.getCsv()).getContenido();
	}

	@Override
	public Anexo getFirmaAnexoPorIdYDatosAsiento(final Long id, final String datosAsiento) {
		return anexoDao.getFirmaAnexoPorIdYDatosAsiento(id, datosAsiento);
	}

}

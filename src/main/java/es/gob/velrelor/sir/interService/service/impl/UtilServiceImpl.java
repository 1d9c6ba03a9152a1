/*
 * Groups helpers used around exchanged attachments: SHA-512 hashing, and conversion between an
 * AnexoBean and ENI document XML through the injected metadata service. It also generates
 * unique-reference XML, stores attachment content by CSV through the client service, looks up
 * free-form metadata by field name and gives a date one day ahead. The two ENI conversions mirror
 * each other. anexoBeanToXmlEni maps the bean's content, NTI metadata and signature into a
 * DocumentoEniBean before generation. xmlEniToAnexoBean parses the XML and rebuilds TipoMetadatos
 * through getMetadatosAnexo. ENI, MIME-type and date failures surface as InterException with a
 * catalogue code.
 */
package es.gob.velrelor.sir.interService.service.impl;

import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.EnumeracionEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoDocumental;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoEstadoElaboracion;
import es.gob.administracionelectronica.eni.xsd.v1_0.documento_e.metadatos.TipoMetadatos;
import es.gob.velrelor.sir.gestionEni.bean.ContenidoBean;
import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.bean.MetadatoBean;
import es.gob.velrelor.sir.gestionEni.bean.metadato.EstadoElaboracionBean;
import es.gob.velrelor.sir.gestionEni.bean.metadato.EstadoElaboracionEnum;
import es.gob.velrelor.sir.gestionEni.bean.metadato.TipoDocumentalEnum;
import es.gob.velrelor.sir.gestionEni.exception.EniException;
import es.gob.velrelor.sir.libMetadatado.IGestionMetadatos;
import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.OtrosMetadatos;
import es.gob.velrelor.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IClienteService;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.interService.service.IUtilService;
import es.gob.velrelor.sir.interService.utils.enums.TipoMimeEnum;
import es.gob.velrelor.sir.sirCommons.utils.CifradoEnum;
import es.gob.velrelor.sir.sirCommons.utils.DateEnum;
import es.gob.velrelor.sir.sirCommons.utils.FileUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.datatype.DatatypeConfigurationException;

import org.springframework.stereotype.Service;

@Service("interSirUtilService")
public class UtilServiceImpl implements IUtilService {

	@Resource(name = "eniService")
	private IGestionMetadatos eniService;

	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	@Resource(name = "interSirClienteService")
	private IClienteService clienteService;

	@Override
	public String generarHashBase64(final byte[] contenido) {
		// Base64-encodes the bytes of the hash string returned by generarHash (using
		// String.getBytes() with the platform default charset), not the raw digest bytes.
		return FileUtil.encodeBase64(generarHash(contenido).getBytes());
	}

	@Override
	public String generarHash(final byte[] contenido) {
		// The text form of the SHA-512 digest is decided by CifradoEnum, so any change there
		// changes both hash methods.
		return CifradoEnum.SHA512.getHash(contenido);
	}

	@Override
	public String anexoBeanToXmlEni(final AnexoBean anexoBean) throws InterException {
		DocumentoEniBean documentoEniBean = anexoBeanToDocumentoEniBean(anexoBean);
		try {
			return this.eniService.generarEni(documentoEniBean);
		} catch (EniException e) {
			// The new exception carries the E0108 description and only the cause of the
			// EniException, not the EniException itself.
			throw new InterException(CatErrorAppEnum.E0108.getDescripcion(), e.getCause());
		}
	}

	@Override
	public void xmlEniToAnexoBean(final byte[] xmlEni, final AnexoBean anexoBean) throws InterException {
		try {
			// The caller's anexoBean is filled in place in three steps. An InterException (E0068)
			// from getMetadatosAnexo passes through this catch untouched, leaving the content set
			// just before on the bean.
			DocumentoEniBean documentoEniBean = this.eniService.xmlEniToDocumentoEniBean(xmlEni);
			anexoBean.setContenidoBean(documentoEniBean.getContenidoBean());
			anexoBean.setTipoMetadatos(getMetadatosAnexo(documentoEniBean));
			anexoBean.setFirmaBean(documentoEniBean.getFirmaBean());
		} catch (EniException e) {
			throw new InterException(CatErrorAppEnum.E0109.getDescripcion(), e.getCause());
		}
	}

	@Override
	public String generarXmlReferenciaUnica(final ReferenciaUnicaBean referenciaUnicaBean) throws InterException {
		return this.referenciaUnicaService.generarXml(referenciaUnicaBean);
	}

	@Override
	public Integer guardarAnexoEnCsvStorage(final String csv, final String idEni, final ContenidoBean contenidoBean) {
		return this.clienteService.guardarAnexoEnCsvStorage(csv, idEni, contenidoBean);
	}

	@Override
	public Integer guardarAnexoEnCsvStorage(final String dir3, final String csv, final String idEni, final ContenidoBean contenidoBean) {
		// Same as the overload above plus a DIR3 code; the meaning of the returned Integer is
		// defined by the client service.
		return this.clienteService.guardarAnexoEnCsvStorage(dir3, csv, idEni, contenidoBean);
	}

	@Override
	public String obtenerContenidoMetadato(final Set<OtrosMetadatos> otrosMetadatos, final String campoMetadato) throws InterException {

		// Returns "" for a null or empty set, the value of the first field match in the set's
		// iteration order, or null when no entry matches. For example, a lookup of "x" in a set
		// holding only "y" gives null. campoMetadato must be non-null whenever the set has
		// entries, since equals is called on it.
		if (otrosMetadatos != null && !otrosMetadatos.isEmpty()) {
			for (final OtrosMetadatos otroMetadato : otrosMetadatos) {
				if (campoMetadato.equals(otroMetadato.getCampo())) {
					return otroMetadato.getValor();
				}
			}
		} else {
			return "";
		}

		return null;
	}

	/**
	 * Builds the DocumentoEniBean that generarEni consumes. The bean's TipoMetadatos,
	 * tipoDocumental and estadoElaboracion must be non-null here or the mapping fails with a
	 * NullPointerException.
	 */
	private DocumentoEniBean anexoBeanToDocumentoEniBean(final AnexoBean anexoBean) throws InterException {
		DocumentoEniBean documentoEniBean = new DocumentoEniBean();

		ContenidoBean contenido = anexoBean.getContenidoBean();
		try {
			// Replaces the MIME type held in nombreFormato with its format name on the same
			// ContenidoBean the AnexoBean holds, so the anexo is changed too. Any failure,
			// including an unknown type, becomes E0071.
			contenido.setNombreFormato(TipoMimeEnum.getEnumByTipoMime(contenido.getNombreFormato()).getNombreFormato());
		} catch (Exception e) {
			throw new InterException(CatErrorAppEnum.E0071);
		}
		documentoEniBean.setContenidoBean(contenido);

		MetadatoBean metadatoBean = new MetadatoBean();
		TipoMetadatos tipoMetadatos = anexoBean.getTipoMetadatos();
		metadatoBean.setVersionNTI(tipoMetadatos.getVersionNTI());
		metadatoBean.setIdentificador(tipoMetadatos.getIdentificador());
		// Every organ is copied here, while the reverse mapping in getMetadatosAnexo keeps only
		// the first.
		for (final String organo : tipoMetadatos.getOrgano()) {
			metadatoBean.getOrgano().add(organo);
		}
		try {
			// The XML calendar capture date is turned into a Date through the DDMMYYYYHHMMSS
			// pattern; a parse failure becomes E0068.
			metadatoBean.setFechaCaptura(DateEnum.DDMMYYYYHHMMSS.getDateFromXMLGregorianCalendar(tipoMetadatos.getFechaCaptura()));
		} catch (ParseException e) {
			throw new InterException(CatErrorAppEnum.E0068);
		}
		// Enums cross between the JAXB and bean types through their string value(), so both enums
		// must share the same value set.
		metadatoBean.setTipoDocumental(TipoDocumentalEnum.fromValue(tipoMetadatos.getTipoDocumental().value()));
		metadatoBean.setOrigenCiudadanoAdministracion(tipoMetadatos.isOrigenCiudadanoAdministracion());
		EstadoElaboracionBean estadoElaboracionBean = new EstadoElaboracionBean();
		estadoElaboracionBean.setIdentificadorDocumentoOrigen(tipoMetadatos.getEstadoElaboracion().getIdentificadorDocumentoOrigen());
		estadoElaboracionBean.setValorEstadoElaboracion(EstadoElaboracionEnum.fromValue(tipoMetadatos.getEstadoElaboracion().getValorEstadoElaboracion().value()));
		metadatoBean.setEstadoElaboracion(estadoElaboracionBean);
		documentoEniBean.setMetadatoBean(metadatoBean);

		documentoEniBean.setFirmaBean(anexoBean.getFirmaBean());

		return documentoEniBean;
	}

	/**
	 * Reverses anexoBeanToDocumentoEniBean to give the JAXB metadata stored on the anexo after
	 * parsing ENI XML.
	 */
	private TipoMetadatos getMetadatosAnexo(final DocumentoEniBean documentoEniBean) throws InterException {
		TipoMetadatos tipoMetadatos = new TipoMetadatos();
		tipoMetadatos.setVersionNTI(documentoEniBean.getMetadatoBean().getVersionNTI());
		tipoMetadatos.setIdentificador(documentoEniBean.getMetadatoBean().getIdentificador());
		// Only the first organ survives, so a document with two organs comes back with one; an
		// empty list leaves organ empty.
		if (!documentoEniBean.getMetadatoBean().getOrgano().isEmpty()) {
			tipoMetadatos.getOrgano().add(documentoEniBean.getMetadatoBean().getOrgano().get(0));
		}
		try {
			tipoMetadatos.setFechaCaptura(DateEnum.DDMMYYYYHHMMSS.getXMLGregorianCalendarFromDate(documentoEniBean.getMetadatoBean().getFechaCaptura()));
		} catch (ParseException | DatatypeConfigurationException e) {
			throw new InterException(CatErrorAppEnum.E0068);
		}

		tipoMetadatos.setTipoDocumental(TipoDocumental.fromValue(documentoEniBean.getMetadatoBean().getTipoDocumental().value()));
		tipoMetadatos.setOrigenCiudadanoAdministracion(documentoEniBean.getMetadatoBean().isOrigenCiudadanoAdministracion());
		tipoMetadatos.setIdentificador(documentoEniBean.getMetadatoBean().getIdentificador());
		TipoEstadoElaboracion tipoEstadoElaboracion = new TipoEstadoElaboracion();
		tipoEstadoElaboracion.setIdentificadorDocumentoOrigen(documentoEniBean.getMetadatoBean().getEstadoElaboracion().getIdentificadorDocumentoOrigen());
		tipoEstadoElaboracion
				.setValorEstadoElaboracion(EnumeracionEstadoElaboracion.fromValue(documentoEniBean.getMetadatoBean().getEstadoElaboracion().getValorEstadoElaboracion().value()));
		tipoMetadatos.setEstadoElaboracion(tipoEstadoElaboracion);
		return tipoMetadatos;
	}

	@Override
	public Date getFechaSistemaMasUnDia() throws InterException {
		// Current time plus one calendar day; Calendar carries the change over month and year
		// ends.
		final Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);
		final SimpleDateFormat fmt = new SimpleDateFormat(DateEnum.DDMMYYYYHHMMSS.getFormat());
		try {
			// The formatted text is not kept; the call only makes a formatting exception surface
			// as E0067.
			fmt.format(calendar.getTime());
		} catch (final Exception e) {
			throw new InterException(CatErrorAppEnum.E0067);
		}

		// Returns the same instant that was formatted, one day after the moment the Calendar was
		// created.
		return calendar.getTime();
	}
}

package es.gob.velrelor.sir.interService.service.impl;

import es.gob.velrelor.sir.interService.bean.AnexoBean;
import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.velrelor.sir.interService.exception.InterException;
import es.gob.velrelor.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.velrelor.sir.interService.service.IReferenciaUnicaService;
import es.gob.velrelor.sir.sirCommons.utils.StringUtil;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Referencia única (RU): XML de las referencias de los documentos y detección de asientos con anexos referenciados.
 */
@Service("referenciaUnicaService")
@Transactional("transactionManagerInter")
public class ReferenciaUnicaServiceImpl implements IReferenciaUnicaService {

	private static final Logger logger = Logger.getLogger(ReferenciaUnicaServiceImpl.class);

	/** Elemento raíz del XML de referencia única. */
	private static final QName RAIZ = new QName("Referencia_Unica");

	/** XML (UTF-8) con el intercambio, sus oficinas y la referencia (CSV, identificador, nombre) de cada documento. */
	@Override
	public String generarXml(ReferenciaUnicaBean referenciaUnicaBean) throws InterException {
		try {
			final Marshaller marshaller = JAXBContext.newInstance(ReferenciaUnicaBean.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			final StringWriter writer = new StringWriter();
			marshaller.marshal(new JAXBElement<ReferenciaUnicaBean>(RAIZ, ReferenciaUnicaBean.class, referenciaUnicaBean), writer);
			return writer.toString();
		} catch (JAXBException e) {
			logger.error("[" + referenciaUnicaBean.getCdIntercambio() + "] " + CatErrorAppEnum.E0159.getDescripcion(), e);
			throw new InterException(CatErrorAppEnum.E0159);
		}
	}

	/** true si el asiento usa referencia única o trae algún anexo referenciado por CSV sin su contenido. */
	@Override
	public boolean isRUS4(AsientoBean asientoBean) {
		if (Boolean.TRUE.equals(asientoBean.isReferenciaUnica())) {
			return true;
		}
		for (final AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			if (!StringUtil.isCadenaVacia(anexoBean.getCsv())
					&& (anexoBean.getContenidoBean() == null || anexoBean.getContenidoBean().getContenido() == null)) {
				return true;
			}
		}
		return false;
	}
}

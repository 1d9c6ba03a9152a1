package es.gob.velrelor.sir.sirCommons.utils;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/** Conversión entre XML y objetos JAXB. */
public final class MarshallUtil {

	private MarshallUtil() {
	}

	/** Objeto de la clase indicada leído del XML. */
	public static Object generateObject(byte[] xml, Class<?> clase) throws JAXBException {
		return JAXBContext.newInstance(clase).createUnmarshaller().unmarshal(new ByteArrayInputStream(xml));
	}

	/** XML (UTF-8) del objeto JAXB. */
	public static String generateXml(Object objeto) throws JAXBException {
		final Marshaller marshaller = JAXBContext.newInstance(objeto.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
		final StringWriter writer = new StringWriter();
		marshaller.marshal(objeto, writer);
		return writer.toString();
	}
}

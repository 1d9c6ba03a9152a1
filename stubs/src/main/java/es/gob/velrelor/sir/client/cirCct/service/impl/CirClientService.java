// Stand-in for the CIR exchange client library (WS_SIR6_B files, WS_SIR7 control messages): it parses what it
// receives, keeps each accepted XML as <carpeta>/ficheros|mensajes/<Identificador_Intercambio>-<n>.xml (setting
// cir.stub.carpeta) and answers "00"; "01" when the XML does not parse, "02" when it carries no exchange code.
package es.gob.velrelor.sir.client.cirCct.service.impl;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@Component("cirClientService")
public class CirClientService {

	private static Logger logger = Logger.getLogger(CirClientService.class);

	private static final String RESPUESTA_OK = "00";
	private static final String RESPUESTA_XML_NO_VALIDO = "01";
	private static final String RESPUESTA_SIN_INTERCAMBIO = "02";

	private final AtomicLong secuencia = new AtomicLong();

	@Value("${cir.stub.carpeta}")
	private String carpeta;

	/** WS_SIR6_B: recibe un fichero de intercambio. */
	public es.zallenex.cct.manager.impl.cir.RespuestaWS recepcionFicheroDeAplicacion6B(String xmlFicheroIntercambio)
			throws RemoteException {
		final String[] respuesta = recibir("ficheros", xmlFicheroIntercambio);
		return new es.zallenex.cct.manager.impl.cir.RespuestaWS(respuesta[0], respuesta[1]);
	}

	/** WS_SIR7: recibe un mensaje de control. */
	public es.zallenex.cct.bean.RespuestaWS recepcionMensajeDatosControlDeAplicacion(String xmlMensajeControl)
			throws RemoteException {
		final String[] respuesta = recibir("mensajes", xmlMensajeControl);
		return new es.zallenex.cct.bean.RespuestaWS(respuesta[0], respuesta[1]);
	}

	/** Analiza el XML y, si es válido, lo guarda; devuelve {codigo, descripcion}. */
	private String[] recibir(String subcarpeta, String xml) throws RemoteException {
		final Document documento;
		try {
			final DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
			factoria.setNamespaceAware(true);
			documento = factoria.newDocumentBuilder().parse(new InputSource(new StringReader(xml == null ? "" : xml)));
		} catch (Exception e) {
			logger.info("XML recibido no válido: " + e.getMessage());
			return new String[] {RESPUESTA_XML_NO_VALIDO, "El XML recibido no es válido: " + e.getMessage()};
		}
		final NodeList nodos = documento.getElementsByTagNameNS("*", "Identificador_Intercambio");
		final String cdIntercambio = nodos.getLength() == 0 ? "" : nodos.item(0).getTextContent().trim();
		if (cdIntercambio.isEmpty()) {
			return new String[] {RESPUESTA_SIN_INTERCAMBIO, "El XML recibido no trae un Identificador_Intercambio válido"};
		}
		final File fichero = new File(new File(carpeta, subcarpeta), cdIntercambio + "-" + secuencia.incrementAndGet() + ".xml");
		try {
			Files.createDirectories(fichero.getParentFile().toPath());
			Files.write(fichero.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RemoteException("No se puede guardar el XML recibido en " + fichero, e);
		}
		return new String[] {RESPUESTA_OK,
				"Recibido " + documento.getDocumentElement().getLocalName() + " del intercambio " + cdIntercambio};
	}
}

// Stand-in for the RegAge registry client library: registers each request as <carpeta>/<numeroRegistro>.xml
// (setting regage.stub.carpeta) with the number, date and receipt CSV it assigns; consults and downloads from those files.
package es.gob.velrelor.sir.client.regage.ws.service.impl;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import javax.xml.bind.JAXB;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import es.gob.regage.types.v1.PeticionConsultaType;
import es.gob.regage.types.v1.PeticionDescargaType;
import es.gob.regage.types.v1.PeticionRegistroType;
import es.gob.regage.types.v1.RespuestaRegistrarType;
import es.gob.regage.types.v1.ResultadoConsultaType;
import es.gob.regage.types.v1.ResultadoDescargaType;
import es.gob.velrelor.sir.client.regage.ws.exception.RegageException;
import es.gob.velrelor.sir.client.regage.ws.service.IRegageClientService;
import es.gob.velrelor.sir.sirCommons.exception.ConnectionException;

@Component("regageClientService")
public class RegageClientService implements IRegageClientService {

	private static Logger logger = Logger.getLogger(RegageClientService.class);

	/** El CSV del justificante es este prefijo más el número de registro. */
	private static final String PREFIJO_CSV = "CSV";

	@Value("${regage.stub.carpeta}")
	private String carpeta;

	@Override
	public boolean status() throws ConnectionException {
		final File raiz = new File(carpeta);
		if (!raiz.isDirectory() && !raiz.mkdirs() || !raiz.canWrite()) {
			throw new ConnectionException("No se puede acceder a la carpeta del registro " + raiz.getAbsolutePath());
		}
		return true;
	}

	@Override
	public synchronized RespuestaRegistrarType registrar(PeticionRegistroType peticion) throws RegageException {
		if (peticion == null || vacio(peticion.getCodigoOficina()) || peticion.getTipoAsiento() == null
				|| vacio(peticion.getResumen())) {
			throw new RegageException("Petición de registro incompleta: faltan la oficina, el tipo de asiento o el resumen");
		}
		final File raiz = new File(carpeta);
		raiz.mkdirs();
		final String[] existentes = raiz.list();
		final Date fecha = new Date();
		final Calendar calendario = Calendar.getInstance();
		calendario.setTime(fecha);
		final ResultadoConsultaType registro = new ResultadoConsultaType();
		registro.setNumeroRegistro(String.format("REGAGE%02de%08d", calendario.get(Calendar.YEAR) % 100,
				(existentes == null ? 0 : existentes.length) + 1));
		registro.setFechaRegistro(fecha);
		registro.setCsvJustificante(PREFIJO_CSV + registro.getNumeroRegistro());
		registro.setRegistro(peticion);
		try {
			JAXB.marshal(registro, getFichero(registro.getNumeroRegistro()));
		} catch (RuntimeException e) {
			throw new RegageException("No se puede guardar el registro " + registro.getNumeroRegistro(), e);
		}
		logger.info("Registrado " + registro.getNumeroRegistro() + " de la oficina " + peticion.getCodigoOficina());
		final RespuestaRegistrarType respuesta = new RespuestaRegistrarType();
		respuesta.setNumeroRegistro(registro.getNumeroRegistro());
		respuesta.setFechaRegistro(fecha);
		respuesta.setCsvJustificante(registro.getCsvJustificante());
		return respuesta;
	}

	@Override
	public ResultadoConsultaType consultar(PeticionConsultaType peticion) throws RegageException {
		try {
			return JAXB.unmarshal(getExistente(peticion == null ? null : peticion.getNumeroRegistro()),
					ResultadoConsultaType.class);
		} catch (RuntimeException e) {
			throw new RegageException("No se puede leer el registro " + peticion.getNumeroRegistro(), e);
		}
	}

	/** El justificante es el documento del registro tal como se guardó. */
	@Override
	public ResultadoDescargaType descargar(PeticionDescargaType peticion) throws RegageException {
		final String csv = peticion == null ? null : peticion.getCsv();
		if (csv == null || !csv.startsWith(PREFIJO_CSV)) {
			throw new RegageException("No existe ningún documento con el CSV " + csv);
		}
		final File fichero = getExistente(csv.substring(PREFIJO_CSV.length()));
		final ResultadoDescargaType resultado = new ResultadoDescargaType();
		resultado.setNombreFichero("justificante-" + fichero.getName());
		resultado.setTipoMime("text/xml");
		try {
			resultado.setContenido(Files.readAllBytes(fichero.toPath()));
		} catch (IOException e) {
			throw new RegageException("No se puede leer el justificante " + csv, e);
		}
		return resultado;
	}

	private File getExistente(String numeroRegistro) throws RegageException {
		final File fichero = vacio(numeroRegistro) ? null : getFichero(numeroRegistro);
		if (fichero == null || !fichero.isFile()) {
			throw new RegageException("No existe el registro " + numeroRegistro);
		}
		return fichero;
	}

	private File getFichero(String numeroRegistro) {
		return new File(carpeta, numeroRegistro + ".xml");
	}

	private static boolean vacio(String valor) {
		return valor == null || valor.trim().isEmpty();
	}
}

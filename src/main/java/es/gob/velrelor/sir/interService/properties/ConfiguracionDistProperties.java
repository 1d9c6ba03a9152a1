package es.gob.velrelor.sir.interService.properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/** Valores de configuración del nodo, leídos de interSir.properties. */
@Component("configuracionDistProperties")
public class ConfiguracionDistProperties {

	@Value("${dist.controlTiempos:0}")
	private int controlTiempos;

	@Value("${dist.activarLimitesAnexos:0}")
	private int activarLimitesAnexos;

	@Value("${dist.csvStorage.dir3:EA0000000}")
	private String csvStorageDir3;

	@Value("${dist.csvProductor.username:}")
	private String csvProductorUsername;

	@Value("${dist.csvProductor.password:}")
	private String csvProductorPassword;

	@Value("${dist.csvProductor.timeOut:30000}")
	private int csvProductorTimeOut;

	@Value("${dist.csvProductor.tipoSeguridad:USUARIO}")
	private String csvProductorTipoSeguridad;

	@Value("${dist.rutaAnexos:${java.io.tmpdir}/interSir/anexos}")
	private String rutaAnexos;

	@Value("${dist.numMaxRegistros:100}")
	private int numMaxRegistros;

	@Value("${dist.maxReintentos:5}")
	private int maxReintentos;

	@Value("${dist.tamanoMaxAnexoKb:0}")
	private long tamanoMaxAnexoKb;

	@Value("${dist.tamanoMaxAnexosRUKb:0}")
	private long tamanoMaxAnexosRUKb;

	public int getControlTiempos() {
		return controlTiempos;
	}

	public int getActivarLimitesAnexos() {
		return activarLimitesAnexos;
	}

	public String getCsvStorageDir3() {
		return csvStorageDir3;
	}

	public String getCsvProductorUsername() {
		return csvProductorUsername;
	}

	public String getCsvProductorPassword() {
		return csvProductorPassword;
	}

	public int getCsvProductorTimeOut() {
		return csvProductorTimeOut;
	}

	public String getCsvProductorTipoSeguridad() {
		return csvProductorTipoSeguridad;
	}

	/** Carpeta donde se guarda el contenido de los anexos. */
	public String getRutaAnexos() {
		return rutaAnexos;
	}

	/** Registros que se leen por lote. */
	public int getNumMaxRegistros() {
		return numMaxRegistros;
	}

	/** Reintentos tras los que un elemento deja de procesarse. */
	public int getMaxReintentos() {
		return maxReintentos;
	}

	/** Tamaño (KB) a partir del cual un anexo va al CSV storage; 0 = sin límite. */
	public long getTamanoMaxAnexoKb() {
		return tamanoMaxAnexoKb;
	}

	/** Tamaño total (KB) admitido para los anexos de un asiento por referencia única; 0 = sin límite. */
	public long getTamanoMaxAnexosRUKb() {
		return tamanoMaxAnexosRUKb;
	}
}

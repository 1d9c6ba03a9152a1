/*
 * Static helpers that write process banners, exchange-state summaries and optional timing lines
 * through a single log4j logger. loggerInicioProceso prints its separator before the start line
 * and loggerFinProceso prints its separator after the end line, so a paired call frames one
 * process's output. loggerlinea and loggerTime write at warn level, and only when the
 * controlTiempos flag is 1.
 */
package es.gob.velrelor.sir.interService.utils;

import es.gob.velrelor.sir.interModel.model.EstadoAsiento;

import org.apache.log4j.Logger;

public class LoggerUtil {
	private static final Logger logger = Logger.getLogger(LoggerUtil.class);

	public static void loggerInicioProceso(String proceso) {
		logger.info("______________________________________________________");
		logger.info("[" + "Proceso " + proceso + "] Arrancado.");
	}

	public static void loggerFinProceso(String proceso) {
		logger.info("[" + "Proceso " + proceso + "] Finalizado.");
		logger.info("______________________________________________________");
	}

	public static void loggerInfoEstado(String cdIntercambio, EstadoAsiento estadoAsiento) {
		// estadoAsiento is dereferenced directly, so a null argument throws NullPointerException
		// before anything is logged.
		logger.info("[" + cdIntercambio + "] - Procesa [" + estadoAsiento.getCdEnRgProcesa() + "] - ItEnvio: "
				+ estadoAsiento.getItEnvio() + " y reintentos = " + estadoAsiento.getNuReintentos() + " origen: ["
				+ estadoAsiento.getCdEnRgOrigen() + "] destino: [" + estadoAsiento.getCdEnRgDestino() + "] -> "
				+ estadoAsiento.getCdEstado());
	}

	public static void loggerlinea(int controlTiempos, String texto) {
		// Only the exact value 1 turns this on; 0 or any other number writes nothing.
		if (controlTiempos == 1)
			logger.warn("___________________________ " + texto + " ___________________________");
	}

	/**
	 * Registra la duración de un método; los tiempos se reciben en nanosegundos.
	 */
	public static void loggerTime(int controlTiempos, String metodo, long timeStart, long timeEnd) {
		// The nanosecond difference is divided by a double, so fractions are kept. For example, a
		// start of 1000000000 and an end of 3500000000 log 2.5 seconds.
		if (controlTiempos == 1)
			logger.warn("                     [TIME] " + metodo + " " + (timeEnd - timeStart) / 1000000000.0
					+ " seconds");
	}

}

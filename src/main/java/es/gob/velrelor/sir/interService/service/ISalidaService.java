package es.gob.velrelor.sir.interService.service;

import java.util.List;

import es.gob.velrelor.sir.interService.bean.AsientoBean;
import es.gob.velrelor.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.RechazarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.velrelor.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Servicio de salida: operaciones que las aplicaciones piden al nodo. */
public interface ISalidaService {

	void anotarTrazabilidad(AsientoBean asientoBean);

	/** Vuelve a encolar para envío los asientos indicados de la oficina. */
	void reencolar(String cdEnRgProcesa, List<String> intercambios);

	void confirmarRecibido(ConfirmarRecibidoBean confirmarRecibidoBean) throws InterException;

	void rechazarRecibido(RechazarRecibidoBean rechazarRecibidoBean) throws InterException;

	void reenviarRecibido(ReenviarRecibidoBean reenviarRecibidoBean) throws InterException;

	/** Registra el asiento en RegAge. */
	RespuestaRegistrarBean registrar(AsientoBean asientoBean) throws InterException;

	/** Valida, guarda y encola un asiento para su envío. */
	void enviar(AsientoBean asientoBean) throws InterException;

	/** Actualiza el directorio DIR3 (catálogos, unidades y oficinas). */
	void actualizarDirectorio() throws InterException;

	/** Actualiza el directorio DIR3 indicando el tipo de ejecución ("MANUAL" o "AUTOMATICA"). */
	void actualizarDirectorio(String tipoEjecucion) throws InterException;
}

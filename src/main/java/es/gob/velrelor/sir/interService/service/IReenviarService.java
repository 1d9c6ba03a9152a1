package es.gob.velrelor.sir.interService.service;

import es.gob.velrelor.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.velrelor.sir.interService.exception.InterException;

/** Reenvío de un asiento recibido a otra oficina. */
public interface IReenviarService {

	void reenviarRecibido(ReenviarRecibidoBean reenviarRecibidoBean) throws InterException;
}

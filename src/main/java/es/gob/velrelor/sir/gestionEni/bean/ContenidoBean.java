package es.gob.velrelor.sir.gestionEni.bean;

import java.io.Serializable;

/** Contenido de un documento ENI: los bytes y el formato (tipo MIME o nombre de formato). */
public class ContenidoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] contenido;
	private String nombreFormato;

	public byte[] getContenido() {
		return contenido;
	}

	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}

	public String getNombreFormato() {
		return nombreFormato;
	}

	public void setNombreFormato(String nombreFormato) {
		this.nombreFormato = nombreFormato;
	}
}

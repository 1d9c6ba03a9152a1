package es.gob.velrelor.sir.gestionEni.operacion;

import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.exception.EniException;

/** Generador de documentos ENI de un tipo de firma (TF_02..TF_07). */
public interface IEni {

	/** Devuelve el XML del documento ENI con el contenido, los metadatos y la firma dados. */
	String generarEni(DocumentoEniBean documento) throws EniException;
}

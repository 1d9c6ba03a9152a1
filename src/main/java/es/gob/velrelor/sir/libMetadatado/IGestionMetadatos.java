package es.gob.velrelor.sir.libMetadatado;

import es.gob.velrelor.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.velrelor.sir.gestionEni.exception.EniException;
import es.gob.velrelor.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.velrelor.sir.libMetadatado.domain.MetadatosAnexo;
import es.gob.velrelor.sir.libMetadatado.excepcion.MetadatosException;

/**
 * Operations on the technical file and ENI documents. The two marshalFichero overloads differ by
 * target: one writes the XML to rutaFichero, the other returns it as a string. The technical-file
 * and metadata operations declare MetadatosException. The ENI operations declare EniException
 * instead, so callers handling both need both catches. The four lookups convert between codes and
 * descriptions in pairs: origin and documentary type. They declare no checked exception, so how
 * they signal an unknown value is up to the implementation. Unmarshalling always yields a
 * FicheroTecnico, whether it starts from a path or from content; marshalling takes any Object.
 */
public interface IGestionMetadatos {

	/**
	 * M&eacute;todo encargado de marshalizar un objeto a su equivalente XML
	 * 
	 * @param objeto
	 *            Objeto a marshalizar
	 * @param rutaFichero
	 *            ruta del fichero generado
	 * @throws MetadatosException
	 */
	public void marshalFichero(Object objeto, String rutaFichero) throws MetadatosException;
	
	/**
	 * M&eacute;todo encargado de marshalizar un fichero t&eacute;cnico a su equivalente XML
	 * 
	 * @param ficheroTecnico
	 *            Objeto a marshalizar
	 * @param rutaFichero
	 *            ruta del fichero generado
	 * @throws MetadatosException
	 */
	public void marshalFicheroTecnico(Object ficheroTecnico, String rutaFichero) throws MetadatosException;

	
	/**
	 * M&eacute;todo encargado de marshalizar un objeto a su equivalente XML
	 * 
	 * @param objeto
	 *            Objeto a marshalizar
	 * @return Cadena con el XML generado
	 * @throws MetadatosException
	 */
	public String marshalFichero(Object objeto) throws MetadatosException;

	
	/**
	 * M&eacute;todo encargado de unmarshalizar un XML
	 * 
	 * @param rutaFichero
	 *            ruta del fichero a unmarshalizar
	 * @return Objeto FicheroTecnico que contiene los datos del XML
	 * @throws MetadatosException
	 */
	public FicheroTecnico unmarshalFichero(String rutaFichero) throws MetadatosException;

	/**
	 * M&eacute;todo encargado de unmarshalizar el contenido XML de un fichero t&eacute;cnico
	 * 
	 * @param contenido
	 *            contenido XML del fichero
	 * @return Objeto FicheroTecnico que contiene los datos del XML
	 * @throws MetadatosException
	 */
	public FicheroTecnico umarshallContenidoFich(String contenido) throws MetadatosException; 
	
	/**
	 * M&eacute;todo encargado de obtener el c&oacute;digo del Tipo Documental
	 * @param descripcion Cadena con la descripci&oacute;n del tipo documental
	 * @return Cadena con el c&oacute;digo que se corresponde con la descripci&oacute;n dada
	 */
	public String obtenerCodTipoDocumental(String descripcion);
	
	/**
	 * M&eacute;todo encargado de obtener el c&oacute;digo del tipo Origen
	 * @param descripcion Cadena con la descripci&oacute;n del origen
	 * @return Cadena con el c&oacute;digo que se corresponde con la descripci&oacute;n dada
	 */
	public String obtenerCodOrigen(String descripcion);
	
	/**
	 * M&eacute;todo encargado de obtener la descripci&oacute;n del tipo Origen
	 * @param codigo Cadena con el c&oacute;digo del origen
	 * @return Cadena con la descripci&oacute;n que se corresponde con el c&oacute;digo dado
	 */
	public String obtenerDescripcionOrigen(String codigo);
	
	/**
	 * M&eacute;todo encargado de obtener la descripci&oacute;n del tipo Documental
	 * @param codigo Cadena con el c&oacute;digo del tipo Documental
	 * @return Cadena con la descripci&oacute;n que se corresponde con el c&oacute;digo dado
	 */
	public String obtenerDesTipoDocumental(String codigo);
	
	/**
	 * M&eacute;todo encargado de la inicializaci&oacute;n de datos del fichero
	 * t&eacute;cnico
	 * 
	 * @param ficheroTecnico
	 */
	public void inicializacionMetadatosRegistroFichero(FicheroTecnico ficheroTecnico);
	
	/**
	 * M&eacute;todo encargado de la inicializaci&oacute;n de datos de anexo del fichero
	 * t&eacute;cnico
	 * 
	 * @param metadatosAnexo
	 */
	public void inicializacionMetadatosAnexo(MetadatosAnexo metadatosAnexo);
	
	/**
	 * M&eacute;todo encargado de la generaci&oacute;n del Documento ENI
	 * 
	 * @param documento
	 *            Datos del Fichero ENI
	 * @return Cadena con el Documento ENI generado
	 * @throws EniException
	 */
	public String generarEni(DocumentoEniBean documento) throws EniException;

	/**
	 * Transforma un fichero xml de Documento ENI en su dto.
	 * 
	 * @param xmlDocumento
	 *            El fichero xml.
	 * @return dto con los datos.
	 * @throws EniException
	 *             En caso de no conseguir desmarshallizar el fichero xml.
	 */
	public DocumentoEniBean xmlEniToDocumentoEniBean(final byte[] xmlDocumento)
			throws EniException;
	
	
}

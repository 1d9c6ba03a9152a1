/*
 * Declares the client that fetches data from the DIR3 directory and returns it parsed: the bundled
 * catalogue files, and office or unit data from a start date. Lower-level overloads return raw
 * decompressed files for an explicit request object. Three boolean methods report the outcome of
 * the catalogue dump, the office download and the unit download.
 */
package es.gob.velrelor.sir.interService.interSincroDIR3.service;

import es.gob.velrelor.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.velrelor.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.velrelor.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.zallenex.directorio.manager.impl.wsexport.FormatoFichero;
import es.zallenex.directorio.manager.impl.wsexport.OficinasWs;
import es.zallenex.directorio.manager.impl.wsexport.UnidadesWs;

import java.util.Date;
import java.util.List;

/**
 * Cliente del directorio DIR3: descarga y parseo de catalogos, unidades y oficinas.
 */
public interface IClienteDirectorioService {

	FicherosDeCatalogos getCatalogos();

	DatosOficinas getOficinas(Date fechaInicio);

	DatosUnidades getUnidades(Date fechaInicio);

	DatosUnidades getUnidadesInicioFin(Date fechaInicio, Date fechaFin);

	DatosUnidades getUnidadesSoloVigentes(Date fechaInicio);

	/**
	 * Returns decompressed files rather than parsed beans, for the chosen file format and
	 * catalogue type.
	 */
	List<FicheroDescomprimido> getCatalogo(FormatoFichero tipoFormato, TipoCatalogoEnum tipoCatalogo);

	List<FicheroDescomprimido> getOficinas(OficinasWs oficinaRequest);

	List<FicheroDescomprimido> getUnidades(UnidadesWs unidadRequest);

	boolean isVolcadoCatalogosOK();

	boolean isDescargaOficinasOK();

	boolean isDescargaUnidadesOK();
}

/**
 * Puts the ficheroTecnico root element and this package's JAXB types in the FicheroTecnico XML
 * namespace.
 */
@XmlSchema(namespace = "http://es.minhafp.sgad.metadatado.domain/FicheroTecnico")
package es.gob.velrelor.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlSchema;

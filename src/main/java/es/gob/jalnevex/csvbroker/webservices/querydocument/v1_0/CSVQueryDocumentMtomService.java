/*
 * Declares the JAX-WS contract that a client proxy is built against. It has a single
 * document-style operation that sends a CsvQueryDocumentSecurityWSS request and returns a
 * CSVQueryDocumentMtomSecurityResponse, failing with CSVQueryDocumentException.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0;

import es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.jalnevex.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.jalnevex.csvstorage.webservices.document.model.v1.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE parameter style maps the request and response objects directly onto the SOAP body parts
 * instead of wrapping them in an operation element. XmlSeeAlso makes the four listed JAXB object
 * factories known to the binding context.
 */
@WebService(targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0", name = "CSVQueryDocumentMtomService")
@XmlSeeAlso({ObjectFactory.class, es.gob.jalnevex.csvbroker.webservices.querydocument.model.v1.ObjectFactory.class, es.gob.jalnevex.csvstorage.webservices.documentmtom.model.v1.ObjectFactory.class, es.gob.jalnevex.csvbroker.webservices.querydocument.v1.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CSVQueryDocumentMtomService {

    // The result and parameter names and namespaces must match the service's WSDL exactly, or the
    // messages will not bind on either side.
    @WebMethod
    @WebResult(name = "CSVQueryDocumentMtomSecurityResponse", targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:model:v1.0", partName = "CSVQueryDocumentMtomSecurityResponse")
    public CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(
        @WebParam(partName = "csvQueryDocumentSecurityWSS", name = "csvQueryDocumentSecurityWSS", targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0")
        CsvQueryDocumentSecurityWSS csvQueryDocumentSecurityWSS
    ) throws CSVQueryDocumentException;
}

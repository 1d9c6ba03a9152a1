/*
 * Provides a JAX-WS Service subclass that locates the CSVQueryDocumentMtomService port described
 * by a WSDL. A static block fixes a default WSDL location once, when the class is loaded. The
 * constructors either use that default or take a caller-supplied location, service name and
 * features, and pass them on to Service. Callers then obtain a typed proxy through
 * getCSVQueryDocumentMtomServicePort.
 */
package es.gob.jalnevex.csvbroker.webservices.querydocument.v1_0;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CSVQueryDocumentMtomService", 
                  wsdlLocation = "file:/C:/Desarrollos/workspace-libsir-v3/SIR-CLIENTS/clientCsvProductor/src/main/resources/wsdl/CSVQueryDocumentMtomService.wsdl",
                  targetNamespace = "urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0") 
public class CSVQueryDocumentMtomService_Service extends Service {

    /**
     * Default WSDL URL used by the constructors that take no location; it stays null if the
     * hard-coded URL cannot be parsed.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Qualified service name; its namespace and local part must match the service element in the
     * WSDL.
     */
    public final static QName SERVICE = new QName("urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0", "CSVQueryDocumentMtomService");
    /**
     * Qualified port name passed to getPort to pick the endpoint out of the WSDL.
     */
    public final static QName CSVQueryDocumentMtomServicePort = new QName("urn:es:gob:aapp:csvbroker:webservices:querydocument:v1.0", "CSVQueryDocumentMtomServicePort");
    static {
        // A local variable is needed because a final static field can be assigned only once, after
        // the try/catch has decided its value.
        URL url = null;
        try {
            url = new URL("file:/C:/Desarrollos/workspace-libsir-v3/SIR-CLIENTS/clientCsvProductor/src/main/resources/wsdl/CSVQueryDocumentMtomService.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only logged at INFO level and not rethrown, so class loading
            // still succeeds with a null default.
            Logger.getLogger(CSVQueryDocumentMtomService_Service.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/C:/Desarrollos/workspace-libsir-v3/SIR-CLIENTS/clientCsvProductor/src/main/resources/wsdl/CSVQueryDocumentMtomService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public CSVQueryDocumentMtomService_Service(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CSVQueryDocumentMtomService_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CSVQueryDocumentMtomService_Service() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    /**
     * Same as the no-argument constructor, but also hands WebServiceFeature settings to the
     * underlying Service.
     */
    public CSVQueryDocumentMtomService_Service(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public CSVQueryDocumentMtomService_Service(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public CSVQueryDocumentMtomService_Service(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns CSVQueryDocumentMtomService
     */
    @WebEndpoint(name = "CSVQueryDocumentMtomServicePort")
    public CSVQueryDocumentMtomService getCSVQueryDocumentMtomServicePort() {
        // getPort finds the port by its QName and returns a proxy that implements the service
        // interface.
        return super.getPort(CSVQueryDocumentMtomServicePort, CSVQueryDocumentMtomService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CSVQueryDocumentMtomService
     */
    @WebEndpoint(name = "CSVQueryDocumentMtomServicePort")
    public CSVQueryDocumentMtomService getCSVQueryDocumentMtomServicePort(WebServiceFeature... features) {
        return super.getPort(CSVQueryDocumentMtomServicePort, CSVQueryDocumentMtomService.class, features);
    }

}

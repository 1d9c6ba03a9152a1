/*
 * Sets up a JAX-WS client entry point for the service named SD02OF_DescargaOficinasService. A
 * static initializer parses a fixed file URL into WSDL_LOCATION. The constructors pass a WSDL
 * location, a service QName and optional features to javax.xml.ws.Service. The two getters return
 * a typed proxy for the one port named by the SD02OFDescargaOficinas QName. Missing locations fall
 * back to WSDL_LOCATION, and missing service names fall back to SERVICE.
 */
package es.zallenex.directorio.manager.impl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Clase que define el WS Cliente SD02OFDescargaOficinas.
 */
@WebServiceClient(name = "SD02OF_DescargaOficinasService", 
	                  wsdlLocation = "file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SD02OF_DescargaOficinas.wsdl", 
	                  targetNamespace = "http://impl.manager.directorio.zallenex.es")
public class SD02OFDescargaOficinasService
    extends Service
{
	/**
	 * constante para el Path.
	 */
    public final static URL WSDL_LOCATION;
    /**
	 * constante para el Service.
	 */
    public final static QName SERVICE = new QName("http://impl.manager.directorio.zallenex.es", "SD02OF_DescargaOficinasService");
    /**
	 * constante para el Port.
	 */
    public final static QName SD02OFDescargaOficinas = new QName("http://impl.manager.directorio.zallenex.es", "SD02OF_DescargaOficinas");
    static {
        // Null first, so the final static WSDL_LOCATION gets exactly one assignment whether or not
        // parsing succeeds.
        URL url = null;
        try {
            url = new URL("file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SD02OF_DescargaOficinas.wsdl");
        } catch (MalformedURLException e) {
            // The failure is logged at INFO level and swallowed, so the class still loads and
            // WSDL_LOCATION ends up null.
            Logger.getLogger(SD02OFDescargaOficinasService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SD02OF_DescargaOficinas.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Constructor.
     * @param wsdlLocation url
     */
    public SD02OFDescargaOficinasService(URL wsdlLocation) {
        // The caller picks the WSDL source, while the service QName stays SERVICE.
        super(wsdlLocation, SERVICE);
    }

    /**
     * Constructor.
     * @param wsdlLocation url
     * @param serviceName QName
     */
    public SD02OFDescargaOficinasService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Constructor.
     */
    public SD02OFDescargaOficinasService() {
        // Uses the static WSDL_LOCATION, which is null when the fixed URL failed to parse.
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * Constructor.
     * @param features {@link WebServiceFeature}
     */
    public SD02OFDescargaOficinasService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Constructor.
     * @param wsdlLocation url
     * @param features {@link WebServiceFeature}
     */
    public SD02OFDescargaOficinasService(URL wsdlLocation, WebServiceFeature ... features) {
        // The caller's WSDL location with the fixed SERVICE name, and the features forwarded to
        // Service.
        super(wsdlLocation, SERVICE, features);
    }

    /**
     * Constructor.
     * @param wsdlLocation url
     * @param serviceName QName
     * @param features {@link WebServiceFeature}
     */
    public SD02OFDescargaOficinasService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        // Every part is supplied by the caller, including a service QName other than SERVICE.
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Devuelve SD02OFDescargaOficinas
     * @return
     *     returns SD02OFDescargaOficinas
     */
    @WebEndpoint(name = "SD02OF_DescargaOficinas")
    public SD02OFDescargaOficinas getSD02OFDescargaOficinas() {
        // SD02OFDescargaOficinas here is the static QName field, since a variable obscures the
        // type of the same name. The class literal selects the port type the returned proxy
        // implements.
        return super.getPort(SD02OFDescargaOficinas, SD02OFDescargaOficinas.class);
    }

    /**
     * Devuelve SD02OFDescargaOficinas
     * @param features webServiceFeatures[]
     * @return returns SD02OFDescargaOficinas
     */
    @WebEndpoint(name = "SD02OF_DescargaOficinas")
    public SD02OFDescargaOficinas getSD02OFDescargaOficinas(WebServiceFeature... features) {
        // Same lookup, with features applied to this proxy through getPort.
        return super.getPort(SD02OFDescargaOficinas, SD02OFDescargaOficinas.class, features);
    }



}

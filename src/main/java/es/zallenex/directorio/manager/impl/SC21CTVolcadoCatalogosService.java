/*
 * Sets up a JAX-WS client entry point for the service named SD21CT_VolcadoCatalogosService. A
 * static initializer parses a fixed file URL into WSDL_LOCATION. The constructors hand a WSDL
 * location, a service QName and optional features to javax.xml.ws.Service. The two getters ask
 * that Service for a typed proxy of its single port. Constructors that take no location use
 * WSDL_LOCATION, and those that take no service name use SERVICE.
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
 * Clase que define el WS Cliente SC21CTVolcadoCatalogos .
 */
@WebServiceClient(name = "SC21CT_VolcadoCatalogosService", 
	                  wsdlLocation = "file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SC21CT_VolcadoCatalogos.wsdl", 
	                  targetNamespace = "http://impl.manager.directorio.zallenex.es")
public class SC21CTVolcadoCatalogosService
    extends Service
{

	/**
	 * constante para el Path.
	 */
    public final static URL WSDL_LOCATION;
    
    /**
	 * constante para el Service.
	 */
    public final static QName SERVICE = new QName("http://impl.manager.directorio.zallenex.es", "SC21CT_VolcadoCatalogosService");
    /**
	 * constante para el Port.
	 */
    public final static QName SC21CTVolcadoCatalogos = new QName("http://impl.manager.directorio.zallenex.es", "SC21CT_VolcadoCatalogos");
    static {
        // Starts as null so that the final static WSDL_LOCATION is assigned exactly once after the
        // try, even when parsing fails.
        URL url = null;
        try {
            url = new URL("file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SC21CT_VolcadoCatalogos.wsdl");
        } catch (MalformedURLException e) {
            // A malformed URL is only logged at INFO level and not rethrown, so class loading goes
            // on and WSDL_LOCATION stays null for the default constructors.
            Logger.getLogger(SC21CTVolcadoCatalogosService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/C:/Users/developer/Documents/workspace-sts-3.8.3.RELEASE/clientDIR3/src/main/resources/wsdl/SC21CT_VolcadoCatalogos.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Constructor.
     * @param wsdlLocation url
     */
    public SC21CTVolcadoCatalogosService(URL wsdlLocation) {
        // Only the WSDL source varies here; the service QName is fixed to SERVICE.
        super(wsdlLocation, SERVICE);
    }
    
    /**
     * Constructor.
     * @param wsdlLocation url
     * @param serviceName qName
     */
    public SC21CTVolcadoCatalogosService(URL wsdlLocation, QName serviceName) {
        // Lets the caller replace both the WSDL source and the service QName.
        super(wsdlLocation, serviceName);
    }
    
    /**
     * Constructor.
     */
    public SC21CTVolcadoCatalogosService() {
        // Depends on WSDL_LOCATION from the static initializer, which is null if the fixed URL
        // could not be parsed.
        super(WSDL_LOCATION, SERVICE);
    }
    
    /**
     * Constructor.
     * @param features {@link WebServiceFeature}
     */
    public SC21CTVolcadoCatalogosService(WebServiceFeature ... features) {
        // Same defaults as the no-argument constructor, with the features forwarded to the Service
        // constructor.
        super(WSDL_LOCATION, SERVICE, features);
    }
   
    /**
     * Constructor.
     * @param wsdlLocation url
     * @param features {@link WebServiceFeature}
     */
    public SC21CTVolcadoCatalogosService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }
    
    /**
     * Constructor.
     * @param wsdlLocation url
     * @param serviceName qName
     * @param features {@link WebServiceFeature}
     */
    public SC21CTVolcadoCatalogosService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    

    /**
     * Devuelve SC21CTVolcadoCatalogos
     * 
     * @return 
     *     returns SC21CTVolcadoCatalogos
     */
    @WebEndpoint(name = "SC21CT_VolcadoCatalogos")
    public SC21CTVolcadoCatalogos getSC21CTVolcadoCatalogos() {
        // The bare name SC21CTVolcadoCatalogos resolves to the static QName field, because Java
        // prefers a variable over a type of the same name. The class literal still names the port
        // type, so getPort returns a proxy of that type bound to that port.
        return super.getPort(SC21CTVolcadoCatalogos, SC21CTVolcadoCatalogos.class);
    }

    /**
     * Devuelve SC21CTVolcadoCatalogos
     * 
     * @param features webServiceFeatures[]
     * @return  returns SC21CTVolcadoCatalogos
     */
    @WebEndpoint(name = "SC21CT_VolcadoCatalogos")
    public SC21CTVolcadoCatalogos getSC21CTVolcadoCatalogos(WebServiceFeature... features) {
        // Same port lookup, with the given features passed on to getPort for this proxy only.
        return super.getPort(SC21CTVolcadoCatalogos, SC21CTVolcadoCatalogos.class, features);
    }

}

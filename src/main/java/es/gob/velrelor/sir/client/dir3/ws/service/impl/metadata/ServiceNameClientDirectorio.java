package es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata;

/**
 * Define los nombres de los servicios y configuración del repositorio del cliente del WS de Directorio.
 */
public final class ServiceNameClientDirectorio {
    /**
     * Nombre bajo el que se registra el repositorio del WS de Directorio.
     */
    public static final String REPOSITORY = "directorioWSRepository";

    /**
     * Nombre bajo el que se registra la factoría del WS de Directorio.
     */
    public static final String FACTORY = "directorioWSFactory";

    /**
     * Nombre bajo el que se registra el servicio cliente de Directorio.
     */
    public static final String SERVICE = "directorioClientService";

    /**
     * Constructor.
     */
    private ServiceNameClientDirectorio() {
        // Thrown even when called through reflection, so the class is never instantiated. Its
        // strings are the names components are registered under, so changing one changes the
        // lookup key.
        throw new UnsupportedOperationException("Not instanciable class!");
    }
}

package es.gob.velrelor.sir.client.dir3.ws.service.impl.metadata;

/**
 * Define los nombres de los servicios y configuración del repositorio del cliente del WS de Directorio.
 */
public final class ConfNameClientDirectorio {
    /**
     * Nombre bajo el que se registra la configuración del cliente del WS de Directorio.
     */
    public static final String CONFIGURATION = "directorioConfiguration";

    /**
     * Constructor.
     */
    private ConfNameClientDirectorio() {
        // Thrown even when called through reflection, so no instance can ever exist and the class
        // only carries its constant.
        throw new UnsupportedOperationException("Not instanciable class!");
    }
}

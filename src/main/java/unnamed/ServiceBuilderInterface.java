package unnamed;

/**
 * Builder of the service component; no service has members to inject.
 */
public interface ServiceBuilderInterface {
}

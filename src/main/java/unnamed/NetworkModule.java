package unnamed;

/**
 * Module of the HTTP client, its cache and logging interceptor.
 */
public final class NetworkModule {
}

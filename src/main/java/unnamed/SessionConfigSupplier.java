/*
 * Singleton supplier whose get returns the AppConfig from a chain built once at construction: new
 * MeasurementFlags, wrapped in a LazyProvider, then passed through Preconditions.memoize.
 */
package unnamed;

public final class SessionConfigSupplier implements Supplier {
    public final Supplier<AppConfig> provider;

    public SessionConfigSupplier() {
        MeasurementFlags flags = new MeasurementFlags();
        Supplier<AppConfig> upstream = new LazyProvider<>(flags);
        Supplier<AppConfig> memoized = Preconditions.memoize(upstream);
        provider = memoized;
    }

    public static final SessionConfigSupplier INSTANCE = new SessionConfigSupplier();

    @Override
    public final Object get() {
        Object obj = provider.get();
        AppConfig cfg = (AppConfig) obj;
        return cfg;
    }
}

/*
 * Singleton provider that returns the current value from RemoteSettings' supplier, cast to int and
 * boxed.
 */
package unnamed;

public final class IntConfigSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new IntConfigSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> maxResultSize = ConfigKeys.maxResultSize;
        return (int) RemoteSettings.supplier.get().getValue();
    }
}

/*
 * Singleton provider that returns the current value from RemoteLongSettings' supplier, for use as
 * a flag's provider.
 */
package unnamed;

public final class LongConfigSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new LongConfigSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> maxResultSize = ConfigKeys.maxResultSize;
        return RemoteLongSettings.supplier.get().getValue();
    }
}

/*
 * Singleton provider whose get fetches the current values from ConfigHolder's provider on each
 * call and narrows the long to int; out-of-range values wrap, e.g. 4294967297 gives 1.
 */
package unnamed;

public final class IntSupplier implements ValueProvider {

    public IntSupplier() { }

    public static final ValueProvider INSTANCE =
            new IntSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> key = ConfigKeys.LONG_KEY;
        ConfigHolder holder = ConfigHolder.INSTANCE;
        Supplier provider = holder.provider;
        ConfigHolderValues config = (ConfigHolderValues) provider.get();
        long value = config.getValue();
        int result = (int) value;
        return result;
    }

}

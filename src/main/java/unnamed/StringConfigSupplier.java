/*
 * Returns the value of the flag currently given by StringFlagSource's supplier, read again on
 * every call to get.
 */
package unnamed;

public final class StringConfigSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new StringConfigSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = Limits.LONG_FLAG;
        return StringFlagSource.INSTANCE.supplier.get().value();
    }
}

/*
 * Returns LongFlagSource's current value as a Long, read again on every call to get.
 */
package unnamed;

public final class LongConfigSupplier2 implements ValueProvider2 {
    public static final ValueProvider2 instance = new LongConfigSupplier2();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = Limits.LONG_FLAG;
        return LongFlagSource.INSTANCE.get().longValue();
    }
}

/*
 * Returns IntFlagSource's current long value narrowed to an int. The cast keeps only the low 32
 * bits.
 */
package unnamed;

public final class IntFlagSupplier2 implements ValueProvider2 {
    public static final ValueProvider2 instance = new IntFlagSupplier2();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = Limits.LONG_FLAG;
        return Integer.valueOf((int) IntFlagSource.INSTANCE.get().longValue());
    }
}

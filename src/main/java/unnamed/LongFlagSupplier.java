/*
 * Singleton ValueProvider whose get returns currentValue() of the object held by
 * FlagsHolder.instance.
 */
package unnamed;

public final class LongFlagSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new LongFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagConfig.longFlag;
        return FlagsHolder.instance.get().currentValue();
    }
}

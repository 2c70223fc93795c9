/*
 * get reads FlagConfig.longFlag into a local, then returns value() from FlagProvider.instance's
 * source.
 */
package unnamed;

public final class IntFlagSupplier implements ValueProvider {
    public static final ValueProvider INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagConfig.longFlag;
        return FlagProvider.instance.source.get().value();
    }
}

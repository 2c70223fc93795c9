/*
 * Supplies a default FlagSet. The constructor wraps a constant DefaultFlagSet source once, and
 * each get returns whatever that wrapped source yields.
 */
package unnamed;

public final class ConfigSupplier implements ValueSource<FlagSet> {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueSource<FlagSet> delegate;

    public ConfigSupplier() {
        this.delegate = SourceUtils.wrap(new ConstantSource(new DefaultFlagSet()));
    }

    @Override
    public final FlagSet get() {
        return this.delegate.get();
    }
}

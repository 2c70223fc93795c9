/*
 * Singleton provider whose get reads the count from ConfigSource.INSTANCE's current values on each
 * call and returns it boxed as an Integer.
 */
package unnamed;

public final class SettingsSupplier implements ValueProvider {
    public SettingsSupplier() { }
    
    public static final ValueProvider INSTANCE =
            new SettingsSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> key = ConfigKeys.LONG_KEY;
        ConfigSource source = ConfigSource.INSTANCE;
        ConfigSourceValues config = (ConfigSourceValues) source.get();
        int count = config.getCount();
        Integer result = count;
        return result;
    }
}

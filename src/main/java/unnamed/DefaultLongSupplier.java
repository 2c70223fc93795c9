/*
 * Singleton provider whose get reads the long from RemoteConfig.INSTANCE's current config values
 * on every call and returns it boxed as a Long.
 */
package unnamed;

public final class DefaultLongSupplier implements ValueProvider {

    public DefaultLongSupplier() { }

    public static final ValueProvider INSTANCE = new DefaultLongSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> key = ConfigKeys.LONG_KEY;
        RemoteConfig config = RemoteConfig.INSTANCE;
        RemoteConfigValues values = (RemoteConfigValues) config.getConfig();
        long value = values.getLong();
        Long result = value;
        return result;
    }

}

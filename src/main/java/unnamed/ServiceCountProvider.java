package unnamed;

public final class ServiceCountProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceCountProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so its class is initialized before the value is read.
        ConfigFlag<Long> flag = ConfigFlags.flag;
        // The int cast means callers always receive an Integer, whatever serviceCount returns.
        return (int) RemoteConfig2.config.get().serviceCount();
    }
}

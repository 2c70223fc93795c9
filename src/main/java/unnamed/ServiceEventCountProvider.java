package unnamed;

public final class ServiceEventCountProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ServiceEventCountProvider();

    @Override
    public final Object get() {
        // Touches the flag holder so its class is initialized before the value is read.
        ConfigFlag<Long> flag = ConfigFlags.flag;
        // The int cast means callers always receive an Integer, whatever serviceEventCount
        // returns.
        return (int) RemoteConfig2.config.get().serviceEventCount();
    }
}

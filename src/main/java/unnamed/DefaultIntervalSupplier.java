package unnamed;

public final class DefaultIntervalSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new DefaultIntervalSupplier();

    @Override
    public final Object get() {
        // reading the key loads ConfigKeys before the value is fetched
        ConfigKey<Long> key = ConfigKeys.DEFAULT_KEY;
        // The interval is fetched on each call, so configuration changes are seen on the next get.
        return IntervalConfigSupplier.INSTANCE.get().getDefaultInterval();
    }
}

package unnamed;

public final class MaxAgeSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new MaxAgeSupplier();

    @Override
    public final Object get() {
        // reading the key loads ConfigKeys before the value is fetched
        ConfigKey<Long> key = ConfigKeys.DEFAULT_KEY;
        // The value is fetched on every call rather than cached here.
        return ServiceConfigSupplier.INSTANCE.get().getMaxAge();
    }
}

package unnamed;

public final class CountSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new CountSupplier();

    @Override
    public final Object get() {
        // reading the key loads ConfigKeys before the value is fetched
        ConfigKey<Long> key = ConfigKeys.DEFAULT_KEY;
        // The cast narrows the count to int, so values outside int range do not survive intact.
        return (int) ServiceConfigSupplier.INSTANCE.get().getCount();
    }
}

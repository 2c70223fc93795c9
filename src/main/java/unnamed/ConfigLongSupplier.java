package unnamed;

public final class ConfigLongSupplier implements ValueProvider2 {
  public static final ValueProvider2 INSTANCE = new ConfigLongSupplier();

  @Override
  public final Object get() {
    // reading the flag makes sure ConfigFlags is initialized
    ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
    // Calls the holder's supplier on each get, so nothing is cached in this class.
    return LongFlagHolder.INSTANCE.supplier.get().value();
  }
}

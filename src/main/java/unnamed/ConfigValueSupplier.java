package unnamed;

public final class ConfigValueSupplier implements ValueProvider2 {
  public static final ValueProvider2 INSTANCE = new ConfigValueSupplier();

  @Override
  public final Object get() {
    // reading the flag makes sure ConfigFlags is initialized
    ConfigFlag<Long> flag = ConfigFlags.LONG_FLAG;
    // Calls ValueFlagHolder's supplier on each get; the value is not cached here.
    return ValueFlagHolder.INSTANCE.supplier.get().value();
  }
}

/*
 * A singleton Supplier whose get forwards to a supplier built once in the constructor, where a
 * ConfigFlagsImpl is wrapped in an InstanceSupplier and then by Preconditions.wrap.
 */
package unnamed;

public final class SharedProvider implements Supplier {

  public static final SharedProvider INSTANCE = new SharedProvider();
  public final Supplier<ConfigFlags> provider;

  public SharedProvider() {
    ConfigFlagsImpl flags = new ConfigFlagsImpl();
    InstanceSupplier delegate = new InstanceSupplier<>(flags);
    provider = Preconditions.wrap(delegate);
  }

  @Override
  public final Object get() {
    return provider.get();
  }
}

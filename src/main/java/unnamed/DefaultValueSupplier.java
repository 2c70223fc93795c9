/*
 * Each call to get returns the value read through RemoteConfig3.instance's supplier.
 */
package unnamed;

public final class DefaultValueSupplier implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new DefaultValueSupplier();

    @Override
    public final Object get() {
        CachedFlag<Long> flag = ConfigKeys.longFlag;
        return RemoteConfig3.instance.supplier.get().read();
    }
}

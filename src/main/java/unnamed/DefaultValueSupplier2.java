/*
 * Singleton provider whose get() reads ConfigSupplier.INSTANCE.get() on every call and returns its
 * flag() result.
 */
package unnamed;

public final class DefaultValueSupplier2 implements ValueProvider2
{
    public static final ValueProvider2 INSTANCE;
    
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigKeys.flag;
        return ConfigSupplier.INSTANCE.get().flag();
    }
    
    static {
        INSTANCE = new DefaultValueSupplier2();
    }
}

/*
 * Singleton provider whose get() reads AlternateConfigs.INSTANCE.get() on every call and returns
 * its flag() result.
 */
package unnamed;

public final class AlternateValueSupplier implements ValueProvider2
{
    public static final ValueProvider2 INSTANCE;
    
    @Override
    public final Object get() {
        ConfigFlag<Long> flag = ConfigKeys.flag;
        return AlternateConfigs.INSTANCE.get().flag();
    }
    
    static {
        INSTANCE = new AlternateValueSupplier();
    }
}

/*
 * Supplies, through one shared instance, the value FlagsHolder.instance holds at the moment each
 * get call runs.
 */
package unnamed;

public final class ConfigValueSupplier2 implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE;
    
    @Override
    public final Object get() {
        final CachedFlag<Long> limit = Limits.flag;
        return FlagsHolder.instance.get().getValue();
    }
    
    static {
        INSTANCE = new ConfigValueSupplier2();
    }
}

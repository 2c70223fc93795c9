package unnamed;

/**
 * Supplies the current value of a configuration entry.
 */
public final class SyncIntervalProvider implements ValueProvider2 {

    /**
     * Shared instance.
     */
    public static final ValueProvider2 INSTANCE = new SyncIntervalProvider();

    /**
     * @return the current value of the configuration entry
     */
    @Override
    public final Object get() {
        // Reading the field makes sure ConfigEntries is initialized
        ConfigEntry<Long> entry = ConfigEntries.entry;
        // The returned value comes from the supplier on MyJobService1, not from the entry read
        // above.
        return MyJobService1.instance.supplier.get().value();

    }
}

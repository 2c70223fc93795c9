package unnamed;

/**
 * Supplies the current value of a configuration entry.
 */
public final class ValueSupplier implements ValueProvider2 {

    /**
     * Shared instance.
     */
    public static final ValueProvider2 INSTANCE = new ValueSupplier();

    /**
     * @return the current value of the configuration entry
     */
    @Override
    public final Object get() {
        // Reading the field makes sure ConfigEntries is initialized
        ConfigEntry<Long> entry = ConfigEntries.entry;
        // The returned value comes from the current value in AppSettings, not from the entry
        // variable.
        return AppSettings.instance.get().currentValue();
    }
}

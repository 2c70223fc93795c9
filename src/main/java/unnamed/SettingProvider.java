package unnamed;

/**
 * Each call reads the current value from the SettingsStore instance.
 */
public final class SettingProvider implements ValueProvider2 {
    public static final ValueProvider2 INSTANCE = new SettingProvider();

    @Override
    public final Object provide() {
        // reading the field makes sure Settings is initialized first
        Setting<Long> setting = Settings.longSetting;
        return SettingsStore.Companion.getInstance().getValue();
    }
}

/*
 * Keeps one lazily created SettingsManager; getInstance is synchronized so concurrent first calls
 * still build only one instance.
 */
package unnamed;

public final class SettingsManager {

    public static SettingsManager instance;

    public static final SettingsConfig DEFAULT_SETTINGS = new SettingsConfig(0, false, false, 0, 0);

    public SettingsConfig settings;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }

        return instance;
    }
}

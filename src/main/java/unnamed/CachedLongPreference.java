package unnamed;

import android.content.SharedPreferences;

/**
 * Thin wrapper that persists a single {@code long} value to SharedPreferences
 * under a caller-supplied key, with an in-memory cache for reads.
 */
public final class CachedLongPreference {

    public final PreferenceStore preferences;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    /**
     * @param preferences prefs store wrapping the SharedPreferences instance
     * @param key SharedPreferences key
     * @param defaultValue returned when the key has never been written
     */
    public CachedLongPreference(PreferenceStore preferences, String key, long defaultValue) {
        this.preferences = preferences;
        de0.e(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the stored long.
     *
     * Reads SharedPreferences on the first call and the in-memory cache afterwards.
     */
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            // A missing key yields defaultValue, which is cached like a stored value.
            cachedValue = preferences.getSharedPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    /**
     * Writes {@code value} to SharedPreferences and updates the cached value.
     */
    public final void setValue(long value) {
        SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // loaded is left unchanged. A later first getValue reads SharedPreferences again, which
        // already holds the value because apply() updates memory before writing to disk.
        cachedValue = value;
    }
}

/*
 * Caches one string preference of a PreferenceStore under a non-empty key. getValue reads
 * SharedPreferences once and keeps the result, including null for a missing key, so later writes
 * from elsewhere go unseen. setValue writes through with apply and replaces the cached value.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString {
    public final PreferenceStore owner;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public PreferenceString(PreferenceStore owner2, String key2) {
        this.owner = owner2;
        Preconditions.checkNotEmpty(key2);
        this.key = key2;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.owner.preferences.getString(this.key, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = this.owner.preferences.edit();
        edit.putString(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
